/*
 * Holds the resource id of the roleColors array, not the colors themselves.
 */
package com.alratia.screen_send_slate;

public final class SendSlateArrays {
    public static final int roleColors = R.array.roleColors;
}
