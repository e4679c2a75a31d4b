/*
 * Holds the permission flags for a flow, read from a JSON:API resource of type meta_permissions.
 * Each flag is a nullable Boolean mapped from a snake_case key. Other code can only read the
 * flags, because every setter is private. Equality and hashing compare the same 24 flags by value,
 * so two instances are equal only when every flag matches, and null counts as different from
 * false.
 */
package com.alratia.apiairslate.models.entities.flows

import app.api.error.SlateSummary
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Registers the class with the JSON:API converter under the resource type meta_permissions, so a
 * resource of that type in a response is read into this class.
 */
@Type("meta_permissions")
class MetaPermissions : SlateSummary() {

    /**
     * Each JSON key maps to its Kotlin property through this annotation. A flag left null means no
     * value was set for it, which is not the same as an explicit false.
     */
    @JsonProperty("view_flow")
    var viewFlow: Boolean? = null
        private set

    @JsonProperty("manage_flow")
    var manageFlow: Boolean? = null
        private set

    @JsonProperty("manage_flow_addons")
    var manageFlowAddons: Boolean? = null
        private set

    @JsonProperty("manage_flow_roles")
    var manageFlowRoles: Boolean? = null
        private set

    @JsonProperty("hide_flow")
    var hideFlow: Boolean? = null
        private set

    @JsonProperty("set_visible_flow")
    var setVisibleFlow: Boolean? = null
        private set

    @JsonProperty("join_flow")
    var joinFlow: Boolean? = null
        private set

    @JsonProperty("leave_flow")
    var leaveFlow: Boolean? = null
        private set

    @JsonProperty("copy_flow")
    var copyFlow: Boolean? = null
        private set

    @JsonProperty("archive_flow")
    var archiveFlow: Boolean? = null
        private set

    @JsonProperty("restore_archived_flow")
    var restoreArchivedFlow: Boolean? = null
        private set

    @JsonProperty("view_audit_trail")
    var viewAuditTrail: Boolean? = null
        private set

    @JsonProperty("view_public_links")
    var viewPublicLinks: Boolean? = null
        private set

    @JsonProperty("view_bots_log")
    var viewBotsLog: Boolean? = null
        private set

    @JsonProperty("distribute_flow")
    var distributeFlow: Boolean? = null
        private set

    @JsonProperty("distribute_flow_team")
    var distributeFlowTeam: Boolean? = null
        private set

    @JsonProperty("distribute_flow_public_link")
    var distributeFlowPublicLink: Boolean? = null
        private set

    @JsonProperty("distribute_flow_invites")
    var distributeFlowInvites: Boolean? = null
        private set

    @JsonProperty("distribute_flow_redirect")
    var distributeFlowRedirect: Boolean? = null
        private set

    @JsonProperty("create_privavio")
    var createPrivavio: Boolean? = null
        private set

    @JsonProperty("send_privavio_bulk")
    var sendPrivavioBulk: Boolean? = null
        private set

    @JsonProperty("export_privavio")
    var exportPrivavio: Boolean? = null
        private set

    @JsonProperty("delete_flow")
    var deleteFlow: Boolean? = null
        private set

    @JsonProperty("view_privavio")
    var viewPrivavio: Boolean? = null
        private set

    /**
     * Compares only the 24 permission flags declared here, and no state inherited from
     * SlateSummary. A new flag must be added both here and in hashCode to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching the exact runtime class, instead of using an is-check, makes any subclass
        // instance unequal to a plain MetaPermissions even when the flags are identical.
        if (javaClass != other?.javaClass) return false

        other as MetaPermissions

        // On Boolean? values, != treats null and false as different, so an object that lacks a
        // flag never equals one that holds false for it.
        if (viewFlow != other.viewFlow) return false
        if (manageFlow != other.manageFlow) return false
        if (manageFlowAddons != other.manageFlowAddons) return false
        if (manageFlowRoles != other.manageFlowRoles) return false
        if (hideFlow != other.hideFlow) return false
        if (setVisibleFlow != other.setVisibleFlow) return false
        if (joinFlow != other.joinFlow) return false
        if (leaveFlow != other.leaveFlow) return false
        if (copyFlow != other.copyFlow) return false
        if (archiveFlow != other.archiveFlow) return false
        if (restoreArchivedFlow != other.restoreArchivedFlow) return false
        if (viewAuditTrail != other.viewAuditTrail) return false
        if (viewPublicLinks != other.viewPublicLinks) return false
        if (viewBotsLog != other.viewBotsLog) return false
        if (distributeFlow != other.distributeFlow) return false
        if (distributeFlowTeam != other.distributeFlowTeam) return false
        if (distributeFlowPublicLink != other.distributeFlowPublicLink) return false
        if (distributeFlowInvites != other.distributeFlowInvites) return false
        if (distributeFlowRedirect != other.distributeFlowRedirect) return false
        if (createPrivavio != other.createPrivavio) return false
        if (sendPrivavioBulk != other.sendPrivavioBulk) return false
        if (exportPrivavio != other.exportPrivavio) return false
        if (deleteFlow != other.deleteFlow) return false
        if (viewPrivavio != other.viewPrivavio) return false

        return true
    }

    /**
     * Folds each flag in declaration order with the usual multiply-by-31 scheme: null adds 0, true
     * adds 1231 and false adds 1237. For example, if only deleteFlow is true and the rest are
     * null, deleteFlow gives 1231 and the last step gives 1231 * 31 = 38161, since viewPrivavio
     * adds 0.
     */
    override fun hashCode(): Int {
        // Int arithmetic wraps silently on overflow, which is acceptable for a hash value.
        var result = viewFlow?.hashCode() ?: 0
        result = 31 * result + (manageFlow?.hashCode() ?: 0)
        result = 31 * result + (manageFlowAddons?.hashCode() ?: 0)
        result = 31 * result + (manageFlowRoles?.hashCode() ?: 0)
        result = 31 * result + (hideFlow?.hashCode() ?: 0)
        result = 31 * result + (setVisibleFlow?.hashCode() ?: 0)
        result = 31 * result + (joinFlow?.hashCode() ?: 0)
        result = 31 * result + (leaveFlow?.hashCode() ?: 0)
        result = 31 * result + (copyFlow?.hashCode() ?: 0)
        result = 31 * result + (archiveFlow?.hashCode() ?: 0)
        result = 31 * result + (restoreArchivedFlow?.hashCode() ?: 0)
        result = 31 * result + (viewAuditTrail?.hashCode() ?: 0)
        result = 31 * result + (viewPublicLinks?.hashCode() ?: 0)
        result = 31 * result + (viewBotsLog?.hashCode() ?: 0)
        result = 31 * result + (distributeFlow?.hashCode() ?: 0)
        result = 31 * result + (distributeFlowTeam?.hashCode() ?: 0)
        result = 31 * result + (distributeFlowPublicLink?.hashCode() ?: 0)
        result = 31 * result + (distributeFlowInvites?.hashCode() ?: 0)
        result = 31 * result + (distributeFlowRedirect?.hashCode() ?: 0)
        result = 31 * result + (createPrivavio?.hashCode() ?: 0)
        result = 31 * result + (sendPrivavioBulk?.hashCode() ?: 0)
        result = 31 * result + (exportPrivavio?.hashCode() ?: 0)
        result = 31 * result + (deleteFlow?.hashCode() ?: 0)
        result = 31 * result + (viewPrivavio?.hashCode() ?: 0)
        return result
    }
}
