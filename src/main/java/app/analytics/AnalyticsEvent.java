/*
 * Catalog of parameterless event types, each fixing one event name. Every subclass passes mask 6
 * to the defaulting constructor, so extras end up null and providers become the shared Analytics
 * provider list. SendEventConsumer later compares that list with each tracker's key and hands
 * matching trackers the event object itself.
 */
package app.analytics;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

public abstract class AnalyticsEvent implements Serializable {
    private final Bundle extras;
    /**
     * Also appears in the log text when sending fails.
     */
    private final String name;
    /**
     * Checked with contains for each tracker: an empty list reaches no tracker, and a duplicate
     * entry changes nothing because each tracker is checked once.
     */
    private final List<String> providers;

    /**
     * Stores the three values as given, without checks; subclasses reach it only through the
     * five-argument constructor below.
     */
    private AnalyticsEvent(String name, Bundle extras, List<String> providers) {
        this.name = name;
        this.extras = extras;
        this.providers = providers;
    }

    // Kotlin default-arguments constructor: bit 2 defaults the extras, bit 4 the providers
    AnalyticsEvent(String name, Bundle extras, List providers, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits are tested separately and bit 1 is never read, so name always passes through. Mask
        // 6 is 2 plus 4: extras become null and providers become the Analytics list, whatever was
        // passed. The marker argument is ignored.
        this(name, (mask & 2) != 0 ? null : extras, (mask & 4) != 0 ? Analytics.instance.getProviders() : providers);
    }

    /**
     * Null for every subclass here, since each sets bit 2, so any reader must allow null.
     */
    public final Bundle getExtras() {
        return this.extras;
    }

    public final String getName() {
        return this.name;
    }

    public final List<String> getProviders() {
        return this.providers;
    }

    /**
     * Account group: six events named with the "account_" prefix. Mask 6 discards the null extras
     * and providers arguments, as it does for every event here.
     */
    public static final class AccountChangeCurrency extends AnalyticsEvent {
        public AccountChangeCurrency() {
            super("account_change_currency", null, null, 6, null);
        }
    }

    public static final class AccountChangePassword extends AnalyticsEvent {
        public AccountChangePassword() {
            super("account_change_password", null, null, 6, null);
        }
    }

    public static final class AccountChangeProfileinfo extends AnalyticsEvent {
        public AccountChangeProfileinfo() {
            super("account_change_profileinfo", null, null, 6, null);
        }
    }

    public static final class AccountChangeTimezone extends AnalyticsEvent {
        public AccountChangeTimezone() {
            super("account_change_timezone", null, null, 6, null);
        }
    }

    public static final class AccountChangeUserinfo extends AnalyticsEvent {
        public AccountChangeUserinfo() {
            super("account_change_userinfo", null, null, 6, null);
        }
    }

    public static final class AccountOpen extends AnalyticsEvent {
        public AccountOpen() {
            super("account_open", null, null, 6, null);
        }
    }

    /**
     * Adbook group: five events with the "adbook_" prefix, each created fresh by a no-argument
     * constructor, so instances carry no per-call data.
     */
    public static final class AdbookAddNewContact extends AnalyticsEvent {
        public AdbookAddNewContact() {
            super("adbook_add_new_contact", null, null, 6, null);
        }
    }

    public static final class AdbookDeleteContact extends AnalyticsEvent {
        public AdbookDeleteContact() {
            super("adbook_delete_contact", null, null, 6, null);
        }
    }

    public static final class AdbookEditContact extends AnalyticsEvent {
        public AdbookEditContact() {
            super("adbook_edit_contact", null, null, 6, null);
        }
    }

    public static final class AdbookOpen extends AnalyticsEvent {
        public AdbookOpen() {
            super("adbook_open", null, null, 6, null);
        }
    }

    public static final class AdbookSearchContact extends AnalyticsEvent {
        public AdbookSearchContact() {
            super("adbook_search_contact", null, null, 6, null);
        }
    }

    /**
     * Single audit trail event; as in every class here, the name is the only value that differs.
     */
    public static final class AuditTrailOpen extends AnalyticsEvent {
        public AuditTrailOpen() {
            super("audit_trail_open", null, null, 6, null);
        }
    }

