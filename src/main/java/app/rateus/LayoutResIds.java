/*
 * Re-exports the rate-us module's four layout ids as constants, with the two dialog layouts under
 * firstId and secondId and the activity and fragment layouts under their own names.
 */
package app.rateus;

public final class LayoutResIds {
    public static final int firstId = com.alratia.screen_rate_us.R.layout.dialog_rate_us;
    public static final int secondId = com.alratia.screen_rate_us.R.layout.dialog_rate_us_feedback;
    public static final int activity_rate_us_feedback = com.alratia.screen_rate_us.R.layout.activity_rate_us_feedback;
    public static final int fragment_rate_us = com.alratia.screen_rate_us.R.layout.fragment_rate_us;
}
