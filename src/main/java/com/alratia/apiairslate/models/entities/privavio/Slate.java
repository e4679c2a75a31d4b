/*
 * Models a packet resource read through JSON:API: plain attributes map by @JsonProperty, linked
 * resources by @Relationship, and the meta block goes into packetMeta. Most can* and show* methods
 * turn the access object, the latest revision or the latest finished revision into a yes-or-no
 * answer, and the access-based checks return false for a missing access object or a null flag.
 * canEdit feeds needShowRevise, and canRemove with canViewLastRevision feed showMoreActions, so
 * changing one changes the others. updateLatestRevision is the only method that replaces a
 * relationship, and it shifts the result of every method that reads latestRevision. The five
 * fields without JSON annotations change, within this class, only through their setters.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.flows.DocumentMeta;
import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.RolesInfo;
import com.alratia.apiairslate.models.entities.organizations.Organization;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevisionAccess;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.apiairslate.models.entities.user.User;

import app.api.error.SlateSummary;
import app.period.state.PeriodType;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;

@Type("packets")
public final class Slate extends SlateSummary {
    @JsonProperty("name")
    private String name;

    @JsonProperty("status")
    private String status;

    @JsonProperty("created_at")
    private String createdAt;

    @JsonProperty("updated_at")
    private String updatedAt;

    @JsonProperty("last_user_activity")
    private String lastUserActivity;

    /**
     * canView reads this count and treats null as 0.
     */
    @JsonProperty("finished_revisions_count")
    private Integer finishedRevisionsCount;

    @JsonProperty("signing_order_status")
    private String signingOrderStatus;

    /**
     * Only an exact TRUE counts in canEdit and showRoles; null behaves like false.
     */
    @JsonProperty("is_blank")
    private Boolean isBlank;

    @JsonProperty("additional_data")
    private Object additionalData;

    @JsonProperty("is_sent")
    private Boolean isSent;

    @JsonProperty("documents_count")
    private Integer documentsCount;

    @JsonProperty("is_co_author")
    private Boolean isCoAuthor;

    @JsonProperty("can_create_revision")
    private Boolean canCreateRevision;

    @JsonProperty("lock_after_signing_order")
    private Boolean lockAfterSigningOrder;

    @JsonProperty("revisions_total")
    private Integer revisionsTotal;

    @JsonProperty("limit_exceeded")
    private Boolean limitExceeded;

    @JsonProperty("signing_order_enabled")
    private Boolean signingOrderEnabled;

    @JsonProperty("new_packet")
    private Boolean newPacket;

    /**
     * showRoles reads a null count as 1, which never passes its "more than 1" test.
     */
    @JsonProperty("available_roles_count")
    private Integer availableRolesCount;

    @Relationship("organizations")
    private List<Organization> organizations;

    /**
     * The "privavio" relationship is read into a Flow; getFlowName and SlateKt.slateStatusEnabled go
     * through it.
     */
    @Relationship("privavio")
    private Flow flow;

    @Relationship("available_roles")
    private List<SlateFillRole> availableRoles;

    /**
     * Supplies status and version to canEdit, canView, isProcessing, showRoles and hasFields;
     * updateLatestRevision replaces it.
     */
    @Relationship("latest_revisions")
    private SlateRevision latestRevision;

    /**
     * canDownload needs this revision's documents and canViewLastRevision needs its non-blank id;
     * SlateDownloadBody copies its ids.
     */
    @Relationship("latest_finished_revision")
    private SlateRevision latestFinishedRevision;

    @Relationship("revision_history")
    private List<SlateRevision> revisionHistory;

    @Relationship("authors")
    private User author;

    @Relationship("packet_signing_data")
    private SlateSigningData signingData;

    @Relationship("documents")
    private List<Document> documents;

    @Relationship("users_packets_activity")
    private UserSlateActivity userSlateActivity;

    @Relationship("users")
    private User profile;

    /**
     * Holds the permission flags behind the can* checks; a null access makes every check that
     * needs a flag from it return false.
     */
    @JsonProperty("access")
    private SlateAccess access;

    @Meta
    private PacketMeta packetMeta;

    @JsonProperty("roles_info")
    private RolesInfo rolesInfo;

    private String modifiedTime;

    private PeriodType slatePeriod;

    private SlateSigningStatus signingStatus;

    private Boolean isCurrencyUserSlate;

    private String receivedTime;

    /**
     * Leaves every field null; the other constructors run this first and then set the id.
     */
    public Slate() {
    }

    /**
     * Builds a bare reference that holds only the id, as SlateDownloadBody does for its packet
     * relationship.
     */
    public Slate(String id) {
        this();
        this.setId(id);
    }

    public Slate(String id, String name) {
        this();
        this.setId(id);
        this.name = name;
    }

    /**
     * True only when access.canDownload is TRUE and the latest finished revision has at least one
     * document; a null revision, a null list or an empty list gives false.
     */
    public final boolean canDownload() {
        SlateAccess access = this.access;
        boolean canDownload = Intrinsics.areEqual(access != null ? access.getCanDownload() : null, true);
        if (!canDownload) {
            return false;
        } else {
            SlateRevision latestFinishedRevision = this.latestFinishedRevision;
            Collection documents;
            if (latestFinishedRevision != null) {
                documents = latestFinishedRevision.getDocuments();
            } else {
                documents = null;
            }

            if (documents != null && !documents.isEmpty()) {
                return true;
            }
        }

        return false;
    }

    /**
     * All three conditions must hold: isBlank is TRUE, the latest revision's version is exactly 0,
     * and access.canCreateRevision is TRUE. Example: a blank slate at version 0 with
     * canCreateRevision true gives true, and the same slate at version 1 gives false.
     */
    public final boolean canEdit() {
        if (Intrinsics.areEqual(this.isBlank, true)) {
            SlateRevision latestRevision = this.latestRevision;
            Integer version;
            if (latestRevision != null) {
                version = latestRevision.getVersion();
            } else {
                version = null;
            }

            // version == 0 unboxes the Integer, so the null check must come first to avoid a
            // NullPointerException.
            if (version != null && version == 0) {
                SlateAccess access = this.access;
                Boolean canCreateRevision;
                if (access != null) {
                    canCreateRevision = access.getCanCreateRevision();
                } else {
                    canCreateRevision = null;
                }

                if (Intrinsics.areEqual(canCreateRevision, true)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Reads the revision's own access object, not this.access; only canWrite TRUE counts.
     */
    public final boolean canEditLatestRevision() {
        SlateRevision latestRevision = this.latestRevision;
        SlateRevisionAccess revisionAccess;
        if (latestRevision != null) {
            revisionAccess = latestRevision.getAccess();
        } else {
            revisionAccess = null;
        }

        Boolean canWrite;
        if (revisionAccess != null) {
            canWrite = revisionAccess.getCanWrite();
        } else {
            canWrite = null;
        }

        return Intrinsics.areEqual(canWrite, true);
    }

    /**
     * Printing depends on the export flag, canExport.
     */
    public final boolean canPrint() {
        SlateAccess access = this.access;
        Boolean canExport;
        if (access != null) {
            canExport = access.getCanExport();
        } else {
            canExport = null;
        }

        return Intrinsics.areEqual(canExport, true);
    }

    /**
     * canRemove, canRename and canSend follow the same pattern: a null access or a null flag gives
     * false, and only TRUE gives true.
     */
    public final boolean canRemove() {
        SlateAccess access = this.access;
        Boolean canDeletePacket;
        if (access != null) {
            canDeletePacket = access.getCanDeletePacket();
        } else {
            canDeletePacket = null;
        }

        return Intrinsics.areEqual(canDeletePacket, true);
    }

    public final boolean canRename() {
        SlateAccess access = this.access;
        Boolean canRenameSlate;
        if (access != null) {
            canRenameSlate = access.getCanRenameSlate();
        } else {
            canRenameSlate = null;
        }

        return Intrinsics.areEqual(canRenameSlate, true);
    }

    public final boolean canSend() {
        SlateAccess access = this.access;
        Boolean send;
        if (access != null) {
            send = access.getSend();
        } else {
            send = null;
        }

        return Intrinsics.areEqual(send, true);
    }

    /**
     * True when the latest revision's status is FINISHED and access.canRead is TRUE, or when the
     * status is DECLINED, and in either case the slate is not in progress. "In progress" means
     * status INIT or FILLED with fewer than one finished revision, where a null count reads as 0.
     * Example: FINISHED with canRead true gives true, FINISHED with canRead null gives false, and
     * a null latest revision gives false.
     */
    public final boolean canView() {
        SlateRevision latestRevision = this.latestRevision;
        String status;
        if (latestRevision != null) {
            status = latestRevision.getStatus();
        } else {
            status = null;
        }

        Integer finishedRevisionsCount = this.finishedRevisionsCount;
        boolean noFinishedRevisions = (finishedRevisionsCount != null ? finishedRevisionsCount : 0) < 1;
        boolean inProgress = (Intrinsics.areEqual(status, "INIT") || Intrinsics.areEqual(status, "FILLED"))
                && noFinishedRevisions;

        boolean viewable;
        if (Intrinsics.areEqual(status, "FINISHED")) {
            SlateAccess access = this.access;
            Boolean canRead;
            if (access != null) {
                canRead = access.getCanRead();
            } else {
                canRead = null;
            }

            viewable = Intrinsics.areEqual(canRead, true);
        } else {
            viewable = Intrinsics.areEqual(status, "DECLINED");
        }

        return !inProgress && viewable;
    }

    /**
     * Needs a latest finished revision whose id is neither null nor blank; StringsKt.isBlank also
     * counts whitespace-only ids as blank, so an id of " " gives false.
     */
    public final boolean canViewLastRevision() {
        SlateSummary latestFinishedRevision = this.latestFinishedRevision;
        if (latestFinishedRevision != null) {
            String id = latestFinishedRevision.getId();
            boolean missingId;
            if (id != null && !StringsKt.isBlank(id)) {
                missingId = false;
            } else {
                missingId = true;
            }

            if (!missingId) {
                return true;
            }
        }

        return false;
    }

    public final SlateAccess getAccess() {
        return this.access;
    }

    public final Object getAdditionalData() {
        return this.additionalData;
    }

    public final User getAuthor() {
        return this.author;
    }

    public final List<SlateFillRole> getAvailableRoles() {
        return this.availableRoles;
    }

    public final Integer getAvailableRolesCount() {
        return this.availableRolesCount;
    }

    public final Boolean getCanCreateRevision() {
        return this.canCreateRevision;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final List<Document> getDocuments() {
        return this.documents;
    }

    public final Integer getDocumentsCount() {
        return this.documentsCount;
    }

    public final Integer getFinishedRevisionsCount() {
        return this.finishedRevisionsCount;
    }

    public final Flow getFlow() {
        return this.flow;
    }

    /**
     * Never returns null: a missing flow or a null flow name both give an empty string.
     */
    public final String getFlowName() {
        String name;
        resolved: {
            Flow flow = this.flow;
            if (flow != null) {
                name = flow.getName();
                if (name != null) {
                    break resolved;
                }
            }

            name = "";
        }

        return name;
    }

    public final String getLastUserActivity() {
        return this.lastUserActivity;
    }

    public final SlateRevision getLatestFinishedRevision() {
        return this.latestFinishedRevision;
    }

    public final SlateRevision getLatestRevision() {
        return this.latestRevision;
    }

    public final Boolean getLimitExceeded() {
        return this.limitExceeded;
    }

    public final Boolean getLockAfterSigningOrder() {
        return this.lockAfterSigningOrder;
    }

    public final String getModifiedTime() {
        return this.modifiedTime;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getNewPacket() {
        return this.newPacket;
    }

    public final List<Organization> getOrganizations() {
        return this.organizations;
    }

    public final PacketMeta getPacketMeta() {
        return this.packetMeta;
    }

    public final User getProfile() {
        return this.profile;
    }

    public final String getReceivedTime() {
        return this.receivedTime;
    }

    public final List<SlateRevision> getRevisionHistory() {
        return this.revisionHistory;
    }

    public final Integer getRevisionsTotal() {
        return this.revisionsTotal;
    }

    public final RolesInfo getRolesInfo() {
        return this.rolesInfo;
    }

    public final SlateSigningData getSigningData() {
        return this.signingData;
    }

    public final Boolean getSigningOrderEnabled() {
        return this.signingOrderEnabled;
    }

    public final String getSigningOrderStatus() {
        return this.signingOrderStatus;
    }

    public final SlateSigningStatus getSigningStatus() {
        return this.signingStatus;
    }

    public final PeriodType getSlatePeriod() {
        return this.slatePeriod;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final UserSlateActivity getUserSlateActivity() {
        return this.userSlateActivity;
    }

    /**
     * Scans the latest revision's documents and stops at the first one that counts as having
     * fields. Example: fillable counts [0, 3] give true at the second document, while [0, 0], an
     * empty list or no revision give false.
     */
    public final boolean hasFields() {
        SlateRevision latestRevision = this.latestRevision;
        boolean hasFields = false;
        if (latestRevision != null) {
            List<Document> documents = latestRevision.getDocuments();
            if (documents != null) {
                for (Document document : documents) {
                    DocumentMeta meta = document.getMeta();
                    Integer fillableFieldsCount;
                    if (meta != null) {
                        fillableFieldsCount = meta.getFillableFieldsCount();
                    } else {
                        fillableFieldsCount = null;
                    }

                    // a document without a known count is treated as having fields
                    hasFields = fillableFieldsCount == null || fillableFieldsCount != 0;
                    // The break keeps the true result; without it the next document would
                    // overwrite it.
                    if (hasFields) {
                        break;
                    }
                }
            }
        }

        return hasFields;
    }

    public final Boolean isBlank() {
        return this.isBlank;
    }

    public final Boolean isCoAuthor() {
        return this.isCoAuthor;
    }

    public final Boolean isCurrencyUserSlate() {
        return this.isCurrencyUserSlate;
    }

    /**
     * Returns true when the latest revision, its status or its version is null. When all three are
     * present, it returns true only for status INIT, FILLED or DRAFT at version 0. Example: DRAFT
     * at version 0 gives true, while FINISHED at version 0 or INIT at version 2 gives false.
     */
    public final boolean isProcessing() {
        SlateRevision latestRevision = this.latestRevision;
        String status;
        if (latestRevision != null) {
            status = latestRevision.getStatus();
        } else {
            status = null;
        }

        latestRevision = this.latestRevision;
        boolean processing = true;
        if (latestRevision == null || status == null || latestRevision == null) {
            return processing;
        } else {
            Integer version = latestRevision.getVersion();
            if (version == null) {
                return processing;
            } else {
                latestRevision = this.latestRevision;
                if (latestRevision != null) {
                    version = latestRevision.getVersion();
                } else {
                    version = null;
                }

                if (!Intrinsics.areEqual(status, "INIT") && !Intrinsics.areEqual(status, "FILLED") && !Intrinsics.areEqual(status, "DRAFT") || version == null || version != 0) {
                    processing = false;
                }

                return processing;
            }
        }
    }

    public final Boolean isSent() {
        return this.isSent;
    }

    /**
     * True when access allows creating a revision but canEdit is false. Because canEdit also
     * requires canCreateRevision, this means a slate whose isBlank is not TRUE, or whose version
     * is not 0. Example: canCreateRevision true, isBlank true and version 1 give true.
     */
    public final boolean needShowRevise() {
        SlateAccess access = this.access;
        Boolean canCreateRevision;
        if (access != null) {
            canCreateRevision = access.getCanCreateRevision();
        } else {
            canCreateRevision = null;
        }

        boolean showRevise;
        if (Intrinsics.areEqual(canCreateRevision, true) && !this.canEdit()) {
            showRevise = true;
        } else {
            showRevise = false;
        }

        return showRevise;
    }

    public final void setCurrencyUserSlate(Boolean isCurrencyUserSlate) {
        this.isCurrencyUserSlate = isCurrencyUserSlate;
    }

    public final void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public final void setSigningStatus(SlateSigningStatus signingStatus) {
        this.signingStatus = signingStatus;
    }

    public final void setSlatePeriod(PeriodType slatePeriod) {
        this.slatePeriod = slatePeriod;
    }

    /**
     * Reads the per-user activity record; a missing record or a null flag gives false.
     */
    public final boolean showElectronicConsent() {
        UserSlateActivity userSlateActivity = this.userSlateActivity;
        Boolean showElectronicConsent;
        if (userSlateActivity != null) {
            showElectronicConsent = userSlateActivity.getShowElectronicConsent();
        } else {
            showElectronicConsent = null;
        }

        return Intrinsics.areEqual(showElectronicConsent, true);
    }

    /**
     * True if deleting is allowed or a finished revision with a usable id exists.
     */
    public final boolean showMoreActions() {
        return this.canRemove() || this.canViewLastRevision();
    }

    /**
     * Requires more than one available role; a null count reads as 1 and so fails. Past that
     * check, it returns true for a blank slate at version 0 or when access.canCreateRevision is
     * TRUE. Example: count 3, isBlank false and canCreateRevision true give true, while a null
     * count gives false whatever else holds.
     */
    public final boolean showRoles() {
        boolean show;
        resolved: {
            Integer availableRolesCount = this.availableRolesCount;
            int rolesCount;
            if (availableRolesCount != null) {
                rolesCount = availableRolesCount;
            } else {
                rolesCount = 1;
            }

            if (rolesCount > 1) {
                if (Intrinsics.areEqual(this.isBlank, true)) {
                    SlateRevision latestRevision = this.latestRevision;
                    Integer version;
                    if (latestRevision != null) {
                        version = latestRevision.getVersion();
                    } else {
                        version = null;
                    }

                    if (version != null && version == 0) {
                        show = true;
                        break resolved;
                    }
                }

                SlateAccess access = this.access;
                Boolean canCreateRevision;
                if (access != null) {
                    canCreateRevision = access.getCanCreateRevision();
                } else {
                    canCreateRevision = null;
                }

                if (Intrinsics.areEqual(canCreateRevision, true)) {
                    show = true;
                    break resolved;
                }
            }

            show = false;
        }

        return show;
    }

    /**
     * Replaces the latest revision, so later calls to canEdit, canView, isProcessing, hasFields,
     * showRoles, canEditLatestRevision and needShowRevise read the new one; passing null sends
     * those checks down their missing-revision branch.
     */
    public final void updateLatestRevision(SlateRevision revision) {
        this.latestRevision = revision;
    }

    /**
     * Reports the new_packet flag, reading null as false.
     */
    public final boolean wasEdited() {
        return Intrinsics.areEqual(this.newPacket, true);
    }
}