    /**
     * Flow group: eight events under the singular "flow_" prefix, the first four sharing
     * "flow_filter_".
     */
    public static final class FlowFilterAll extends AnalyticsEvent {
        public FlowFilterAll() {
            super("flow_filter_all", null, null, 6, null);
        }
    }

    public static final class FlowFilterMy extends AnalyticsEvent {
        public FlowFilterMy() {
            super("flow_filter_my", null, null, 6, null);
        }
    }

    public static final class FlowFilterTeam extends AnalyticsEvent {
        public FlowFilterTeam() {
            super("flow_filter_team", null, null, 6, null);
        }
    }

    public static final class FlowFilterWithHidden extends AnalyticsEvent {
        public FlowFilterWithHidden() {
            super("flow_filter_with_hidden", null, null, 6, null);
        }
    }

    public static final class FlowHide extends AnalyticsEvent {
        public FlowHide() {
            super("flow_hide", null, null, 6, null);
        }
    }

    public static final class FlowLeave extends AnalyticsEvent {
        public FlowLeave() {
            super("flow_leave", null, null, 6, null);
        }
    }

    public static final class FlowRestoreFromArchive extends AnalyticsEvent {
        public FlowRestoreFromArchive() {
            super("flow_restore_from_archive", null, null, 6, null);
        }
    }

    public static final class FlowShareLink extends AnalyticsEvent {
        public FlowShareLink() {
            super("flow_share_link", null, null, 6, null);
        }
    }

    /**
     * These two use the plural "flows_" prefix, so their names are separate from the "flow_" group
     * above.
     */
    public static final class FlowsArchiveOpen extends AnalyticsEvent {
        public FlowsArchiveOpen() {
            super("flows_archive_open", null, null, 6, null);
        }
    }

    public static final class FlowsOpen extends AnalyticsEvent {
        public FlowsOpen() {
            super("flows_open", null, null, 6, null);
        }
    }

    /**
     * Help center group: two events with the "help_center_" prefix.
     */
    public static final class HelpCenterOpen extends AnalyticsEvent {
        public HelpCenterOpen() {
            super("help_center_open", null, null, 6, null);
        }
    }

    public static final class HelpCenterSendMessage extends AnalyticsEvent {
        public HelpCenterSendMessage() {
            super("help_center_send_message", null, null, 6, null);
        }
    }

    /**
     * Three events with the "html_" prefix; two share "html_change_view_" and differ only in the
     * last word.
     */
    public static final class HtmlChangeViewCard extends AnalyticsEvent {
        public HtmlChangeViewCard() {
            super("html_change_view_card", null, null, 6, null);
        }
    }

    public static final class HtmlChangeViewList extends AnalyticsEvent {
        public HtmlChangeViewList() {
            super("html_change_view_list", null, null, 6, null);
        }
    }

    public static final class HtmlFormCard extends AnalyticsEvent {
        public HtmlFormCard() {
            super("html_form_card", null, null, 6, null);
        }
    }

    /**
     * Single event named "incoming_open".
     */
    public static final class IncomingOpen extends AnalyticsEvent {
        public IncomingOpen() {
            super("incoming_open", null, null, 6, null);
        }
    }

    /**
     * Logout stands alone; the four login events that follow share the "login_" prefix.
     */
    public static final class Logout extends AnalyticsEvent {
        public Logout() {
            super("logout", null, null, 6, null);
        }
    }

    public static final class LoginBiometric extends AnalyticsEvent {
        public LoginBiometric() {
            super("login_biometric", null, null, 6, null);
        }
    }

    public static final class LoginEmail extends AnalyticsEvent {
        public LoginEmail() {
            super("login_email", null, null, 6, null);
        }
    }

    public static final class LoginFacebook extends AnalyticsEvent {
        public LoginFacebook() {
            super("login_facebook", null, null, 6, null);
        }
    }

    public static final class LoginGoogle extends AnalyticsEvent {
        public LoginGoogle() {
            super("login_google", null, null, 6, null);
        }
    }

