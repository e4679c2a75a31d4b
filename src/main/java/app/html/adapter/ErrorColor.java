/*
 * Parses one fixed error color once at class load and shares it.
 */
package app.html.adapter;

import android.graphics.Color;

public final class ErrorColor {
    private static final int errorColor = Color.parseColor("#e15554");

    public static final int getErrorColor() {
        return errorColor;
    }
}
