/*
 * Maps backend ParticipantRole records to local role objects that carry a role code, a priority,
 * title and icon resources, an id and an enabled flag. The abstract base stores these values, but
 * each of the six nested subclasses overrides getId and isEnabled with its own fields, so on them
 * those getters return the subclass values rather than the base ones. Subclasses define equality,
 * hashing and toString from id and enabled only. ParticipantRoleFactory, reached through the
 * static factory field, turns a backend role code into the matching subclass and builds the
 * default role list.
 */
package app.organization.local;

import app.organization.RolePriority;
import app.organization.RoleResources;

import com.alratia.apiairslate.models.entities.user.ParticipantRole;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * This class represents participant role.
 *
 * Supervisor (SUPERVISOR),
 * Flow creator (FLOW_CREATOR),
 * Auditor (DOCUMENT_AUDITOR),
 * Flow filler (MEMBER),
 * Guest (PARTNER);
 */
public abstract class ParticipantRoleType {

  private ParticipantRoleType(String id, String code, int priority, int titleRes, boolean enabled, int iconRes) {
    this.id = id;
    this.code = code;
    this.priority = priority;
    this.titleRes = titleRes;
    this.enabled = enabled;
    this.iconRes = iconRes;
  }

  // Defaults: bit 1 gives an empty id, bit 0x10 enables the role
  ParticipantRoleType(String id, String code, int priority, int titleRes, boolean enabled, int iconRes, int mask, DefaultConstructorMarker marker) {
    // With mask 17 (1 + 0x10) both defaults apply, giving id "" and enabled true; mask 16 keeps
    // the passed id and forces enabled true; mask 1 blanks the id and keeps enabled as passed.
    this((mask & 1) != 0 ? "" : id, code, priority, titleRes, (mask & 0x10) != 0 ? true : enabled, iconRes);
  }

  /**
   * Resource ids are plain ints from RoleResources, fixed per subclass and final after
   * construction.
   */
  public final int getTitleRes() {
    return titleRes;
  }

  /**
   * Comes from RolePriority; WorkspaceOwnerRole and FlowFillerRole both pass RolePriority.member.
   */
  public final int getPriority() {
    return priority;
  }

  public final int getIconRes() {
    return iconRes;
  }

  /**
   * Overridable so a subclass can report its own flag instead of the value passed to the base
   * constructor.
   */
  public boolean isEnabled() {
    return enabled;
  }

  public String getId() {
    return id;
  }

  // ///////////////////////////////////////////////// Private //////////////////////////////////////////////////////////

  private final int titleRes;

  private final int iconRes;

  private final int priority;

  private final boolean enabled;

  private final String id;

  private final String code;

  // ///////////////////////////////////////////// Inner classes ///////////////////////////////////////////////////////


  public static final class AuditorRole extends ParticipantRoleType {

    /**
     * Passes id null with mask 17, so the base stores "" and enabled true; the real id and flag
     * live in userId and enabledFlag, which the overrides below return. The null check runs after
     * super, so a null id still throws before the object is returned.
     */
    public AuditorRole(String id, boolean isEnabled) {
      super(null, "DOCUMENT_AUDITOR", RolePriority.auditor, RoleResources.auditor_title, false, RoleResources.auditor_icon, 17, null);
      Intrinsics.checkNotNullParameter(id, "id");
      this.userId = id;
      this.enabledFlag = isEnabled;
    }

    /**
     * Default-argument constructor: mask bit 2 forces isEnabled to true, so new AuditorRole(id,
     * false, 2, null) yields an enabled role.
     */
    public AuditorRole(String id, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
      this(id, (mask & 2) != 0 ? true : isEnabled);
    }

    @Override
    public boolean isEnabled() {return enabledFlag;}

