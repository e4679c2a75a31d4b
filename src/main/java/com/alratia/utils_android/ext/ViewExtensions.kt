/*
 * Kotlin extension functions for views, image views, lists, chips and fragments. Most forward to
 * ViewExtKt or ImageViewKt; the list, chip and dialog ones call the Android APIs directly. The
 * default arguments are declared here, so Kotlin callers get them without the mask methods of the
 * Java files.
 */
package com.alratia.utils_android.ext

import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

fun View.setOnClick(listener: (View) -> Unit) = ViewExtKt.setOnClick(this, listener)

fun View.setVisible(visible: Boolean) = ViewExtKt.setVisible(this, visible)

fun View.setVisibleAnimated(visible: Boolean) = ViewExtKt.setVisibleAnimated(this, visible)

var View.visible: Boolean
    get() = ViewExtKt.isVisible(this)
    /**
     * Without this name the setter would compile to setVisible(View, boolean), the same JVM
     * signature as the setVisible function above, and the two would clash.
     */
    @JvmName("setVisibleProperty")
    set(value) = ViewExtKt.setVisible(this, value)

fun View.show() = ViewExtKt.show(this)

fun View.hide() = ViewExtKt.hide(this)

/**
 * Both scales default to 1.2 and the animation length to 200 ms; deselect has no default and needs
 * its duration.
 */
fun View.select(sX: Float = 1.2f, sY: Float = 1.2f, duration: Long = 200L) = ViewExtKt.select(this, sX, sY, duration)

fun View.deselect(duration: Long) = ViewExtKt.deselect(this, duration)

fun View.setActive(active: Boolean, alpha: Float = 0.6f) = ViewExtKt.setActive(this, active, alpha)

fun View.getDrawable(id: Int): Drawable? = ViewExtKt.getDrawable(this, id)

fun hideMenuItem(item: MenuItem) = ViewExtKt.hideMenuItem(item)

fun ImageView.loadImage(resId: Int) = ImageViewKt.loadImage(this, resId)

fun ImageView.loadImageByUrl(url: String?, roundCorners: Boolean = false, centerCrop: Boolean = false, drawable: Drawable? = null) =
    ImageViewKt.loadImageByUrl(this, url, roundCorners, centerCrop, drawable)

fun ImageView.changeBackgroundColor(color: Int) = ImageViewKt.changeBackgroundColor(this, color)

fun RecyclerView.disableAnimation() {
    // With no item animator, adapter changes are drawn at once, with no add, remove, move or
    // change animation.
    itemAnimator = null
}

fun RecyclerView.scrollToTop() = scrollToPosition(0)

/**
 * The default LinearLayoutManager is built anew from this list's context on each call that omits
 * it, so two lists never share one.
 */
fun RecyclerView.initWithAdapter(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)) {
    this.layoutManager = layoutManager
    this.adapter = adapter
}

fun Chip.setOnCloseClick(action: (View) -> Unit) = setOnCloseIconClickListener { action(it) }

/**
 * A null manager shows nothing. The tag is the runtime class's simple name, so every dialog of one
 * class shows under the same tag.
 */
fun DialogFragment.show(fragmentManager: FragmentManager?) {
    fragmentManager?.let { show(it, javaClass.simpleName) }
}

fun DialogFragment.showDialog(fragmentManager: FragmentManager) = show(fragmentManager, javaClass.simpleName)

/**
 * Duration 0 unless given. Once the fragment has no activity, nothing is shown.
 */
fun Fragment.showToast(text: String, duration: Int = 0) {
    activity?.showToast(text, duration)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view.
    view?.hideKeyboard()
}
