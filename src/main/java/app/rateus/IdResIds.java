/*
 * Exposes the view ids of the rate-us screen from that module's resource class. They are fully
 * qualified so they cannot clash with another R, and each field keeps the id's own name.
 */
package app.rateus;

public final class IdResIds {
    public static final int asrb_rate = com.alratia.screen_rate_us.R.id.asrb_rate;
    public static final int asrb_rate_us_feedback = com.alratia.screen_rate_us.R.id.asrb_rate_us_feedback;
    public static final int btn_rate_us_send_feedback = com.alratia.screen_rate_us.R.id.btn_rate_us_send_feedback;
    public static final int et_rate_us_feedback = com.alratia.screen_rate_us.R.id.et_rate_us_feedback;
    public static final int iv_rate_us_back = com.alratia.screen_rate_us.R.id.iv_rate_us_back;
    public static final int tv_error_feedback = com.alratia.screen_rate_us.R.id.tv_error_feedback;
    public static final int tv_skip = com.alratia.screen_rate_us.R.id.tv_skip;
}
