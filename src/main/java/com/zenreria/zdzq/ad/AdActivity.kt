package com.zenreria.zdzq.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base of every screen: builds the binding of the generic argument, sets it as content and calls
 * doOnInit(). showFeedAd is the app's ad hook; ads are not rebuilt here, so this stand-in leaves
 * the container as it is.
 */
abstract class AdActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(javaClass, layoutInflater)
        setContentView(binding.root)
        doOnInit()
    }

    abstract fun doOnInit()

    fun showFeedAd(container: ViewGroup) {
    }
}

/** Calls the static inflate(LayoutInflater) of the binding class that [clazz] passes to its base. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(clazz: Class<*>, inflater: LayoutInflater): VB {
    var type = clazz.genericSuperclass
    while (type !is ParameterizedType) {
        type = (type as Class<*>).genericSuperclass
    }
    val bindingClass = type.actualTypeArguments[0] as Class<*>
    return bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
}
