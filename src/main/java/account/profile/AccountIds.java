/*
 * Holds four R.id values of the list item views as int constants, each equal to its R.id field.
 */
package account.profile;

public final class AccountIds {

    public static final int iv_checked_item = R.id.iv_checked_item;
    public static final int tv_format = R.id.tv_format;
    public static final int tv_subtitle = R.id.tv_subtitle;
    public static final int tv_title = R.id.tv_title;
}
