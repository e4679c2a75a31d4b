/*
 * Colors a Material chip from a UiAttributes value. The background and text color resources are
 * resolved against the theme of the activity that hosts the chip, and then applied.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import android.app.Activity;
import android.content.res.ColorStateList;

import com.alratia.screen_send_slate.model.UiAttributes;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.chip.Chip;

public final class ChipStyler {

    public static final void applyStyle(Chip chip, UiAttributes attr) {
        applyColors(chip, attr);
    }

    private static final void applyColors(Chip chip, UiAttributes style) {
        Activity activity = ViewExtKt.getActivity(chip);
        // When the chip has no activity, a null theme is passed, so the color resolves without any
        // theme attributes.
        int backgroundColor = chip.getResources().getColor(
                style.getBgColor(),
                activity != null ? activity.getTheme() : null
        );
        Activity textActivity = ViewExtKt.getActivity(chip);
        int textColor = chip.getResources().getColor(
                style.getTextColor(),
                textActivity != null ? textActivity.getTheme() : null
        );
        // A single-color state list keeps the background the same in every chip state.
        chip.setChipBackgroundColor(ColorStateList.valueOf(backgroundColor));
        chip.setTextColor(textColor);
    }

}
