package app.dialog;

import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Each controller owns one sheet instance that is reused for every show and dismiss.
 */
public class SheetController {
    private final Handler handler = new Handler();
    private final AnimationDialogFragment sheet;
    private boolean showPending;

    protected AnimationDialogFragment getSheet() {
        return this.sheet;
    }

    public void setNotCancelable(final DialogFragment dialog) {
        dialog.setCancelable(false);
    }

    // Adds the sheet on the handler unless it is already added or shown.
    public final void show(final FragmentManager fm, final LoadingState mode) {
        // Show and dismiss are both posted to the same handler, so they run in call order on its
        // looper thread.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                // showPending blocks a second add that was queued before the first one is seen by
                // isAdded(). Only dismiss resets it.
                if (!getSheet().isAdded() && !showPending) {
                    showPending = true;
                    fm.beginTransaction().add(getSheet(), "").commit();
                    // The mode is set after the commit call, on the same sheet instance.
                    getSheet().setMode(mode);
                }
            }
        });
    }

    public final void dismiss(final FragmentManager fm) {
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                if (getSheet().isAdded() || showPending) {
                    fm.beginTransaction().remove(getSheet()).commit();
                    showPending = false;
                }
            }
        });
    }

    public SheetController() {
        AnimationDialogFragment newSheet = new AnimationDialogFragment();
        SheetController controller = this;
        controller.setNotCancelable(newSheet);
        this.sheet = newSheet;
    }
}