    /**
     * Manage-team group: ten events with the "manage_team_" prefix, seven of them under
     * "manage_team_teammate_".
     */
    public static final class ManageTeamAddTeammate extends AnalyticsEvent {
        public ManageTeamAddTeammate() {
            super("manage_team_add_teammate", null, null, 6, null);
        }
    }

    public static final class ManageTeamManageGroup extends AnalyticsEvent {
        public ManageTeamManageGroup() {
            super("manage_team_manage_group", null, null, 6, null);
        }
    }

    public static final class ManageTeamOpen extends AnalyticsEvent {
        public ManageTeamOpen() {
            super("manage_team_open", null, null, 6, null);
        }
    }

    public static final class ManageTeamTeammateActivate extends AnalyticsEvent {
        public ManageTeamTeammateActivate() {
            super("manage_team_teammate_activate", null, null, 6, null);
        }
    }

    public static final class ManageTeamTeammateAddGroup extends AnalyticsEvent {
        public ManageTeamTeammateAddGroup() {
            super("manage_team_teammate_add_group", null, null, 6, null);
        }
    }

    public static final class ManageTeamTeammateBlock extends AnalyticsEvent {
        public ManageTeamTeammateBlock() {
            super("manage_team_teammate_block", null, null, 6, null);
        }
    }

    public static final class ManageTeamTeammateDelete extends AnalyticsEvent {
        public ManageTeamTeammateDelete() {
            super("manage_team_teammate_delete", null, null, 6, null);
        }
    }

    public static final class ManageTeamTeammateFullInfo extends AnalyticsEvent {
        public ManageTeamTeammateFullInfo() {
            super("manage_team_teammate_full_info", null, null, 6, null);
        }
    }

    public static final class ManageTeamTeammateMakeOwner extends AnalyticsEvent {
        public ManageTeamTeammateMakeOwner() {
            super("manage_team_teammate_make_owner", null, null, 6, null);
        }
    }

    public static final class ManageTeamTeammateManageRole extends AnalyticsEvent {
        public ManageTeamTeammateManageRole() {
            super("manage_team_teammate_manage_role", null, null, 6, null);
        }
    }

    /**
     * Two notification events; each name goes to both default providers.
     */
    public static final class NotificationReadAll extends AnalyticsEvent {
        public NotificationReadAll() {
            super("notification_read_all", null, null, 6, null);
        }
    }

    public static final class NotificationScreenOpen extends AnalyticsEvent {
        public NotificationScreenOpen() {
            super("notification_screen_open", null, null, 6, null);
        }
    }

    /**
     * Two events with the "paywall_" prefix.
     */
    public static final class PaywallDownload extends AnalyticsEvent {
        public PaywallDownload() {
            super("paywall_download", null, null, 6, null);
        }
    }

    public static final class PaywallScreen extends AnalyticsEvent {
        public PaywallScreen() {
            super("paywall_screen", null, null, 6, null);
        }
    }

    /**
     * Two events with the "public_link_" prefix.
     */
    public static final class PublicLinkAutogenerated extends AnalyticsEvent {
        public PublicLinkAutogenerated() {
            super("public_link_autogenerated", null, null, 6, null);
        }
    }

    public static final class PublicLinkKnownUser extends AnalyticsEvent {
        public PublicLinkKnownUser() {
            super("public_link_known_user", null, null, 6, null);
        }
    }

    /**
     * Revision group: five events with the "revision_" prefix, three of them under
     * "revision_create_".
     */
    public static final class RevisionCreateAdmin extends AnalyticsEvent {
        public RevisionCreateAdmin() {
            super("revision_create_admin", null, null, 6, null);
        }
    }

    public static final class RevisionCreateDefault extends AnalyticsEvent {
        public RevisionCreateDefault() {
            super("revision_create_default", null, null, 6, null);
        }
    }

    public static final class RevisionCreateOtherRole extends AnalyticsEvent {
        public RevisionCreateOtherRole() {
            super("revision_create_other_role", null, null, 6, null);
        }
    }

