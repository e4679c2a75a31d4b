/*
 * Applies a CellState to a checkable button and the view behind it: the checked flag, the
 * background resource, and a button tint taken from the state's color resource.
 */
package app.html.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

public interface CheckableStateBinder {

    void applyState(final CompoundButton button, final View backgroundView,
                    final CellState state);

    /** Default implementations */
    final class Default {

        /**
         * Static form of the interface default; the receiver is unused. The color resource is
         * resolved against the button's context and wrapped as a single-color tint list.
         */
        public static void applyState(
                final CheckableStateBinder $this,
                final CompoundButton button, final View backgroundView,
                final CellState state) {
            button.setChecked(state.isChecked());
            backgroundView.setBackgroundResource(state.getBackgroundRes());
            CompoundButtonCompat.setButtonTintList(button, ColorStateList.valueOf(
                    ContextCompat.getColor(button.getContext(), state.getColorRes()))
            );
        }

    }
}
