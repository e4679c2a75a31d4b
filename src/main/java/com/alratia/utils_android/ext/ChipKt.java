/*
 * Builds Material Chips from an Activity, from a View's context or from a Fragment's context, and
 * sets up close-icon clicks and resources. Each creation path funnels into createChip$, which
 * constructs the chip with the given style as its default style attribute, lets the caller's block
 * configure it, and then sets end ellipsizing. The mask-taking variants fill in
 * StyleIds.defaultChip and the DrawableIds and DimenIds close-icon defaults before delegating to
 * the full versions.
 */
package com.alratia.utils_android.ext;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.pagination.DimenIds;
import app.pagination.DrawableIds;
import app.pagination.StyleIds;

import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChipKt {

    public static final Chip createChip(Activity $this$createChip, int style, Function1<? super Chip, Unit> block) {
        Intrinsics.checkNotNullParameter($this$createChip, "$this$Chip");
        Intrinsics.checkNotNullParameter(block, "block");
        return createChip$(style, $this$createChip, block);
    }

    public static final Chip createChipInView(View $this$createChipInView, int style, Function1<? super Chip, Unit> block) {
        Intrinsics.checkNotNullParameter($this$createChipInView, "$this$Chip");
        Intrinsics.checkNotNullParameter(block, "block");
        Context context = $this$createChipInView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return createChip$(style, context, block);
    }

    public static final Chip createChipInFragment(Fragment $this$createChipInFragment, int style, Function1<? super Chip, Unit> block) {
        Intrinsics.checkNotNullParameter($this$createChipInFragment, "$this$Chip");
        Intrinsics.checkNotNullParameter(block, "block");
        // requireContext() throws when the fragment is not attached, so this variant may only be
        // called while it is; the View variant uses whatever context the view holds.
        Context context = $this$createChipInFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return createChip$(style, context, block);
    }

    // Applies the default arguments selected by mask
    public static Chip createChip$default(Activity activity, int style, Function1 block, int mask, Object marker) {
        // Only bit 1 is consulted: it replaces style with StyleIds.defaultChip, while the block is
        // always the caller's.
        if ((mask & 1) != 0) {
            style = StyleIds.defaultChip;
        }

        return createChip(activity, style, block);
    }

    // Applies the default arguments selected by mask
    public static Chip createChipInView(View view, int style, Function1 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            style = StyleIds.defaultChip;
        }

        return createChipInView(view, style, block);
    }

    // Applies the default arguments selected by mask
    public static Chip createChipInFragment(Fragment fragment, int style, Function1 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            style = StyleIds.defaultChip;
        }

        return createChipInFragment(fragment, style, block);
    }

    private static final Chip createChip$(int style, Context context, Function1<? super Chip, Unit> block) {
        Chip chip = new Chip(context, null, style);
        // The block runs before ellipsizing is set, so any ellipsize setting made inside the block
        // is overwritten with TruncateAt.END.
        block.invoke(chip);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        return chip;
    }

    public static final void setOnCloseClick(Chip $this$setOnCloseClick, Function1<? super View, Unit> action) {
        Intrinsics.checkNotNullParameter($this$setOnCloseClick, "$this$onClose");
        Intrinsics.checkNotNullParameter(action, "action");
        // OnClickListenerAdapter lets the Kotlin function serve as the close-icon listener; the
        // function receives the clicked View.
        $this$setOnCloseClick.setOnCloseIconClickListener(new OnClickListenerAdapter(action));
    }

    public static final void setCloseIconResources(Chip $this$setCloseIconResources, int icon, int size, boolean closeIconVisible) {
        Intrinsics.checkNotNullParameter($this$setCloseIconResources, "$this$setCloseIcon");
        // icon and size are both resource ids. The drawable is loaded from the chip's resources,
        // and the size goes through the resource-taking setter, so neither accepts raw pixel
        // values or drawables.
        $this$setCloseIconResources.setCloseIcon($this$setCloseIconResources.getResources().getDrawable(icon));
        $this$setCloseIconResources.setCloseIconSizeResource(size);
        $this$setCloseIconResources.setCloseIconVisible(closeIconVisible);
    }

    // Applies the default arguments selected by mask
    public static void setCloseIconResources(Chip $this$setCloseIconResources, int closeIcon, int size, boolean closeIconVisible, int mask, Object marker) {
        // Bits 1, 2 and 4 select the default icon, the default size and visible=true. For example,
        // mask 3 keeps the caller's visibility flag but uses both resource defaults.
        if ((mask & 1) != 0) {
            closeIcon = DrawableIds.chipCloseIcon;
        }

        if ((mask & 2) != 0) {
            size = DimenIds.chipCloseIconSize;
        }

        if ((mask & 4) != 0) {
            closeIconVisible = true;
        }

        setCloseIconResources($this$setCloseIconResources, closeIcon, size, closeIconVisible);
    }
}
