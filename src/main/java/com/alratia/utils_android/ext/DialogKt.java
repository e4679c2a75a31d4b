/*
 * Helpers for sizing and showing DialogFragments. The layout helpers touch the window only when
 * both the Dialog and its Window exist, so calling them before the dialog is created does nothing.
 * The show helpers skip a null FragmentManager and tag the dialog with its class simple name, a
 * caller tag or a tag from ObjectTagKt. The state-loss variant goes through FragmentKt and
 * FragmentManagerKt, which add the dialog only when isFragmentAlreadyPresent reports no match.
 */
package com.alratia.utils_android.ext;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class DialogKt {
    /**
     * Sets both window dimensions to -1 and replaces the window background with a flat
     * ColorDrawable. bgColor is a color int, not a resource id.
     */
    public static final void makeDialogFullScreen(DialogFragment $this$makeDialogFullScreen, int bgColor) {
        Intrinsics.checkNotNullParameter($this$makeDialogFullScreen, "$this$makeDialogFullScreen");
        Dialog dialog = $this$makeDialogFullScreen.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(bgColor));
            }
        }
    }

    // Applies the default arguments selected by mask
    public static void makeDialogFullScreen$default(DialogFragment $this$makeDialogFullScreen, int bgColor, int mask, Object marker) {
        if ((mask & 1) != 0) {
            bgColor = -1;
        }

        makeDialogFullScreen($this$makeDialogFullScreen, bgColor);
    }

    public static final void show(DialogFragment $this$show, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter($this$show, "$this$show");
        if (fragmentManager != null) {
            // The class simple name is the tag, so two dialogs of the same class share one tag.
            $this$show.show(fragmentManager, $this$show.getClass().getSimpleName());
        }

    }

    public static final void showAllowingStateLoss(DialogFragment $this$showAllowingStateLoss, FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter($this$showAllowingStateLoss, "$this$showAllowingStateLoss");
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (fragmentManager != null) {
            // Unlike show, this path adds the dialog in a back-stack transaction named by tag and
            // commits it with state loss allowed. Nothing happens if a fragment of the tagged
            // fragment's class is already added.
            FragmentKt.showFragmentWithTag($this$showAllowingStateLoss, tag, fragmentManager, true);
        }

    }

    // Applies the default arguments selected by mask
    public static void showAllowingStateLoss$default(DialogFragment $this$showAllowingStateLoss, FragmentManager fragmentManager, String tag, int mask, Object marker) {
        if ((mask & 2) != 0) {
            tag = ObjectTagKt.TAG($this$showAllowingStateLoss);
        }

        showAllowingStateLoss($this$showAllowingStateLoss, fragmentManager, tag);
    }

    public static void show$default(DialogFragment $this$show, FragmentManager fragmentManager, String tag, int mask, Object marker) {
        // The caller's tag is used only when bit 2 is clear and both tag and manager are non-null.
        // Otherwise show falls back to the class-name tag, or does nothing when the manager is
        // null.
        if ((mask & 2) == 0 && tag != null && fragmentManager != null) {
            $this$show.show(fragmentManager, tag);
        } else {
            show($this$show, fragmentManager);
        }
    }

    /**
     * Only the width comes from the caller; the height is fixed.
     */
    public static final void resizeDialog(DialogFragment $this$resizeDialog, int width) {
        Intrinsics.checkNotNullParameter($this$resizeDialog, "$this$resizeDialog");
        Dialog dialog = $this$resizeDialog.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -2 is WRAP_CONTENT for the height.
                window.setLayout(width, -2);
            }
        }
    }

    public static void resizeDialog(DialogFragment $this$resizeDialog, int width, int mask, Object marker) {
        if ((mask & 1) != 0) {
            width = -1;
        }

        resizeDialog($this$resizeDialog, width);
    }
}
