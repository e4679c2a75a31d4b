/*
 * View ids inside the form layouts: error, main edit text, scroll view, subtitle and title.
 */
package app.html.fields;

public final class ViewIds {
    public static final int error = R.id.error;
    public static final int mainEditText = R.id.mainEditText;
    public static final int scrollView = R.id.scrollView;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
}
