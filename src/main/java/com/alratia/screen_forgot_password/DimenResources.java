/*
 * Holds one dimension resource id, fixed in the static initializer.
 */
package com.alratia.screen_forgot_password;

public final class DimenResources {
    public static final int dimenId;

    static {
        dimenId = 2131165653;
    }
}
