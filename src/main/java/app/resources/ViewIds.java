/*
 * Exposes view ids from the shared Android resources used by contact and group items, each field
 * named exactly as the id it holds. A renamed id needs its field renamed here too, or this class
 * stops compiling.
 */
package app.resources;

import com.alratia.android.R;

public final class ViewIds {
    public static final int cb_select_contact = R.id.cb_select_contact;
    public static final int cb_select_group = R.id.cb_select_group;
    public static final int iv_contact_avatar = R.id.iv_contact_avatar;
    public static final int iv_contact_suit_case = R.id.iv_contact_suit_case;
    public static final int iv_more_action = R.id.iv_more_action;
    public static final int iv_open_group = R.id.iv_open_group;
    public static final int tv_contact_title = R.id.tv_contact_title;
    public static final int tv_contacts_substitle = R.id.tv_contacts_substitle;
    public static final int tv_group_contact_title = R.id.tv_group_contact_title;
    public static final int tv_group_contacts_substitle = R.id.tv_group_contacts_substitle;
    public static final int tv_you_sign = R.id.tv_you_sign;
}
