/*
 * Re-exports four drawable resource ids from the rate-us module's R class: the two rate-us images
 * as firstId and secondId, and the active and inactive star icons.
 */
package app.rateus;

public final class DrawableResIds {
    public static final int firstId = com.alratia.screen_rate_us.R.drawable.img_rate_us_feedback;
    public static final int secondId = com.alratia.screen_rate_us.R.drawable.img_rate_us_review;
    public static final int ic_rate_us_star_active = com.alratia.screen_rate_us.R.drawable.ic_rate_us_star_active;
    public static final int ic_rate_us_star_inactive = com.alratia.screen_rate_us.R.drawable.ic_rate_us_star_inactive;
}
