/*
 * Holds four style resource ids assigned in the static block, plus snake_case copies of the second
 * and the third.
 */
package com.alratia.screen_forgot_password;

public final class StyleResources {
    public static final int firstStyleId;
    public static final int fourthStyleId;
    public static final int secondStyleId;
    public static final int thirdStyleId;

    static {
        firstStyleId = 2131820768;
        secondStyleId = 2131820773;
        thirdStyleId = 2131820774;
        fourthStyleId = 2131820893;
    }

    /**
     * These fields are declared after the static block, so they copy the values it has already
     * assigned.
     */
    public static final int second_style_id = secondStyleId;
    public static final int third_style_id = thirdStyleId;
}
