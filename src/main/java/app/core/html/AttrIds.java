/*
 * The attachment_ entries share their names with the drawable ids in this package's ColorIds. They
 * point at string resources, so the two sets are not interchangeable. Every constant equals its
 * R.string field.
 */
package app.core.html;

/**
 * String resource ids of the html form messages, for code that takes an int id.
 */
public final class AttrIds {
    public static final int attachment_download = R.string.attachment_download;
    public static final int attachment_remove = R.string.attachment_remove;
    public static final int attachment_view = R.string.attachment_view;
    public static final int columnRequiredError = R.string.columnRequiredError;
    public static final int digitsError = R.string.digitsError;
    public static final int emailError = R.string.emailError;
    public static final int numberError = R.string.numberError;
    public static final int requiredError = R.string.requiredError;
    public static final int tableCellError = R.string.tableCellError;
    public static final int textError = R.string.textError;
}
