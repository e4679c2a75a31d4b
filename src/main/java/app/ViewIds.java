/*
 * Holds the R.id values of the html form and formula views as int constants. titleTv and
 * title_html_form read different R fields, so each one finds only its own view.
 */
package app;

public final class ViewIds {
    public static final int edit_text_html_form = R.id.edit_text_html_form;
    public static final int error_html_form = R.id.error_html_form;
    public static final int flag_picker_html_form = R.id.flag_picker_html_form;
    public static final int subtitle_html_form = R.id.subtitle_html_form;
    public static final int titleTv = R.id.titleTv;
    public static final int title_html_form = R.id.title_html_form;
    public static final int totalTitleId = R.id.totalTitleId;
    public static final int totalValueId = R.id.totalValueId;
    public static final int tvHtmlFormula = R.id.tvHtmlFormula;
}
