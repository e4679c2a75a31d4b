/*
 * Touch listener that asks the parent not to intercept the gesture, then returns false so the
 * touched view still handles the event itself.
 */
package app.form.multiline;

import android.view.MotionEvent;
import android.view.View;

final class DisallowInterceptTouchListener implements View.OnTouchListener {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final DisallowInterceptTouchListener INSTANCE = new DisallowInterceptTouchListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
