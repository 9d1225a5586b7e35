package com.zenreria.zdzq.ad

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's fragments: onCreateView() gives the root (by default the binding of the
 * generic argument), doOnInit() runs once the view exists. showFeedAd and fragmentAdClose are the
 * ad hooks; ads are not rebuilt here, so this stand-in leaves the container as it is.
 */
abstract class AdFragment<VB : ViewBinding> : Fragment() {

    /** Written by name through reflection in Tab2Fragment. */
    var binding: VB? = null
    var mActivity: Activity? = null
    var mContext: Context? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateView()
    }

    open fun onCreateView(): View? {
        mActivity = activity
        mContext = context
        binding = inflateBinding(javaClass, layoutInflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doOnInit()
    }

    abstract fun doOnInit()

    fun showFeedAd(container: ViewGroup) {
    }

    open fun fragmentAdClose() {
    }
}
