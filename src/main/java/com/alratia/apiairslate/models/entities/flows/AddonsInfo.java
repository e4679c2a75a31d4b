/*
 * Gson-mapped addons counter nested in GetFlowMeta; roleAddonsCount stays null when the
 * role_addons_count key is absent, so unbox it only after a null check.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.google.gson.annotations.SerializedName;

public final class AddonsInfo {

    @SerializedName("role_addons_count")
    private Integer roleAddonsCount;

    public final Integer getRoleAddonsCount() {
        return this.roleAddonsCount;
    }

    public final void setRoleAddonsCount(Integer roleAddonsCount) {
        this.roleAddonsCount = roleAddonsCount;
    }
}
