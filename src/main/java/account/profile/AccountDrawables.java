/*
 * Exposes three drawable resource ids as static constants; the account photo state uses the second
 * and third as border images.
 */
package account.profile;

import androidx.annotation.DrawableRes;

/** Wrapper containing the feature drawables, acts like R.drawable.* */
public final class AccountDrawables {

    @DrawableRes
    public static final int firstDrawable = R.drawable.ic_settings;

    @DrawableRes
    public static final int secondDrawable = R.drawable.ic_photo_account;

    @DrawableRes
    public static final int thirdDrawable = R.drawable.ic_photo_account_red;
}
