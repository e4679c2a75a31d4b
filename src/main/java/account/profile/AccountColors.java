package account.profile;

import androidx.annotation.ColorRes;

/** Wrapper containing the feature colors, acts like R.color.* */
public final class AccountColors {

    /**
     * Default message color of AccountPhotoState.
     */
    @ColorRes
    public static final int firstColor = R.color.base_500;

    /**
     * Message color applied by AccountPhotoState withDefaults.
     */
    @ColorRes
    public static final int secondColor = R.color.base_50;

    @ColorRes
    public static final int thirdColor = R.color.red_500;
}
