/*
 * Names the drawablePadding dimension resource.
 */
package app.html.fields;

public final class HtmlDimens {
    public static final int drawablePadding = R.dimen.drawablePadding;
}
