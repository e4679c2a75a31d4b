/*
 * Turns a server Notification into exactly one NotificationType value. toNotificationType first
 * pulls the type string and eight placeholder holders out of the notification's message. A string
 * switch then picks the subtype and passes it only the holders that subtype takes. The class holds
 * no state, so the one INSTANCE serves every caller.
 */
package com.alratia.screen_notifications.local;

import com.alratia.apiairslate.models.entities.notifications.Notification;
import com.alratia.apiairslate.models.entities.notifications.NotificationHolder;
import com.alratia.apiairslate.models.entities.notifications.NotificationMessage;
import com.alratia.apiairslate.models.entities.notifications.NotificationPlaceholders;

/**
 * Maps an API notification to its notification type
 */
public final class NotificationTypeMapper {
    /**
     * The only instance, since the private constructor below stops any other from being created;
     * callers reach toNotificationType through it.
     */
    public static final NotificationTypeMapper INSTANCE = new NotificationTypeMapper();

    private NotificationTypeMapper() {
    }

    /**
     * Each holder is read on its own path through getMessage and getPlaceholders. A missing
     * message or placeholders object leaves that holder null, so every NotificationType below may
     * receive null arguments.
     */
    public final NotificationType toNotificationType(Notification notification) {
        // Set once on every path of the switch and its else, so Java's definite-assignment check
        // rejects any new case that forgets to set it.
        NotificationType type;
        // The raw server type string. It alone selects the subtype, and a null skips the switch
        // entirely.
        String notificationType = notification.getNotificationType();
        // The notification itself must not be null, because getNotificationType above is called on
        // it unchecked; only the message and what lies under it are guarded.
        NotificationMessage message = notification.getMessage();
        // Stays null unless the placeholders exist. Only CUSTOM_NOTIFICATION uses it.
        NotificationHolder addon = null;
        NotificationPlaceholders senderPlaceholders;
        // The assignment inside the condition runs only after message is found non-null, because
        // || stops at the first true test. So getPlaceholders is never called on null, and
        // getSender only on non-null placeholders.
        NotificationHolder sender = (message == null || (senderPlaceholders = message.getPlaceholders()) == null) ? null : senderPlaceholders.getSender();
        NotificationMessage message2 = notification.getMessage();
        NotificationPlaceholders placeholders;
        NotificationHolder flow = (message2 == null || (placeholders = message2.getPlaceholders()) == null) ? null : placeholders.getFlow();
        NotificationMessage message3 = notification.getMessage();
        NotificationPlaceholders placeholders2;
        NotificationHolder slate = (message3 == null || (placeholders2 = message3.getPlaceholders()) == null) ? null : placeholders2.getSlate();
        NotificationMessage message4 = notification.getMessage();
        NotificationPlaceholders placeholders3;
        NotificationHolder bot = (message4 == null || (placeholders3 = message4.getPlaceholders()) == null) ? null : placeholders3.getBot();
        NotificationMessage message5 = notification.getMessage();
        NotificationPlaceholders placeholders4;
        NotificationHolder access = (message5 == null || (placeholders4 = message5.getPlaceholders()) == null) ? null : placeholders4.getAccess();
        NotificationMessage message6 = notification.getMessage();
        NotificationPlaceholders placeholders5;
        NotificationHolder recipient = (message6 == null || (placeholders5 = message6.getPlaceholders()) == null) ? null : placeholders5.getRecipient();
        NotificationMessage message7 = notification.getMessage();
        NotificationPlaceholders placeholders6;
        NotificationHolder workspace = (message7 == null || (placeholders6 = message7.getPlaceholders()) == null) ? null : placeholders6.getWorkspace();
        NotificationMessage message8 = notification.getMessage();
        NotificationPlaceholders placeholders7;
        // Negated form of the same guard: the body runs only when message8 and its placeholders
        // are both non-null.
        if (!(message8 == null || (placeholders7 = message8.getPlaceholders()) == null)) {
            addon = placeholders7.getAddon();
        }
        // A null type and an unrecognised type both end up as the shared EmptyMessage instance.
        if (notificationType != null) {
            // Keys are matched exactly and case-sensitively. A new server type must be added here,
            // or it shows as EmptyMessage.
            switch (notificationType) {
                // The surrounding null check is needed because a Java switch on a null String
                // throws NullPointerException rather than taking default.
                case "TEAMMATE_ROLE_DECLINED":
                    type = new NotificationType.TeammateRoleDeclined(workspace);
                    break;
                // Differs from FLOW_SHARED_ADMINS below by one word, and that case also passes
                // access.
                case "FLOW_SHARE_CHANGED_ADMINS":
                    type = new NotificationType.FlowSharedAdminChanged(sender, flow, recipient);
                    break;
                case "USER_WORKSPACE_ACCESS_REQUEST":
                    type = new NotificationType.UserWorkspaceAccess(sender, workspace);
                    break;
                // Example: if the message has no placeholders, this still builds
                // CommentMentioned(null, null, null) rather than falling back to EmptyMessage.
                case "COMMENT_MENTIONED":
                    type = new NotificationType.CommentMentioned(sender, flow, slate);
                    break;
                // Bot types take no sender: this one gets flow and bot, and SLATE_CREATED_BY_BOT
                // adds slate.
                case "PROBLEM_WITH_BOT":
                    type = new NotificationType.ProblemWithBot(flow, bot);
                    break;
                case "FLOW_SHARED":
                    type = new NotificationType.FlowShared(sender, flow);
                    break;
                // Role and partner results (declined, approved, confirmed) pass only workspace,
                // while the matching requests also pass sender.
                case "FLOW_CREATOR_ROLE_DECLINED":
                    type = new NotificationType.FlowCreatorRoleDeclined(workspace);
                    break;
                case "PARTNER_AS_TEAMMATE_CONFIRMED":
                    type = new NotificationType.PartnerTeammate(workspace);
                    break;
                case "FLOW_CREATOR_ROLE_REQUEST":
                    type = new NotificationType.FlowCreatorRole(sender, workspace);
                    break;
                case "TEAMMATE_ROLE_REQUEST":
                    type = new NotificationType.TeammateRoleRequest(sender, workspace);
                    break;
                case "TEAMMATE_ROLE_APPROVED":
                    type = new NotificationType.TeammateRoleApproved(workspace);
                    break;
                case "PARTNER_WORKSPACE_ACCESS_REQUEST":
                    type = new NotificationType.PartnerWorkspaceAccess(sender, workspace);
                    break;
                // The only case that uses addon. It has no sender.
                case "CUSTOM_NOTIFICATION":
                    type = new NotificationType.CustomMessage(addon, flow, slate);
                    break;
                // DOCUMENT_COMMENT_ADDED, USER_REPLIED_TO_COMMENT and USER_RESOLVED_COMMENT all
                // take sender, flow and slate in that order, like COMMENT_MENTIONED.
                case "DOCUMENT_COMMENT_ADDED":
                    type = new NotificationType.DocumentCommentAdded(sender, flow, slate);
                    break;
                case "WORKSPACE_OWNER_CHANGED":
                    type = new NotificationType.WorkspaceOwnerChanged(sender, workspace);
                    break;
                // The only case that passes the access holder.
                case "FLOW_SHARED_ADMINS":
                    type = new NotificationType.FlowSharedAdmin(sender, flow, recipient, access);
                    break;
                // Unlike FLOW_SHARED and FLOW_SHARE_CHANGED_ADMINS, this passes only the flow.
                case "FLOW_SHARE_CHANGED":
                    type = new NotificationType.FlowSharedChanged(flow);
                    break;
                case "USER_REPLIED_TO_COMMENT":
                    type = new NotificationType.UserRepliedToComment(sender, flow, slate);
                    break;
                // Every holder has the type NotificationHolder, so the compiler cannot catch
                // arguments passed in the wrong order. These workspace types take sender first,
                // then workspace.
                case "USER_JOIN_WORKSPACE_CONFIRMED":
                    type = new NotificationType.UserJoinWorkspaceConfirmed(sender, workspace);
                    break;
                case "USER_RESOLVED_COMMENT":
                    type = new NotificationType.UserResolvedComment(sender, flow, slate);
                    break;
                case "FLOW_CREATOR_ROLE_APPROVED":
                    type = new NotificationType.FlowCreatorRoleApproved(workspace);
                    break;
                // The key and the class name differ here, so search by the key string when tracing
                // a server type.
                case "USER_GET_PAID_VIA_FLOW":
                    type = new NotificationType.GrantedPaidAccess(sender, flow, recipient);
                    break;
                case "SLATE_CREATED_BY_BOT":
                    type = new NotificationType.SlateCreatedBot(flow, bot, slate);
                    break;
                case "USER_JOIN_WORKSPACE_DECLINED":
                    type = new NotificationType.UserJoinWorkspaceDeclined(sender, workspace);
                    break;
                // The ADMINS variant carries sender and recipient, while FLOW_ADMIN_ASSIGNED below
                // carries only the flow.
                case "FLOW_ADMIN_ASSIGNED_ADMINS":
                    type = new NotificationType.FlowAdminAssignedAdmin(sender, flow, recipient);
                    break;
                case "FLOW_ADMIN_ASSIGNED":
                    type = new NotificationType.FlowAdminAssigned(flow);
                    break;
                // All holders read above are simply dropped on this path.
                default:
                    type = NotificationType.EmptyMessage.INSTANCE;
                    break;
            }
        } else {
            type = NotificationType.EmptyMessage.INSTANCE;
        }
        // Example: "FLOW_SHARED" gives a new FlowShared on each call, while any unmatched type
        // returns the same EmptyMessage object every time.
        return type;
    }
}
