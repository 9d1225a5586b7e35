/*
 * Shared helpers for the planning tests. They click views, run the Robolectric main looper so that
 * posted work and dialogs settle, and then read the latest dialog, toast or RecyclerView row. save
 * and click run the looper after clicking, and row runs it before looking up the view, so callers
 * see state that includes those passes.
 */
package com.zenreria.zdzq.planning

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun toast(): String = ShadowToast.getTextOfLatestToast().toString()

fun dialog(): Dialog = ShadowDialog.getLatestDialog()

/**
 * Depth-first list of a view and all its descendants, with each parent before its children.
 */
fun views(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

fun Dialog.text(): String =
    views(window!!.decorView).filterIsInstance<TextView>().joinToString("\n") { it.text }

fun Dialog.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)

fun Dialog.typeFirst(s: String) = views(window!!.decorView).filterIsInstance<EditText>().first().setText(s)

/** Clicks the dialog button or menu item labelled [label]. */
fun Dialog.click(label: String) {
    var v: View? = views(window!!.decorView).filterIsInstance<TextView>().first { it.text.toString() == label }
    // The label is often a TextView inside the clickable view. The loop therefore walks up the
    // parents until one has a click listener or is a QMUI menu item view, which handles its own
    // click.
    while (v != null && !v.hasOnClickListeners() && v !is QMUIDialogMenuItemView) v = v.parent as? View
    v!!.performClick()
    idle()
}

/** Saves the dialog and returns the toast it shows. */
fun Dialog.save(id: Int): String {
    findViewById<View>(id).performClick()
    idle()
    return toast()
}

fun RecyclerView.row(i: Int): View {
    idle()
    // findViewByPosition only sees rows that are currently laid out, so a position off screen
    // throws on the !!.
    return layoutManager!!.findViewByPosition(i)!!
}

fun View.txt(id: Int): String = findViewById<TextView>(id).text.toString()
