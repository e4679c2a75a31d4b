/*
 * Holds the two R.layout ids of the signature and stamp views.
 */
package app.common.html;

public final class LayoutIds {
    public static final int view_html_signature = R.layout.view_html_signature;
    public static final int view_html_stamp = R.layout.view_html_stamp;
}
