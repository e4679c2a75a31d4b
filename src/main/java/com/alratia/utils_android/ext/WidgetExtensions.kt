/*
 * Kotlin entry point that passes canBeRemoved to ChipKt.setCloseIconResources, with two zero
 * arguments, mask 3 and a null marker.
 */
package com.alratia.utils_android.ext

import com.google.android.material.chip.Chip

fun Chip.setCloseIconResources(canBeRemoved: Boolean) = ChipKt.setCloseIconResources(this, 0, 0, canBeRemoved, 3, null)
