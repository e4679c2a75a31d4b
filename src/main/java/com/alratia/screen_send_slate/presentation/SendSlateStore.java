/*
 * Holds state shared by the Send step: the slate, a revoked flag, and a one-shot stream of
 * RoleAction events.
 */
package com.alratia.screen_send_slate.presentation;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.screen_send_slate.model.RoleAction;

import app.livedata.event.SingleLiveEvent;

public final class SendSlateStore {
    private Slate slate;
    private Boolean revoked;
    private final SingleLiveEvent<RoleAction> events = new SingleLiveEvent<>();

    public final SingleLiveEvent<RoleAction> getEvents() {
        return events;
    }

    public final Slate getSlate() {
        return slate;
    }

    /**
     * Write-once: the first non-null value sticks and later calls are ignored, while passing null
     * leaves the field open for a later call.
     */
    public final void initRevoked(Boolean revoked) {
        if (this.revoked == null) {
            this.revoked = revoked;
        }
    }

    /**
     * Same write-once rule as initRevoked.
     */
    public final void initSlate(Slate slate) {
        if (this.slate == null) {
            this.slate = slate;
        }
    }
}
