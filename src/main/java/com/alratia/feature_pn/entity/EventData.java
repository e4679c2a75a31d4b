/*
 * Root of the notification entity hierarchy: each subclass names its Channel and its navigation
 * routes, and the description shown for an event comes from that channel. A static map ties each
 * of the thirteen type-key strings to the BasePnEntity subclass for that kind. Code that receives
 * a type key can look up the class here and build a typed entity from it. Subclasses are
 * Serializable, so their fields must stay serializable too.
 */
package com.alratia.feature_pn.entity;

import app.account.NavRoute;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

import java.io.Serializable;
import java.util.Map;

public abstract class EventData implements Serializable {

    private static final String CUSTOM_NOTIFICATION = "CUSTOM_NOTIFICATION";
    private static final String FLOW_ADMIN_ASSIGNED = "FLOW_ADMIN_ASSIGNED";
    private static final String FLOW_CREATOR_ROLE_APPROVED = "FLOW_CREATOR_ROLE_APPROVED";
    private static final String FLOW_CREATOR_ROLE_DECLINED = "FLOW_CREATOR_ROLE_DECLINED";
    private static final String FLOW_CREATOR_ROLE_REQUEST = "FLOW_CREATOR_ROLE_REQUEST";
    private static final String FLOW_SHARED = "FLOW_SHARED";
    private static final String PARTNER_AS_TEAMMATE_CONFIRMED = "PARTNER_AS_TEAMMATE_CONFIRMED";
    private static final String SLATE_SENT = "SLATE_SENT";
    private static final String TEAMMATE_ROLE_APPROVED = "TEAMMATE_ROLE_APPROVED";
    private static final String TEAMMATE_ROLE_DECLINED = "TEAMMATE_ROLE_DECLINED";
    private static final String TEAMMATE_ROLE_REQUEST = "TEAMMATE_ROLE_REQUEST";
    private static final String USER_WORKSPACE_ACCESS_REQUEST = "USER_WORKSPACE_ACCESS_REQUEST";
    private static final String WORKSPACE_OWNER_CHANGED = "WORKSPACE_OWNER_CHANGED";
    public static final Companion Companion = new Companion(null);
    /**
     * Each of the thirteen key constants appears exactly once, so each key resolves to one class.
     * An unknown key gives null from get. A new kind needs a constant, an entry here, a subclass
     * and a Channel in ChannelKt.
     */
    private static final Map<String, Class<? extends BasePnEntity<? extends Serializable>>> eventTypes = MapsKt.mapOf(TuplesKt.to(SLATE_SENT, PnSlateSent.class), TuplesKt.to(FLOW_SHARED, PnFlowShared.class), TuplesKt.to(FLOW_ADMIN_ASSIGNED, PnFlowAdminAssigned.class), TuplesKt.to(USER_WORKSPACE_ACCESS_REQUEST, PnWorkspaceAccessRequest.class), TuplesKt.to(TEAMMATE_ROLE_REQUEST, PnTeammateRoleRequest.class), TuplesKt.to(FLOW_CREATOR_ROLE_REQUEST, PnFlowCreatorRoleRequest.class), TuplesKt.to(PARTNER_AS_TEAMMATE_CONFIRMED, PnPartnerAsTeammateApproved.class), TuplesKt.to(TEAMMATE_ROLE_APPROVED, PnTeammateApproved.class), TuplesKt.to(TEAMMATE_ROLE_DECLINED, PnTeammateDeclined.class), TuplesKt.to(FLOW_CREATOR_ROLE_APPROVED, PnFlowCreatorApproved.class), TuplesKt.to(FLOW_CREATOR_ROLE_DECLINED, PnFlowCreatorDeclined.class), TuplesKt.to(WORKSPACE_OWNER_CHANGED, PnWorkspaceOwnerChanged.class), TuplesKt.to(CUSTOM_NOTIFICATION, PnCustom.class));

    public abstract Channel getChannel();

    /**
     * Depends on getChannel never returning null, since the name is read straight from it.
     */
    public String getDescription() {
        return getChannel().getName();
    }

    public abstract NavRoute[] getRoutes();

    /**
     * Gives static-style access to eventTypes. The public constructor with the marker argument
     * only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared map itself, so callers see every entry.
         */
        public final Map<String, Class<? extends BasePnEntity<? extends Serializable>>> getEventTypes$feature_pn_release() {
            return EventData.eventTypes;
        }
    }
}
