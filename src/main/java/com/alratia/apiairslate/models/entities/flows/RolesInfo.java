/*
 * Gson-mapped role counters from flow meta, holding two nullable Integers, all_count and count;
 * the code defines no relation between them and either may be null.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.google.gson.annotations.SerializedName;

public final class RolesInfo {

    @SerializedName("all_count")
    private Integer allCount;

    @SerializedName("count")
    private Integer count;

    public final Integer getAllCount() {
        return this.allCount;
    }

    public final Integer getCount() {
        return this.count;
    }

    public final void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }
}
