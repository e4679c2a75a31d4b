package com.alratia.utils_android.ext

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip

fun RecyclerView.disableAnimation() = RecyclerViewKt.disableAnimation(this)

fun RecyclerView.scrollToTop() = RecyclerViewKt.scrollToTop(this)

fun RecyclerView.initWithAdapter(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)) =
    RecyclerViewKt.initWithAdapter$default(this, adapter, layoutManager, false, false, 0, 28, null)

fun Chip.setOnCloseClick(action: (View) -> Unit) = ChipKt.setOnCloseClick(this, action)

fun Chip.setCloseIconResources(canBeRemoved: Boolean) = ChipKt.setCloseIconResources(this, 0, 0, canBeRemoved, 3, null)

fun DialogFragment.show(fragmentManager: FragmentManager?) = DialogKt.show(this, fragmentManager)

fun DialogFragment.showDialog(fragmentManager: FragmentManager) = DialogKt.show(this, fragmentManager)

fun Fragment.showToast(text: String, duration: Int = 0) = FragmentKt.showToast(this, text, duration)

fun Fragment.hideKeyboard() = FragmentKt.hideKeyboard(this)
