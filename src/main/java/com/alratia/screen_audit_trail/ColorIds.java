/*
 * Exposes R.color.colorEventDefault as a constant of the same name.
 */
package com.alratia.screen_audit_trail;

public final class ColorIds {
    public static final int colorEventDefault = R.color.colorEventDefault;
}
