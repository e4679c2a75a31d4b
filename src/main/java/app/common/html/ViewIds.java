/*
 * Holds R.id values as int constants for the signature, stamp and verifier views, the scroll
 * container, the title and the error text. Each value equals its R.id field.
 */
package app.common.html;

public final class ViewIds {
    public static final int scroll_view = R.id.scroll_view;
    public static final int signature_small_view = R.id.signature_small_view;
    public static final int stamp_view = R.id.stamp_view;
    public static final int tv_error = R.id.tv_error;
    public static final int tv_stamp_id = R.id.tv_stamp_id;
    public static final int tv_stamp_time = R.id.tv_stamp_time;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_verifier_name = R.id.tv_verifier_name;
}
