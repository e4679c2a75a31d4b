package account.profile;

import androidx.annotation.LayoutRes;

/** Wrapper containing the feature layout id, acts like R.layout.* */
public final class AccountResources {

    /**
     * LayoutRes lets lint check that this id is used as a layout.
     */
    @LayoutRes
    public static final int layoutId = R.layout.item_item_profile_settings;

}
