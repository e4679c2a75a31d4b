/*
 * Holds a single string resource id as a raw integer constant.
 */
package com.alratia.screen_send_slate;

public final class StringIds {
    public static final int stringRes = 2131886819;
}
