/*
 * Re-exports four dimension resource ids from the rate-us screen module's R class as constants,
 * two of them under the names firstId and secondId.
 */
package app.rateus;

public final class DimenResIds {
    public static final int firstId = com.alratia.screen_rate_us.R.dimen.layout_horizontal_padding;
    public static final int secondId = com.alratia.screen_rate_us.R.dimen.layout_vertical_padding;
    public static final int rate_bar_star_width = com.alratia.screen_rate_us.R.dimen.rate_bar_star_width;
    public static final int rate_bar_stars_padding = com.alratia.screen_rate_us.R.dimen.rate_bar_stars_padding;
}
