/*
 * Exposes R.drawable.drawable_event_default as a constant under a shorter name.
 */
package com.alratia.screen_audit_trail;

public final class DrawableIds {
    public static final int drawableEventDefault = R.drawable.drawable_event_default;
}
