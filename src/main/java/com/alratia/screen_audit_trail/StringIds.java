/*
 * String resource ids for the Today and Yesterday labels shown in period headers and times.
 */
package com.alratia.screen_audit_trail;

public final class StringIds {
    public static final int stringPeriodToday;
    public static final int stringPeriodYesterday;

    static {
        stringPeriodToday = 2131820956;
        stringPeriodYesterday = 2131820957;
    }
}
