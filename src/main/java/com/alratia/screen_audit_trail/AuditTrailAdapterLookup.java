/*
 * Kotlin Function0 that builds a new AuditTrailAdapter each time it is invoked. The activity hands
 * this single instance to LazyKt.lazy, so each activity still gets exactly one adapter.
 */
package com.alratia.screen_audit_trail;

import com.alratia.screen_audit_trail.model.AuditTrailAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AuditTrailAdapterLookup extends Lambda<AuditTrailAdapter> implements Function0<AuditTrailAdapter> {
    public static final AuditTrailAdapterLookup instance = new AuditTrailAdapterLookup();

    AuditTrailAdapterLookup() {
        super(0);
    }

    @Override
    public final AuditTrailAdapter invoke() {
        return new AuditTrailAdapter();
    }
}
