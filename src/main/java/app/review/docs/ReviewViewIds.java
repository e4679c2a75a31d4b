/*
 * Exposes four view resource ids, each named exactly as the id it holds.
 */
package app.review.docs;

public final class ReviewViewIds {
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_status = R.id.iv_status;
    public static final int tv_doc_subtitle = R.id.tv_doc_subtitle;
    public static final int tv_name = R.id.tv_name;
}
