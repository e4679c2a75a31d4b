/*
 * Holds three integer resource ids as constants, each assigned once in the static initializer and
 * read elsewhere by field name.
 */
package com.alratia.screen_forgot_password;

public final class ColorResources {
    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2131099775;
        secondId = 2131099830;
        thirdId = 2131099997;
    }
}
