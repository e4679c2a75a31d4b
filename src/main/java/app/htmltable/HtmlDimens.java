/*
 * Names the header height dimension resource.
 */
package app.htmltable;

public final class HtmlDimens {
    public static final int HEADER_HEIGHT = R.dimen.header_height;
}
