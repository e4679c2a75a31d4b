/*
 * Holds one fixed list of API entity classes and hands the same list to every caller. The list is
 * built once in the static initializer and holds 45 distinct class literals in the order written.
 * That order follows no grouping by package: user, flow, slate, contact and organization types are
 * interleaved. A class missing from the list is simply absent from whatever iterates it, so a new
 * entity class has to be added here by hand. Loading ApiEntityTypes resolves all 45 class
 * literals, which loads those classes without running their static initializers.
 */
package app.api.support;

import com.alratia.apiairslate.models.entities.AvailableVersions;
import com.alratia.apiairslate.models.entities.SubdomainInfo;
import com.alratia.apiairslate.models.entities.audit_trail.AuditTrailReport;
import com.alratia.apiairslate.models.entities.contacts.Contact;
import com.alratia.apiairslate.models.entities.contacts.ContactGroup;
import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.FlowCatchems;
import com.alratia.apiairslate.models.entities.flows.FlowRole;
import com.alratia.apiairslate.models.entities.flows.FlowProperties;
import com.alratia.apiairslate.models.entities.flows.MetaPermissions;
import com.alratia.apiairslate.models.entities.flows.Placeholders;
import com.alratia.apiairslate.models.entities.flows.SlateCustomization;
import com.alratia.apiairslate.models.entities.flows.public_link.FlowPublicLinkResponse;
import com.alratia.apiairslate.models.entities.flows.public_link.FlowPublicLinks;
import com.alratia.apiairslate.models.entities.maintenance.MaintenanceStatusResponse;
import com.alratia.apiairslate.models.entities.notifications.Notification;
import com.alratia.apiairslate.models.entities.organizations.AvailableOrganization;
import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.apiairslate.models.entities.shortener.UnwrappedLinkResponse;
import com.alratia.apiairslate.models.entities.privavio.AlratiaFile;
import com.alratia.apiairslate.models.entities.privavio.DocPermissions;
import com.alratia.apiairslate.models.entities.privavio.ExportItem;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.SlateDownloadBody;
import com.alratia.apiairslate.models.entities.privavio.UserSlateActivity;
import com.alratia.apiairslate.models.entities.privavio.revision.NextDocument;
import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDocument;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;
import com.alratia.apiairslate.models.entities.privavio.roles.RoleReminder;
import com.alratia.apiairslate.models.entities.privavio.roles.ShareAccounts;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateRolesAssign;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateSend;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateSigningOrder;
import com.alratia.apiairslate.models.entities.tags.UserTag;
import com.alratia.apiairslate.models.entities.user.InviteEmailAdditions;
import com.alratia.apiairslate.models.entities.user.OrganizationUser;
import com.alratia.apiairslate.models.entities.user.ParticipantProfile;
import com.alratia.apiairslate.models.entities.user.ParticipantRole;
import com.alratia.apiairslate.models.entities.user.Profile;
import com.alratia.apiairslate.models.entities.user.RoleRequest;
import com.alratia.apiairslate.models.entities.user.User;
import com.alratia.apiairslate.models.entities.user.user_settings.UserSettings;
import com.alratia.apiairslate.models.entities.user.user_settings.UserSettingsLookup;

import app.api.error.SlateSummary;

import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Fixed registry of the API entity types: 44 classes, each listed once. A new subtype of ApiEntity
 * is not included unless it is added to this list.
 */
public final class ApiEntityTypes {
   /**
    * CollectionsKt.listOf over an array returns a fixed-size list backed by that array, so add and
    * remove throw UnsupportedOperationException. The array is created inline and referenced
    * nowhere else. Example: getEntityClasses().size() is 45, with Organization at index 0 and
    * FlowProperties at index 44.
    */
   private static final List<Class<? extends SlateSummary>> ENTITY_CLASSES = CollectionsKt.listOf(new Class[]{Organization.class, Profile.class, User.class, UserSettings.class, OrganizationUser.class, ParticipantRole.class, Flow.class, MetaPermissions.class, Document.class, FlowCatchems.class, SlateCustomization.class, UserSettingsLookup.class, Slate.class, FlowPublicLinks.class, ParticipantProfile.class, SlateRevision.class, SlateFillRole.class, SlateSend.class, SlateSigningOrder.class, Contact.class, ContactGroup.class, InviteEmailAdditions.class, AuditTrailReport.class, Notification.class, RoleRequest.class, AvailableOrganization.class, SubdomainInfo.class, UserSlateActivity.class, UserTag.class, AlratiaFile.class, ShareAccounts.class, SlateRolesAssign.class, AvailableVersions.class, Placeholders.class, RoleReminder.class, SlateDownloadBody.class, ExportItem.class, UnwrappedLinkResponse.class, FlowPublicLinkResponse.class, FlowRole.class, RevisionDocument.class, NextDocument.class, DocPermissions.class, MaintenanceStatusResponse.class, FlowProperties.class});

   /**
    * Returns the shared static instance, not a copy, on every call.
    */
   public static final List<Class<? extends SlateSummary>> getEntityClasses() {
      return ENTITY_CLASSES;
   }
}
