/*
 * Immutable holder that pairs an event type string with an int title resource and an int icon
 * resource. The constructor rejects a null event type through the Kotlin null check, so a built
 * entry always has a type.
 */
package com.alratia.screen_audit_trail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Display resources for one audit event type.
 */
public final class AuditEventInfo {
    private final String eventType;
    private final int titleRes;

    private final int iconRes;

    public AuditEventInfo(String eventType, int titleRes, int iconRes) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        this.eventType = eventType;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getEventType() {
        return eventType;
    }

    public int getIconRes() {
        return iconRes;
    }
}
