/*
 * Maps a packet_revisions resource: access flags arrive as a nested object, while author, owner,
 * documents, roles and the parent Slate arrive as JSON:API relationships, and version, status and
 * timestamps stay plain values. The two-argument constructor builds a reference carrying an id
 * and, optionally, a role holding just its id. Only the revision role list can be replaced
 * afterwards, through its setter.
 */
package com.alratia.apiairslate.models.entities.privavio.revision;

import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.apiairslate.models.entities.user.User;

import app.api.error.SlateSummary;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Type("packet_revisions")
public final class SlateRevision extends SlateSummary {

    /**
     * A nested JSON object rather than a relationship, so it is parsed inline into
     * SlateRevisionAccess.
     */
    @JsonProperty("access")
    private SlateRevisionAccess access;

    @JsonProperty("application")
    private String application;

    @Relationship("authors")
    private User author;

    @JsonProperty("created_at")
    private String createdAt;

    @Relationship("documents")
    private List<Document> documents;

    @Relationship("owners")
    private User owner;

    @Relationship("packet_revision_role")
    private SlateFillRole slateRevisionRole;

    @Relationship("packet_revision_roles")
    private List<SlateFillRole> slateRevisionRoles;

    @Relationship("packets")
    private Slate slate;

    @JsonProperty("status")
    private String status;

    @JsonProperty("updated_at")
    private String updatedAt;

    @JsonProperty("version")
    private Integer version;

    public SlateRevision() {
    }

    /**
     * An empty revisionRoleId leaves slateRevisionRole null instead of creating a role with an
     * empty id; a null revisionRoleId throws NullPointerException at the length check.
     */
    public SlateRevision(String id, String revisionRoleId) {
        setId(id);
        if (revisionRoleId.length() > 0) {
            this.slateRevisionRole = new SlateFillRole(revisionRoleId);
        }
    }

    public final SlateRevisionAccess getAccess() {
        return this.access;
    }

    public final String getApplication() {
        return this.application;
    }

    public final User getAuthor() {
        return this.author;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final List<Document> getDocuments() {
        return this.documents;
    }

    public final User getOwner() {
        return this.owner;
    }

    public final Slate getSlate() {
        return this.slate;
    }

    public final SlateFillRole getSlateRevisionRole() {
        return this.slateRevisionRole;
    }

    public final List<SlateFillRole> getSlateRevisionRoles() {
        return this.slateRevisionRoles;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final Integer getVersion() {
        return this.version;
    }

    /**
     * Null-safe comparison: a null status gives false, and only the exact uppercase DRAFT, the
     * same value as SlateRevisionStatus.DRAFT, gives true; for example "draft" gives false.
     */
    public final boolean isDrafted() {
        return Intrinsics.areEqual((Object) this.status, (Object) "DRAFT");
    }

    public final void setSlateRevisionRoles(List<SlateFillRole> list) {
        this.slateRevisionRoles = list;
    }
}
