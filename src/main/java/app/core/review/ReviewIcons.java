/*
 * Holds seven R.drawable ids, one per menu entry. Each name matches a ReviewTitles constant with
 * ICON in place of TITLE, so an entry's icon and title share a prefix.
 */
package app.core.review;

/**
 * Icon drawable ids of the document screen menu.
 */
public final class ReviewIcons {
    public static final int CONSENT_ICON = R.drawable.consent_icon;
    public static final int DOCUMENT_ICON = R.drawable.document_icon;
    public static final int EXTRA_ICON = R.drawable.extra_icon;
    public static final int HISTORY_ICON = R.drawable.history_icon;
    public static final int PREVIEW_ICON = R.drawable.preview_icon;
    public static final int SHARE_ICON = R.drawable.share_icon;
    public static final int SIGNATURE_ICON = R.drawable.signature_icon;
}
