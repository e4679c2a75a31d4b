/*
 * Holds seven R.string ids, one per menu entry. CONSENT_TITLE pairs by prefix with CONSENT_ICON in
 * ReviewIcons, and the other six pair the same way.
 */
package app.core.review;

/**
 * Title string ids of the document screen menu.
 */
public final class ReviewTitles {
    public static final int CONSENT_TITLE = R.string.CONSENT_TITLE;
    public static final int DOCUMENT_TITLE = R.string.DOCUMENT_TITLE;
    public static final int EXTRA_TITLE = R.string.EXTRA_TITLE;
    public static final int HISTORY_TITLE = R.string.HISTORY_TITLE;
    public static final int PREVIEW_TITLE = R.string.PREVIEW_TITLE;
    public static final int SHARE_TITLE = R.string.SHARE_TITLE;
    public static final int SIGNATURE_TITLE = R.string.SIGNATURE_TITLE;
}
