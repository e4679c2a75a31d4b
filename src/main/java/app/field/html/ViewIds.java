/*
 * Names the view ids in the player layouts: the placeholder shown when there is no media, the
 * thumbnail, the player, the title text and the web view.
 */
package app.field.html;

public final class ViewIds {
    public static final int noMediaPlaceholder = R.id.noMediaPlaceholder;
    public static final int thumbnailView = R.id.thumbnailView;
    public static final int vimeoPlayer = R.id.vimeoPlayer;
    public static final int vimeoTitleView = R.id.vimeoTitleView;
    public static final int vimeoWebView = R.id.vimeoWebView;
}
