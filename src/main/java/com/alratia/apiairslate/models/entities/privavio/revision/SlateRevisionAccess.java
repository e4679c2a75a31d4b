/*
 * Holds the permission flags nested under a revision's access key as nullable Booleans, a plain
 * nested object rather than a JSON:API resource.
 */
package com.alratia.apiairslate.models.entities.privavio.revision;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class SlateRevisionAccess {
    @JsonProperty("can_addon_manage")
    private Boolean canAddonManage;
    @JsonProperty("can_delete")
    private Boolean canDelete;
    @JsonProperty("can_download")
    private Boolean canDownload;
    @JsonProperty("can_export")
    private Boolean canExport;
    @JsonProperty("can_manage_tags")
    private Boolean canManageTags;
    @JsonProperty("can_read")
    private Boolean canRead;
    @JsonProperty("can_save_as")
    private Boolean canSaveAs;
    @JsonProperty("can_write")
    private Boolean canWrite;

    /**
     * Each getter returns null when its can_ key is absent, so unboxing one into a primitive
     * boolean throws NullPointerException in that case.
     */
    public final Boolean getCanAddonManage() {
        return this.canAddonManage;
    }

    public final Boolean getCanDelete() {
        return this.canDelete;
    }

    public final Boolean getCanDownload() {
        return this.canDownload;
    }

    public final Boolean getCanExport() {
        return this.canExport;
    }

    public final Boolean getCanManageTags() {
        return this.canManageTags;
    }

    public final Boolean getCanRead() {
        return this.canRead;
    }

    public final Boolean getCanSaveAs() {
        return this.canSaveAs;
    }

    public final Boolean getCanWrite() {
        return this.canWrite;
    }
}