    @Override
    public String getId() {
      return userId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof AuditorRole)) {
        return false;
      }
      AuditorRole other = (AuditorRole) o;
      // Equality needs the same subclass, equal ids compared null-safely and the same enabled
      // flag; an AuditorRole and a SupervisorRole with the same id are never equal.
      return Intrinsics.areEqual(getId(), other.getId()) && isEnabled() == other.isEnabled();
    }

    @Override
    public int hashCode() {
      String id = getId();
      // Combines the id hash with the flag: for id "a" (hash 97) and enabled true the result is 97
      // * 31 + 1 = 3008.
      return (id != null ? id.hashCode() : 0) * 31 + (isEnabled() ? 1 : 0);
    }

    @Override
    public String toString() {
      // The text form names the role and shows only id and enabled, for example Auditor(id=42,
      // isEnabled=true).
      return "Auditor(id=" + getId() + ", isEnabled=" + isEnabled() + ")";
    }

    private final String userId;

    private final boolean enabledFlag;
  }

  public static final class FlowCreatorRole extends ParticipantRoleType {

    public FlowCreatorRole(String id, boolean isEnabled) {
      // Unlike its siblings this role hands the id to the base, with mask 16 only forcing the base
      // enabled flag to true.
      super(id, "FLOW_CREATOR", RolePriority.flow_creator, RoleResources.flow_creator_title, false, RoleResources.flow_creator_icon, 16, null);
      Intrinsics.checkNotNullParameter(id, "id");
      this.userId = id;
      this.enabledFlag = isEnabled;
    }

    public FlowCreatorRole(String id, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
      this(id, (mask & 2) != 0 ? true : isEnabled);
    }

    @Override
    public boolean isEnabled() {return enabledFlag;}

    @Override
    public String getId() {
      return userId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof FlowCreatorRole)) {
        return false;
      }
      FlowCreatorRole other = (FlowCreatorRole) o;
      return Intrinsics.areEqual(getId(), other.getId()) && isEnabled() == other.isEnabled();
    }

    @Override
    public int hashCode() {
      String id = getId();
      return (id != null ? id.hashCode() : 0) * 31 + (isEnabled() ? 1 : 0);
    }

    @Override
    public String toString() {
      return "FlowCreator(id=" + getId() + ", isEnabled=" + isEnabled() + ")";
    }

    private final String userId;

    private final boolean enabledFlag;
  }

  public static final class SupervisorRole extends ParticipantRoleType {

    public SupervisorRole(String id, boolean isEnabled) {
      super(null, "SUPERVISOR", RolePriority.supervisor, RoleResources.supervisor_title, false, RoleResources.supervisor_icon, 17, null);
      Intrinsics.checkNotNullParameter(id, "id");
      this.userId = id;
      this.enabledFlag = isEnabled;
    }

    public SupervisorRole(String id, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
      this(id, (mask & 2) != 0 ? true : isEnabled);
    }

    @Override
    public boolean isEnabled() {return enabledFlag;}

    @Override
    public String getId() {
      return userId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof SupervisorRole)) {
        return false;
      }
      SupervisorRole other = (SupervisorRole) o;
      return Intrinsics.areEqual(getId(), other.getId()) && isEnabled() == other.isEnabled();
    }

    @Override
    public int hashCode() {
      String id = getId();
      return (id != null ? id.hashCode() : 0) * 31 + (isEnabled() ? 1 : 0);
    }

    @Override
    public String toString() {
      return "Supervisor(id=" + getId() + ", isEnabled=" + isEnabled() + ")";
    }

    private final String userId;

    private final boolean enabledFlag;
  }


  public static final class GuestRole extends ParticipantRoleType {

    public GuestRole(String id, boolean isEnabled) {
      // Mask 1 blanks the base id but leaves the base enabled flag at the passed false, unlike the
      // mask 17 used by four of the other five roles.
      super(null, "PARTNER", RolePriority.guest, RoleResources.guest_title, false, RoleResources.guest_icon, 1, null);
      Intrinsics.checkNotNullParameter(id, "id");
      this.userId = id;
      this.enabledFlag = isEnabled;
    }

    public GuestRole(String id, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
      this(id, (mask & 2) != 0 ? true : isEnabled);
    }

    @Override
    public boolean isEnabled() {return enabledFlag;}

    @Override
    public String getId() {
      return userId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GuestRole)) {
        return false;
      }
      GuestRole other = (GuestRole) o;
      return Intrinsics.areEqual(getId(), other.getId()) && isEnabled() == other.isEnabled();
    }

    @Override
    public int hashCode() {
      String id = getId();
      return (id != null ? id.hashCode() : 0) * 31 + (isEnabled() ? 1 : 0);
    }

    @Override
    public String toString() {
      return "Guest(id=" + getId() + ", isEnabled=" + isEnabled() + ")";
    }

    private final String userId;

    private final boolean enabledFlag;
  }

  public static final class WorkspaceOwnerRole extends ParticipantRoleType {

    @Override
    public boolean isEnabled() {return enabledFlag;}

    public WorkspaceOwnerRole(String id, boolean isEnabled) {
      super(null, "PAID", RolePriority.member, RoleResources.workspace_owner_title, false, RoleResources.workspace_owner_icon, 17, null);
      Intrinsics.checkNotNullParameter(id, "id");
      this.userId = id;
      this.enabledFlag = isEnabled;
    }

    public WorkspaceOwnerRole(String id, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
      this(id, (mask & 2) != 0 ? true : isEnabled);
    }

    @Override
    public String getId() {
      return userId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof WorkspaceOwnerRole)) {
        return false;
      }
      WorkspaceOwnerRole other = (WorkspaceOwnerRole) o;
      return Intrinsics.areEqual(getId(), other.getId()) && isEnabled() == other.isEnabled();
    }

    @Override
    public int hashCode() {
      String id = getId();
      return (id != null ? id.hashCode() : 0) * 31 + (isEnabled() ? 1 : 0);
    }

    @Override
    public String toString() {
      return "WorkspaceOwner(id=" + getId() + ", isEnabled=" + isEnabled() + ")";
    }

    private final String userId;

    private final boolean enabledFlag;
  }

  /**
   * "Flow filler" role.
   */
  public static final class FlowFillerRole extends ParticipantRoleType {

    public FlowFillerRole(String id, boolean isEnabled) {
      super(null, "MEMBER", RolePriority.member, RoleResources.member_title, false, RoleResources.member_icon, 17, null);
      Intrinsics.checkNotNullParameter(id, "id");
      this.userId = id;
      this.enabledFlag = isEnabled;
    }

    /**
     * Called with mask 2 by the MEMBER mapping and by getDefaultRoles, so both get an enabled
     * role.
     */
    public FlowFillerRole(String id, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
      this(id, (mask & 2) != 0 ? true : isEnabled);
    }

    @Override
    public boolean isEnabled() {return enabledFlag; }

    @Override
    public String getId() {
      return userId;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof FlowFillerRole)) {
        return false;
      }
      FlowFillerRole other = (FlowFillerRole) o;
      return Intrinsics.areEqual(getId(), other.getId()) && isEnabled() == other.isEnabled();
    }

    @Override
    public int hashCode() {
      String id = getId();
      return (id != null ? id.hashCode() : 0) * 31 + (isEnabled() ? 1 : 0);
    }

    @Override
    public String toString() {
      return "FlowFiller(id=" + getId() + ", isEnabled=" + isEnabled() + ")";
    }

    private final String userId;
    private final boolean enabledFlag;
  }


  /**
   * Participant role factory
   */
  public static final class ParticipantRoleFactory {

    private ParticipantRoleFactory() {
    }

    /**
     * Marker constructor used to create the static factory instance; the marker argument is
     * ignored.
     */
    public ParticipantRoleFactory(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Default-argument bridge: mask bit 2 replaces isEnabledBySubscription with true before
     * delegating, so a call that leaves the argument out acts as if it were true.
     */
    public static final /* synthetic */ ParticipantRoleType fromParticipantRole$default(ParticipantRoleFactory receiver, ParticipantRole participantRole, boolean isEnabledBySubscription, int mask, Object marker) {
      if ((mask & 2) != 0) {
        isEnabledBySubscription = true;
      }
      return receiver.fromParticipantRole(participantRole, isEnabledBySubscription);
    }


    /**
     * Map participant role of backend model to local participant role
     */
    public final ParticipantRoleType fromParticipantRole(ParticipantRole participantRole, boolean isEnabledBySubscription) {
      // A null role yields a null code and an id of "", which falls through to the FlowFillerRole
      // at the end; a role with a null id also gets "".
      String participantRoleCode = participantRole != null ? participantRole.getCode() : null;
      String participantId;
      if (participantRole == null || (participantId = participantRole.getId()) == null) {
        participantId = "";
      }
      // Java's switch on a String throws on null, so a missing code skips straight to the
      // fallback.
      if (participantRoleCode != null) {
        // PARTNER always gives a disabled GuestRole and MEMBER an enabled FlowFillerRole through
        // mask 2, whatever the subscription flag; the other four codes set isEnabled to the
        // negation of isEnabledBySubscription, so with true, SUPERVISOR maps to SupervisorRole(id,
        // false).
        switch (participantRoleCode) {
          case "PARTNER":
            return new GuestRole(participantId, false);
          case "MEMBER":
            return new FlowFillerRole(participantId, false, 2, null);
          case "SUPERVISOR":
            return new SupervisorRole(participantId, !isEnabledBySubscription);
          case "FLOW_CREATOR":
            return new FlowCreatorRole(participantId, !isEnabledBySubscription);
          case "DOCUMENT_AUDITOR":
            return new AuditorRole(participantId, !isEnabledBySubscription);
          case "WORKSPACE_OWNER":
            return new WorkspaceOwnerRole(participantId, !isEnabledBySubscription);
          default:
            break;
        }
      }
      // Any unknown or missing code becomes a FlowFillerRole, enabled only when
      // isEnabledBySubscription is false.
      return new FlowFillerRole(participantId, !isEnabledBySubscription);

    }

    /**
     * Returns the list of default participant roles
     */
    public final List<ParticipantRoleType> getDefaultRoles() {
      // Five roles in the order Supervisor, FlowCreator, Auditor, FlowFiller, Guest, each with an
      // empty id and enabled through mask 2; WorkspaceOwnerRole is not among them.
      return CollectionsKt.listOf(
          new SupervisorRole("", false, 2, null),
          new FlowCreatorRole("", false, 2, null),
          new AuditorRole("", false, 2, null),
          new FlowFillerRole("", false, 2, null),
          new GuestRole("", false, 2, null)
          );
    }
  }

  /**
   * Default factory for {@link ParticipantRoleType } instances
   */
  public static final ParticipantRoleFactory factory = new ParticipantRoleFactory(null);



  public static final class Factory {
    /**
     * Static forwarder to ParticipantRoleFactory.fromParticipantRole$default with the same
     * arguments and mask rules.
     */
    public static final ParticipantRoleType fromParticipantRole$default(ParticipantRoleFactory receiver, ParticipantRole participantRole, boolean isEnabledBySubscription, int mask, Object marker) {
      return ParticipantRoleFactory.fromParticipantRole$default(receiver, participantRole, isEnabledBySubscription, mask, marker);
    }
  }
}
