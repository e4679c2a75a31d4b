/*
 * Activity extensions for finishing with a result, reaching the layout's root view group, hiding
 * the keyboard, toggling the layout-no-limits window flag and opening the launch intent's data as
 * a URL.
 */
@file:JvmName("ActivityExtKt")

package com.alratia.utils_android.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

fun Activity.finishAndSendCanceledResult() {
    setResult(Activity.RESULT_CANCELED)
    finish()
}

fun Activity.finishAndSendOkResult(intent: Intent? = null) {
    setResult(Activity.RESULT_OK, intent)
    finish()
}

fun Activity.getRoot(): ViewGroup {
    // This fails with an exception if the content frame has no child yet or if its first child is
    // not a ViewGroup.
    return findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
}

fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        this.window.decorView.windowToken, 0
    )
}

fun Activity.makeStatusbarTransparent() {
    window?.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}

fun Activity.resetStatusBarColor() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
}

val Activity.rootView: ViewGroup
    get() = getRoot()

fun Activity.rootView(): ViewGroup = getRoot()

/**
 * A null intent or null data string reaches browseUrl as null, which then does nothing.
 */
fun Activity.openInBrowser() {
    browseUrl(intent?.dataString)
}
