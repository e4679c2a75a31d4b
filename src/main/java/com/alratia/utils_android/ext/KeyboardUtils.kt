/*
 * View and ViewGroup helpers for showing or hiding the soft keyboard and for inflating layouts
 * against a parent.
 */
@file:JvmName("KeyboardUtils")

package com.alratia.utils_android.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Passing this group as the parent gives the inflated view layout params suited to that parent,
 * even when attachToRoot is false.
 */
fun ViewGroup.inflate(@LayoutRes id: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(id, this, attachToRoot)

fun View.showKeyboard() {
    // The view takes focus first so the keyboard opens for it. The flag value 1 equals
    // InputMethodManager.SHOW_IMPLICIT.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, 1)
}

/**
 * This forwards to inflate, with attachToRoot required rather than defaulted.
 */
fun ViewGroup.inflateLayout(@LayoutRes id: Int, attachToRoot: Boolean): View = inflate(id, attachToRoot)

fun ViewGroup.inflateItem(@LayoutRes id: Int, attachToRoot: Boolean = false): View = inflate(id, attachToRoot)
