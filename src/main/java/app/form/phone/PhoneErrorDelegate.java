/*
 * Switches a phone field between its normal and error look by swapping backgrounds and toggling
 * the subtitle and error text. The edit text, subtitle and error text also go to the base
 * ErrorDelegate, while the flag view is kept only in this class. resetView and showError change
 * the same four views, each null-checked before use except the error text handed to fadeIn.
 */
package app.form.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ColorIds;
import app.form.ErrorDelegate;

import com.alratia.utils_android.ext.ViewExtKt;

/**
 * Delegate that handles errors for [PhoneFormView].
 * Indicates errors by changing the backgrounds of the input and the flag
 * and by showing the error text instead of the subtitle.
 */
public class PhoneErrorDelegate extends ErrorDelegate {

    private final EditText inputView;
    private final TextView hintView;
    private final View flagView;
    private final TextView labelView2;

    public PhoneErrorDelegate(EditText editText, TextView subtitle, View flagView, TextView errorText) {
        super(editText, subtitle, errorText);
        inputView = editText;
        hintView = subtitle;
        this.flagView = flagView;
        labelView2 = errorText;
    }

    @Override
    protected void resetView() {
        // Restores exactly the backgrounds and visibility that showError changed, so a field
        // returns fully to its normal look.
        if (inputView != null) {
            inputView.setBackgroundResource(ColorIds.bg_input);
        }
        if (flagView != null) {
            flagView.setBackgroundResource(ColorIds.bg_flag);
        }
        if (labelView2 != null) {
            ViewExtKt.hide(labelView2);
        }
        if (hintView != null) {
            ViewExtKt.show(hintView);
        }
    }

    @Override
    public void showError() {
        if (inputView != null) {
            inputView.setBackgroundResource(ColorIds.bg_input_error);
        }
        if (flagView != null) {
            flagView.setBackgroundResource(ColorIds.bg_flag_error);
        }
        if (hintView != null) {
            ViewExtKt.hide(hintView);
        }
        fadeIn(labelView2);
    }
}
