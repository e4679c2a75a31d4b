/*
 * Holds five R.string ids for button titles and photo messages, in default, create and
 * with-defaults forms, read from the imported R class.
 */
package app.core.account;

import com.alratia.android.R;

public final class AccountDefaults {
    public static final int defaultBtnTitle = R.string.defaultBtnTitle;
    public static final int defaultPhotoMessage = R.string.defaultPhotoMessage;
    public static final int createBtnTitle = R.string.createBtnTitle;
    public static final int withDefaultsBtnTitle = R.string.withDefaultsBtnTitle;
    public static final int withDefaultsPhotoMessage = R.string.withDefaultsPhotoMessage;
}
