/*
 * Holds four layout resource ids assigned in the static block, plus snake_case copies of the third
 * and the fourth.
 */
package com.alratia.screen_forgot_password;

public final class LayoutResources {
    public static final int firstLayoutId;
    public static final int fourthLayoutId;
    public static final int secondLayoutId;
    public static final int thirdLayoutId;

    static {
        firstLayoutId = 2131492909;
        secondLayoutId = 2131493005;
        thirdLayoutId = 2131493012;
        fourthLayoutId = 2131493022;
    }

    /**
     * These fields must stay below the static block, which assigns the values they copy.
     */
    public static final int third_layout_id = thirdLayoutId;
    public static final int fourth_layout_id = fourthLayoutId;
}
