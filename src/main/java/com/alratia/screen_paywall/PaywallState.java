/*
 * Immutable pair of whether the user may manage billing and the workspace owner's email, which
 * PaywallActivity uses to choose the dialog's title and text.
 */
package com.alratia.screen_paywall;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PaywallState {
    private final boolean canManageBilling;
    private final String workspaceOwnerEmail;

    public PaywallState() {
        this(false, null, 3, null);
    }

    /**
     * Bit 1 of the mask falls back to false and bit 2 to an empty email; for example, mask 3 from
     * the no-argument constructor gives false and an empty email.
     */
    public PaywallState(boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? "" : str);
    }

    public final boolean getCanManageBilling() {
        return this.canManageBilling;
    }

    public final String getWorkspaceOwnerEmail() {
        return this.workspaceOwnerEmail;
    }

    public PaywallState(boolean z, String str) {
        // A null email throws, so getWorkspaceOwnerEmail never returns null.
        Intrinsics.checkNotNullParameter(str, "workspaceOwnerEmail");
        this.canManageBilling = z;
        this.workspaceOwnerEmail = str;
    }
}
