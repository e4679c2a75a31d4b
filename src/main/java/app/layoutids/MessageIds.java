/*
 * Collects string resource ids for messages, titles and errors. Each field is named after, and set
 * to, the R.string entry of the same name. The names mix cases as the resources do, so lookups
 * must use the exact spelling.
 */
package app.layoutids;

public final class MessageIds {
    public static final int htmlMatrix = R.string.htmlMatrix;
    public static final int INTEGER_MESSAGE = R.string.INTEGER_MESSAGE;
    public static final int MAX_MESSAGE = R.string.MAX_MESSAGE;
    public static final int MIN_MAX_MESSAGE = R.string.MIN_MAX_MESSAGE;
    public static final int MIN_MESSAGE = R.string.MIN_MESSAGE;
    /**
     * The lettered TEXT fields are separate resources whose names say nothing of their text, so
     * check the resource before reusing one.
     */
    public static final int TEXT_A = R.string.TEXT_A;
    public static final int TEXT_B = R.string.TEXT_B;
    public static final int TEXT_C = R.string.TEXT_C;
    public static final int TEXT_D = R.string.TEXT_D;
    public static final int TEXT_E = R.string.TEXT_E;
    public static final int TEXT_F = R.string.TEXT_F;
    public static final int TEXT_X = R.string.TEXT_X;
    public static final int TEXT_Y = R.string.TEXT_Y;
    public static final int TEXT_Z = R.string.TEXT_Z;
    public static final int button_text = R.string.button_text;
    public static final int dateRangeError = R.string.dateRangeError;
    public static final int error_message = R.string.error_message;
    public static final int error_title = R.string.error_title;
    public static final int maxDateError = R.string.maxDateError;
    /**
     * Despite its name, this field holds a string id, not a color id.
     */
    public static final int messageColor = R.string.messageColor;
    public static final int minDateError = R.string.minDateError;
    public static final int nationalPhoneError = R.string.nationalPhoneError;
    public static final int phoneError = R.string.phoneError;
    public static final int titleTableSaved = R.string.titleTableSaved;
    public static final int upload_failed = R.string.upload_failed;
}
