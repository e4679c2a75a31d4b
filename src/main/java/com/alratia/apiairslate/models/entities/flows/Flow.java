/*
 * Maps a JSON:API resource of type privavio and pulls the related admins, documents, catchems,
 * properties and permissions in as relationships. Most of its logic turns MetaPermissions flags
 * into booleans: each check treats a missing permissions object or a null flag as false, and only
 * Boolean.TRUE grants. Compound checks build on these. canDistribute falls back to canShareLink
 * together with canCreateAndSend, canShareLink consults the lock in FlowProperties, and
 * needShowMoreButton ORs five checks. A few fields have no JSON annotation and are set locally
 * through setters.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.alratia.apiairslate.models.entities.user.User;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.List;
import java.util.Objects;

@Type("privavio")
public final class Flow extends SlateSummary {
    public static final Companion Companion = new Companion();
    public static final String PATTERN_SIMPLE = "SIMPLE";
    /**
     * Declared as a single User even though the relationship name is plural.
     */
    @Relationship("admins")
    private User admin;
    @Relationship("archived_authors")
    private User archivedAuthor;
    @JsonProperty("archived_by")
    private String archivedBy;
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("description")
    private String description;
    @Relationship("documents")
    private List<Document> documents;
    /**
     * flow_catchems, meta_permissions and flow_properties are the three names GetFlowKt lists as
     * default includes; without metaPermissions every permission check here returns false.
     */
    @Relationship("flow_catchems")
    private FlowCatchems flowCatchems;
    @Relationship("flow_properties")
    private FlowProperties flowProperties;
    /**
     * Has no JSON property annotation and is written through setCurrentUserFlow.
     */
    private Boolean isCurrentUserFlow;
    @JsonProperty("is_editable")
    private Boolean isEditable;
    @JsonProperty("last_activity")
    private String lastActivity;
    @Relationship("meta_permissions")
    private MetaPermissions metaPermissions;
    /**
     * Has no JSON property annotation and is written through setModifiedTime.
     */
    private String modifiedTime;
    @JsonProperty("name")
    private String name;
    @JsonProperty("packets_redirect_enabled")
    private Boolean packetsRedirectEnabled;
    @JsonProperty("packets_redirect_url")
    private String packetsRedirectUrl;
    /**
     * Has no JSON property annotation and is written through setPage.
     */
    private Integer page;
    @JsonProperty("pattern")
    private String pattern;
    @JsonProperty("previous_status")
    private String previousStatus;
    /**
     * Named public_ because public is a Java keyword; it maps the is_public key and is also set by
     * the boolean constructor.
     */
    @JsonProperty("is_public")
    private Boolean public_;
    @JsonProperty("source")
    private String source;
    @JsonProperty("status")
    private String status;
    @JsonProperty("updated_at")
    private String updatedAt;
    @JsonProperty("wizard_status")
    private String wizardStatus;

    public static final class Companion {
        private Companion() {
        }
    }

    public Flow(boolean isPublic) {
        this();
        // Boxing the primitive means public_ is never null for a flow built this way, while all
        // other fields stay null.
        this.public_ = Boolean.valueOf(isPublic);
    }

    public Flow() {
    }

    public Flow(String id) {
        this();
        setId(id);
    }

    public final boolean canArchive() {
        MetaPermissions metaPermissions = this.metaPermissions;
        // Comparing with Boolean.TRUE makes both a null permissions object and a null flag read as
        // false.
        return Objects.equals(metaPermissions != null ? metaPermissions.getArchiveFlow() : null, Boolean.TRUE);
    }

    public final boolean canCreateAndSend() {
        MetaPermissions metaPermissions = this.metaPermissions;
        // Needs the bulk-send flag and also needs needToJoin to be false; for example, bulk send
        // TRUE with the join flag TRUE returns false.
        return Objects.equals(metaPermissions != null ? metaPermissions.getSendPrivavioBulk() : null, Boolean.TRUE) && !needToJoin();
    }

    public final boolean canCreatePrivavio() {
        MetaPermissions metaPermissions = this.metaPermissions;
        return Objects.equals(metaPermissions != null ? metaPermissions.getCreatePrivavio() : null, Boolean.TRUE);
    }

    public final boolean canDistribute() {
        MetaPermissions metaPermissions = this.metaPermissions;
        // The explicit distribute flag grants this on its own; only when it is not TRUE are
        // canShareLink and canCreateAndSend evaluated, and both must pass.
        return Objects.equals(metaPermissions != null ? metaPermissions.getDistributeFlow() : null, Boolean.TRUE) || (canShareLink() && canCreateAndSend());
    }

    public final boolean canHide() {
        MetaPermissions metaPermissions = this.metaPermissions;
        return Objects.equals(metaPermissions != null ? metaPermissions.getHideFlow() : null, Boolean.TRUE);
    }

    public final boolean canLeave() {
        MetaPermissions metaPermissions = this.metaPermissions;
        return Objects.equals(metaPermissions != null ? metaPermissions.getLeaveFlow() : null, Boolean.TRUE);
    }

    public final boolean canMakeFlowPublic() {
        MetaPermissions metaPermissions = this.metaPermissions;
        // Backed by the team distribution flag, getDistributeFlowTeam.
        return Objects.equals(metaPermissions != null ? metaPermissions.getDistributeFlowTeam() : null, Boolean.TRUE);
    }

    public final boolean canMakeVisible() {
        MetaPermissions metaPermissions = this.metaPermissions;
        return Objects.equals(metaPermissions != null ? metaPermissions.getSetVisibleFlow() : null, Boolean.TRUE);
    }

    public final boolean canRestore() {
        MetaPermissions metaPermissions = this.metaPermissions;
        return Objects.equals(metaPermissions != null ? metaPermissions.getRestoreArchivedFlow() : null, Boolean.TRUE);
    }

    public final boolean canReviseAndSend() {
        // Because it calls canCreateAndSend, this also returns false whenever the join flag is
        // TRUE.
        return canCreatePrivavio() && canCreateAndSend();
    }

    public final boolean canSeePrivavio() {
        MetaPermissions metaPermissions = this.metaPermissions;
        return Objects.equals(metaPermissions != null ? metaPermissions.getViewPrivavio() : null, Boolean.TRUE);
    }

    /**
     * Reads the same flag as canCreatePrivavio, so the two always return the same result.
     */
    public final boolean canSendInvites() {
        MetaPermissions metaPermissions = this.metaPermissions;
        return Objects.equals(metaPermissions != null ? metaPermissions.getCreatePrivavio() : null, Boolean.TRUE);
    }

    public final boolean canShareLink() {
        Boolean viewPublicLinks;
        MetaPermissions metaPermissions = this.metaPermissions;
        // Either the public-link distribution flag or the view-public-links flag opens the gate;
        // the inner assignment only null-checks getViewPublicLinks. Even with either flag TRUE, a
        // locked public link makes the method return false.
        if (!(Objects.equals(metaPermissions != null ? metaPermissions.getDistributeFlowPublicLink() : null, Boolean.TRUE) || Objects.equals((metaPermissions == null || (viewPublicLinks = metaPermissions.getViewPublicLinks()) == null) ? null : viewPublicLinks, Boolean.TRUE))) {
            return false;
        }
        return !publicLinkLocked();
    }

    public final User getAdmin() {
        return this.admin;
    }

    public final User getArchivedAuthor() {
        return this.archivedAuthor;
    }

    public final String getArchivedBy() {
        return this.archivedBy;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<Document> getDocuments() {
        return this.documents;
    }

    public final FlowCatchems getFlowCatchems() {
        return this.flowCatchems;
    }

    public final FlowProperties getFlowProperties() {
        return this.flowProperties;
    }

    public final String getLastActivity() {
        return this.lastActivity;
    }

    public final MetaPermissions getMetaPermissions() {
        return this.metaPermissions;
    }

    public final String getModifiedTime() {
        return this.modifiedTime;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getPacketsRedirectEnabled() {
        return this.packetsRedirectEnabled;
    }

    public final String getPacketsRedirectUrl() {
        return this.packetsRedirectUrl;
    }

    public final Integer getPage() {
        return this.page;
    }

    public final String getPattern() {
        return this.pattern;
    }

    public final String getPreviousStatus() {
        return this.previousStatus;
    }

    public final Boolean getPublic() {
        return this.public_;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getWizardStatus() {
        return this.wizardStatus;
    }

    public final Boolean isCurrentUserFlow() {
        return this.isCurrentUserFlow;
    }

    public final Boolean isEditable() {
        return this.isEditable;
    }

    public final boolean needShowMoreButton() {
        // True if any of the five permissions is TRUE, stopping at the first one that is.
        return canHide() || canLeave() || canArchive() || canMakeVisible() || canMakeFlowPublic();
    }

    public final boolean needToJoin() {
        MetaPermissions metaPermissions = this.metaPermissions;
        // A TRUE join flag blocks canCreateAndSend, and through it canReviseAndSend and the
        // fallback path of canDistribute.
        return Objects.equals(metaPermissions != null ? metaPermissions.getJoinFlow() : null, Boolean.TRUE);
    }

    public final boolean publicLinkLocked() {
        FlowProperties flowProperties = this.flowProperties;
        // A null FlowProperties or a null flag reads as unlocked.
        return Objects.equals(flowProperties != null ? flowProperties.getPublicLinkLocked() : null, Boolean.TRUE);
    }

    public final void setCurrentUserFlow(Boolean isCurrentUserFlow) {
        this.isCurrentUserFlow = isCurrentUserFlow;
    }

    public final void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final void setPage(Integer page) {
        this.page = page;
    }
}
