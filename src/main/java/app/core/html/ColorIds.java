/*
 * Holds three R.drawable ids as int constants, named like the attachment strings in this package's
 * AttrIds.
 */
package app.core.html;

/**
 * Icon resource ids of the attachment actions.
 */
public final class ColorIds {
    public static final int attachment_download = R.drawable.attachment_download;
    public static final int attachment_remove = R.drawable.attachment_remove;
    public static final int attachment_view = R.drawable.attachment_view;
}
