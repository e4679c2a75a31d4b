/*
 * Holds four R.layout ids as int constants, for the formula layouts and for the html phone view
 * and its table variant.
 */
package app;

public final class LayoutIds {
    public static final int formulaItemLayout = R.layout.formulaItemLayout;
    public static final int formulaLayout = R.layout.formulaLayout;
    public static final int view_html_phone = R.layout.view_html_phone;
    public static final int view_html_phone_table = R.layout.view_html_phone_table;
}
