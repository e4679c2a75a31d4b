/*
 * Holds five R.layout ids as int constants. The upper-case names and the attachment names each
 * read a different layout resource.
 */
package app.core.html;

/**
 * Layout resource ids of the html form views.
 */
public final class LayoutIds {
    public static final int DEFAULT_LAYOUT = R.layout.default_layout;
    public static final int IGNORED_LAYOUT = R.layout.ignored_layout;
    public static final int TABLE_LAYOUT = R.layout.table_layout;
    public static final int attachmentItem = R.layout.attachment_item;
    public static final int view_attachments = R.layout.view_attachments;
}
