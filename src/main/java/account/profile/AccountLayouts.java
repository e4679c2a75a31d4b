/*
 * Holds the two R.layout ids for the format and time zone list items.
 */
package account.profile;

public final class AccountLayouts {

    public static final int item_format = R.layout.item_format;
    public static final int item_time_zone = R.layout.item_time_zone;
}
