/*
 * Holds one shared Channel per notification kind. Each is built once when the class loads and
 * handed out by a static getter, so the entity subclasses' getChannel returns the same object on
 * every call.
 */
package com.alratia.feature_pn.entity;

public final class ChannelKt {
    /**
     * Each Channel gets two strings. These identifiers differ from EventData's type keys (for
     * example "slate.sent" here but SLATE_SENT there), so the two sets must be kept in step by
     * hand. EventData.getDescription reads the Channel's getName, so editing these strings can
     * change the descriptions users see.
     */
    private static final Channel sendSlate = new Channel("slate.sent", "Slate Sent");
    private static final Channel flowInvite = new Channel("flow.invite", "Flow Shared");
    private static final Channel flowAdminAssigned = new Channel("flow.admin_assigned", "Flow role Admin assigned");
    /**
     * Returned by PnWorkspaceAccessRequest.getChannel.
     */
    private static final Channel accessWorkspace = new Channel("workspace.access_request", "User workspace access request");
    private static final Channel teammateRequest = new Channel("workspace.teammate_role_request", "Teammate role request");
    private static final Channel flowCreatorRequest = new Channel("workspace.flow_creator_role_request", "Flow creator role request");
    /**
     * Returned by PnPartnerAsTeammateApproved, whose eventTypes key is
     * PARTNER_AS_TEAMMATE_CONFIRMED.
     */
    private static final Channel partnerAsTeammateConfirmed = new Channel("workspace.partner_as_teammate_confirmed", "Partner as teammate confirmed");
    private static final Channel teammateRoleApproved = new Channel("workspace.teammate_role_approved", "Teammate role approved");
    private static final Channel teammateRoleDeclined = new Channel("workspace.teammate_role_declined", "Teammate role declined");
    private static final Channel flowCreatorRoleApproved = new Channel("workspace.flow_creator_role_approved", "Flow creator role approved");
    private static final Channel flowCreatorRoleDeclined = new Channel("workspace.flow_creator_role_declined", "Flow creator role declined");
    /**
     * Returned by PnWorkspaceOwnerChanged even though that class extends PnTeamRequest rather than
     * PnRoleStatus.
     */
    private static final Channel workspaceOwnerChanged = new Channel("workspace.owner_changed", "Workspace owner changed");
    /**
     * Unlike the others, its identifier has no dotted prefix.
     */
    private static final Channel custom = new Channel("bots", "Bots finished processing");

    /**
     * Every getter returns the same static instance on each call, so channels can be compared by
     * identity.
     */
    public static final Channel getAccessWorkspace() {
        return accessWorkspace;
    }

    public static final Channel getCustom() {
        return custom;
    }

    public static final Channel getFlowAdminAssigned() {
        return flowAdminAssigned;
    }

    public static final Channel getFlowCreatorRequest() {
        return flowCreatorRequest;
    }

    public static final Channel getFlowCreatorRoleApproved() {
        return flowCreatorRoleApproved;
    }

    public static final Channel getFlowCreatorRoleDeclined() {
        return flowCreatorRoleDeclined;
    }

    public static final Channel getFlowInvite() {
        return flowInvite;
    }

    public static final Channel getPartnerAsTeammateConfirmed() {
        return partnerAsTeammateConfirmed;
    }

    public static final Channel getSendSlate() {
        return sendSlate;
    }

    public static final Channel getTeammateRequest() {
        return teammateRequest;
    }

    public static final Channel getTeammateRoleApproved() {
        return teammateRoleApproved;
    }

    public static final Channel getTeammateRoleDeclined() {
        return teammateRoleDeclined;
    }

    public static final Channel getWorkspaceOwnerChanged() {
        return workspaceOwnerChanged;
    }
}
