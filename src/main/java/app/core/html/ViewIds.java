/*
 * Holds R.id values as int constants for the html form views. Each constant equals its R.id field,
 * so a view found through one of these names is the same view R finds directly.
 */
package app.core.html;

/**
 * View ids of the html form layouts.
 */
public final class ViewIds {
    public static final int ERROR_TEXT = R.id.error_text;
    public static final int RV_CHOICE_ITEM = R.id.rv_choice_item;
    /**
     * SCROLL_VIEW and scroll_view both read R.id.scroll_view, so they hold the same value and
     * either one finds the same view.
     */
    public static final int SCROLL_VIEW = R.id.scroll_view;
    public static final int TITLE = R.id.title;
    public static final int btn_upload = R.id.btn_upload;
    public static final int errorContainer = R.id.errorContainer;
    public static final int errorTv = R.id.errorTv;
    public static final int fileTitle = R.id.fileTitle;
    public static final int fileTypeIcon = R.id.fileTypeIcon;
    public static final int group_empty_attachment = R.id.group_empty_attachment;
    public static final int iconCancel = R.id.iconCancel;
    public static final int iconMore = R.id.iconMore;
    public static final int iconRefresh = R.id.iconRefresh;
    public static final int progressIndicator = R.id.progressIndicator;
    public static final int rv_attachments = R.id.rv_attachments;
    public static final int scroll_view = R.id.scroll_view;
    public static final int subtitle = R.id.subtitle;
    public static final int tv_error = R.id.tv_error;
    public static final int tv_title = R.id.tv_title;
    public static final int view_upload_bg = R.id.view_upload_bg;
}