    public static final class RevisionSuccessScreen extends AnalyticsEvent {
        public RevisionSuccessScreen() {
            super("revision_success_screen", null, null, 6, null);
        }
    }

    public static final class RevisionViewLast extends AnalyticsEvent {
        public RevisionViewLast() {
            super("revision_view_last", null, null, 6, null);
        }
    }

    /**
     * Two events with the "search_by_" prefix.
     */
    public static final class SearchByFlows extends AnalyticsEvent {
        public SearchByFlows() {
            super("search_by_flows", null, null, 6, null);
        }
    }

    public static final class SearchByPrivavio extends AnalyticsEvent {
        public SearchByPrivavio() {
            super("search_by_privavio", null, null, 6, null);
        }
    }

    /**
     * Two events with the "send_slate_" prefix, which differs from the "slate_send" names further
     * down.
     */
    public static final class SendSlatePhone extends AnalyticsEvent {
        public SendSlatePhone() {
            super("send_slate_phone", null, null, 6, null);
        }
    }

    public static final class SendSlateVariable extends AnalyticsEvent {
        public SendSlateVariable() {
            super("send_slate_variable", null, null, 6, null);
        }
    }

    /**
     * Single settings event.
     */
    public static final class SettingsOpen extends AnalyticsEvent {
        public SettingsOpen() {
            super("settings_open", null, null, 6, null);
        }
    }

    /**
     * Single event named "signing_session_start".
     */
    public static final class SigningSessionStart extends AnalyticsEvent {
        public SigningSessionStart() {
            super("signing_session_start", null, null, 6, null);
        }
    }

    /**
     * Slate group: seven events with the "slate_" prefix; "slate_send" and "slate_send_email" are
     * separate names, not one event with a variant.
     */
    public static final class SlateCreate extends AnalyticsEvent {
        public SlateCreate() {
            super("slate_create", null, null, 6, null);
        }
    }

    public static final class SlateDownload extends AnalyticsEvent {
        public SlateDownload() {
            super("slate_download", null, null, 6, null);
        }
    }

    public static final class SlateListOpen extends AnalyticsEvent {
        public SlateListOpen() {
            super("slate_list_open", null, null, 6, null);
        }
    }

    public static final class SlateRemove extends AnalyticsEvent {
        public SlateRemove() {
            super("slate_remove", null, null, 6, null);
        }
    }

    public static final class SlateRename extends AnalyticsEvent {
        public SlateRename() {
            super("slate_rename", null, null, 6, null);
        }
    }

    public static final class SlateSendEmail extends AnalyticsEvent {
        public SlateSendEmail() {
            super("slate_send_email", null, null, 6, null);
        }
    }

    public static final class SlateSend extends AnalyticsEvent {
        public SlateSend() {
            super("slate_send", null, null, 6, null);
        }
    }

    /**
     * Single event ending in "_open", like several others; each such name is its own string, so
     * renaming one leaves the rest unchanged.
     */
    public static final class PrivavioOpen extends AnalyticsEvent {
        public PrivavioOpen() {
            super("privavio_open", null, null, 6, null);
        }
    }

    /**
     * Two events with the "workspace_" prefix.
     */
    public static final class WorkspaceJoin extends AnalyticsEvent {
        public WorkspaceJoin() {
            super("workspace_join", null, null, 6, null);
        }
    }

    public static final class WorkspaceLaunch extends AnalyticsEvent {
        public WorkspaceLaunch() {
            super("workspace_launch", null, null, 6, null);
        }
    }

    /**
     * Three events with the "no_workspace_" prefix; two share "no_workspace_support", and one of
     * those extends it with "_sent".
     */
    public static final class NoWorkspacePage extends AnalyticsEvent {
        public NoWorkspacePage() {
            super("no_workspace_page", null, null, 6, null);
        }
    }

    public static final class NoWorkspaceSupport extends AnalyticsEvent {
        public NoWorkspaceSupport() {
            super("no_workspace_support", null, null, 6, null);
        }
    }

    public static final class NoWorkspaceSupportSent extends AnalyticsEvent {
        public NoWorkspaceSupportSent() {
            super("no_workspace_support_sent", null, null, 6, null);
        }
    }
}
