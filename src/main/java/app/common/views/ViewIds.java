/*
 * Holds the save button, name and email inputs, and toolbar ids as int constants equal to their
 * R.id fields.
 */
package app.common.views;

/**
 * View ids of the contact editor.
 */
public final class ViewIds {
    public static final int btn_save_contact = R.id.btn_save_contact;
    public static final int edit_email = R.id.edit_email;
    public static final int edit_first_name = R.id.edit_first_name;
    public static final int edit_last_name = R.id.edit_last_name;
    public static final int toolbar_add_contact = R.id.toolbar_add_contact;
}
