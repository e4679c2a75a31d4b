/*
 * Holds six R.drawable ids as int constants: the flag and input backgrounds in plain and error
 * forms, a custom input background, and errorBackground.
 */
package app;

public final class ColorIds {
    public static final int bg_flag = R.drawable.bg_flag;
    public static final int bg_flag_error = R.drawable.bg_flag_error;
    public static final int bg_input = R.drawable.bg_input;
    public static final int bg_input_custom = R.drawable.bg_input_custom;
    public static final int bg_input_error = R.drawable.bg_input_error;
    public static final int errorBackground = R.drawable.errorBackground;
}
