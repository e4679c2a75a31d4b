/*
 * Copies five color resource ids of com.alratia.android.R into static int constants of the same
 * names, kept under the pagination package.
 */
package app.pagination.res;

import com.alratia.android.R;

public final class ColorIds {
    public static final int activeButtonBackground = R.color.activeButtonBackground;
    public static final int activeButtonText = R.color.activeButtonText;
    public static final int inactiveButtonBackground = R.color.inactiveButtonBackground;
    public static final int inactiveButtonText = R.color.inactiveButtonText;
    public static final int colorDivider = R.color.colorDivider;
}
