/*
 * Contract an activity implements so fragments can hand it toolbar setup and two kinds of
 * confirmation dialog: one with message text and one with a message resource id.
 * DialogHostDefaults lets callers omit arguments. A bit mask marks which ones were left out, and
 * each omitted argument gets its default before the interface method is called.
 */
package app.ui.fragment;

import androidx.appcompat.widget.Toolbar;

import app.dialog.ImageSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DialogHost {

  void setupToolbar(Toolbar toolbar, boolean isRoot, String title);

  void showConfirmDialog(
      Integer iconResId,
      ImageSize imageSize,
      int titleRes,
      CharSequence message,
      int confirmRes,
      Integer cancelRes,
      int styleRes,
      Function0<Unit> confirm,
      Function0<Unit> cancel);

  void showConfirmDialogRes(
      Integer iconResId,
      ImageSize imageSize,
      int titleRes,
      int messageRes,
      int confirmRes,
      Integer cancelRes,
      int styleRes,
      Function0<Unit> confirm,
      Function0<Unit> cancel);

  final class DialogHostDefaults {

    /**
     * The 4 bit of mask means the title was omitted, so it becomes null.
     */
    public static /* synthetic */ void setupToolbar$default(DialogHost dialogHost, Toolbar toolbar, boolean isRoot, String toolbarTitle, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupToolbar");
      } else {
        String title = (mask & 4) != 0 ? null : toolbarTitle;
        dialogHost.setupToolbar(toolbar, isRoot, title);
      }
    }

    /**
     * The 1, 2 and 32 bits null out the icon, image size and cancel label, and the 256 bit swaps
     * the cancel callback for NoOpAction. BaseFragment always passes 256 with a null callback, so
     * its dialogs get a cancel action that does nothing.
     */
    public static /* synthetic */ void showConfirmDialogRes$default(DialogHost dialogHost, Integer iconResId, ImageSize imageSize, int titleRes, int messageRes, int confirmRes, Integer cancelResId, int styleRes, Function0 onConfirm, Function0 onCancel, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showConfirmDialog");
      } else {
        Integer icon = (mask & 1) != 0 ? null : iconResId;
        ImageSize size = (mask & 2) != 0 ? null : imageSize;
        Integer cancel = (mask & 32) != 0 ? null : cancelResId;
        Function0 cancellation = (mask & 256) != 0 ? NoOpAction.instance : onCancel;
        dialogHost.showConfirmDialogRes(icon, size, titleRes, messageRes, confirmRes, cancel, styleRes, onConfirm, cancellation);
      }
    }

    /**
     * Mirrors showConfirmDialogRes$default, except that an omitted cancel callback becomes
     * NoOpConfirm, which also does nothing.
     */
    public static /* synthetic */ void showConfirmDialog$default(DialogHost dialogHost, Integer iconResId, ImageSize imageSize, int titleRes, CharSequence message, int confirmRes, Integer cancelResId, int styleRes, Function0 onConfirm, Function0 onCancel, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showConfirmDialog");
      } else {
        Integer icon = (mask & 1) != 0 ? null : iconResId;
        ImageSize size = (mask & 2) != 0 ? null : imageSize;
        Integer cancel = (mask & 32) != 0 ? null : cancelResId;
        Function0 cancellation = (mask & 256) != 0 ? NoOpConfirm.instance : onCancel;
        dialogHost.showConfirmDialog(icon, size, titleRes, message, confirmRes, cancel, styleRes, onConfirm, cancellation);
      }
    }

  }
}
