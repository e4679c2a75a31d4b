/*
 * Re-exports two string resource ids from the rate-us module, with the feedback subject under the
 * name firstId.
 */
package app.rateus;

public final class StringResIds {
    public static final int firstId = com.alratia.screen_rate_us.R.string.feedback_subject;

    public static final int rate_us_feedback_empty_error = com.alratia.screen_rate_us.R.string.rate_us_feedback_empty_error;
}
