/*
 * Names the form and player layout resources used in this package.
 */
package app.field.html;

public final class LayoutIds {
    public static final int vimeoFormLayout = R.layout.vimeo_form_layout;
    public static final int vimeoPlayerLayout = R.layout.vimeo_player_layout;
}
