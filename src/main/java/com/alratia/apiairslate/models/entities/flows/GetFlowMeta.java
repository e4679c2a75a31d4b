/*
 * Gson-mapped meta block of a single-flow response that groups four count holders: addons,
 * documents, packets and roles. Each nested object is null when its key is absent. Readers
 * therefore have to null-check both the holder and its Integer fields before unboxing.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.google.gson.annotations.SerializedName;

public final class GetFlowMeta {

    @SerializedName("addons_info")
    private AddonsInfo addonsInfo;

    @SerializedName("documents_info")
    private DocumentsInfo documentsInfo;

    @SerializedName("packets_info")
    private PacketsInfo packetsInfo;

    @SerializedName("roles_info")
    private RolesInfo rolesInfo;

    public final AddonsInfo getAddonsInfo() {
        return this.addonsInfo;
    }

    public final DocumentsInfo getDocumentsInfo() {
        return this.documentsInfo;
    }

    public final PacketsInfo getPacketsInfo() {
        return this.packetsInfo;
    }

    public final RolesInfo getRolesInfo() {
        return this.rolesInfo;
    }

    public final void setAddonsInfo(AddonsInfo addonsInfo) {
        this.addonsInfo = addonsInfo;
    }

    public final void setDocumentsInfo(DocumentsInfo documentsInfo) {
        this.documentsInfo = documentsInfo;
    }

    public final void setPacketsInfo(PacketsInfo packetsInfo) {
        this.packetsInfo = packetsInfo;
    }

    public final void setRolesInfo(RolesInfo rolesInfo) {
        this.rolesInfo = rolesInfo;
    }
}
