/*
 * Holds the permission flags read from a slate-access JSON object, with each JSON key mapped to a
 * nullable Boolean by a Jackson annotation. A key missing from the JSON leaves its flag null, so
 * null means "not given" and is kept apart from false. The class overrides equals and hashCode so
 * that two instances count as equal exactly when all twenty flags match, with null matching only
 * null.
 */
package com.alratia.apiairslate.models.entities.privavio

import com.fasterxml.jackson.annotation.JsonProperty

internal class SlateAccess {

    /* JSON properties */

    @JsonProperty("send")
    val send: Boolean? = null

    @JsonProperty("read")
    val read: Boolean? = null

    @JsonProperty("write")
    val write: Boolean? = null

    @JsonProperty("can_read")
    val canRead: Boolean? = null

    @JsonProperty("can_write")
    val canWrite: Boolean? = null

    @JsonProperty("can_download")
    val canDownload: Boolean? = null

    @JsonProperty("can_export")
    val canExport: Boolean? = null

    @JsonProperty("can_lock")
    val canLock: Boolean? = null

    @JsonProperty("can_discard")
    val canDiscard: Boolean? = null

    @JsonProperty("can_open_as_role")
    val canOpenAsRole: Boolean? = null

    @JsonProperty("can_share")
    val canShare: Boolean? = null

    @JsonProperty("can_manage_tags")
    val canManageTags: Boolean? = null

    @JsonProperty("can_rename_slate")
    val canRenameSlate: Boolean? = null

    @JsonProperty("can_delete_packet")
    val canDeletePacket: Boolean? = null

    @JsonProperty("can_addon_manage")
    val canAddonManage: Boolean? = null

    @JsonProperty("can_create_revision")
    val canCreateRevision: Boolean? = null

    @JsonProperty("is_co_author")
    val isCoAuthor: Boolean? = null

    @JsonProperty("can_comment")
    val canComment: Boolean? = null

    @JsonProperty("can_save_as")
    val canSaveAs: Boolean? = null

    @JsonProperty("has_draft_revision")
    val hasDraftRevision: Boolean? = null

    /* Redefined methods */

    override fun equals(other: Any?): Boolean {
        // Same reference short-cuts the field-by-field comparison below.
        if (this === other)
            return true
        // Exact class match is required, so an instance never equals an object of another type,
        // even one with the same flags.
        if (other == null || this::class != other::class)
            return false
        // Safe after the class check above, which already proved the type.
        val that = other as SlateAccess
        // Each pair is compared with Kotlin's null-aware !=, so null against false counts as a
        // difference, while null against null does not.
        return !(canDownload != that.canDownload
                || canExport != that.canExport
                || canLock != that.canLock
                || canDiscard != that.canDiscard
                || canOpenAsRole != that.canOpenAsRole
                || canShare != that.canShare
                || canManageTags != that.canManageTags
                || canRenameSlate != that.canRenameSlate
                || send != that.send
                || canDeletePacket != that.canDeletePacket
                || canAddonManage != that.canAddonManage
                || read != that.read
                || canRead != that.canRead
                || write != that.write
                || canWrite != that.canWrite
                || canCreateRevision != that.canCreateRevision
                || isCoAuthor != that.isCoAuthor
                || canComment != that.canComment
                || canSaveAs != that.canSaveAs
                || hasDraftRevision != that.hasDraftRevision)
    }

    override fun hashCode(): Int {
        // Mixes the same twenty flags that equals compares, so equal instances always give equal
        // hashes; a null flag adds 0. With every flag null the result is 0. The listed order
        // shapes the value, not whether equals and hashCode agree.
        var result = canDownload?.hashCode() ?: 0
        // Multiplying by 31 before each add makes the position of a flag matter; Int overflow
        // simply wraps.
        result = 31 * result + (canExport?.hashCode() ?: 0)
        result = 31 * result + (canLock?.hashCode() ?: 0)
        result = 31 * result + (canDiscard?.hashCode() ?: 0)
        result = 31 * result + (canOpenAsRole?.hashCode() ?: 0)
        result = 31 * result + (canShare?.hashCode() ?: 0)
        result = 31 * result + (canManageTags?.hashCode() ?: 0)
        result = 31 * result + (canRenameSlate?.hashCode() ?: 0)
        result = 31 * result + (send?.hashCode() ?: 0)
        result = 31 * result + (canDeletePacket?.hashCode() ?: 0)
        result = 31 * result + (canAddonManage?.hashCode() ?: 0)
        result = 31 * result + (read?.hashCode() ?: 0)
        result = 31 * result + (canRead?.hashCode() ?: 0)
        result = 31 * result + (write?.hashCode() ?: 0)
        result = 31 * result + (canWrite?.hashCode() ?: 0)
        result = 31 * result + (canCreateRevision?.hashCode() ?: 0)
        result = 31 * result + (isCoAuthor?.hashCode() ?: 0)
        result = 31 * result + (canComment?.hashCode() ?: 0)
        result = 31 * result + (canSaveAs?.hashCode() ?: 0)
        result = 31 * result + (hasDraftRevision?.hashCode() ?: 0)
        return result
    }
}
