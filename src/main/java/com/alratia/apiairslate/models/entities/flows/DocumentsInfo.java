/*
 * Gson-mapped document counters from GetFlowMeta, holding all_count and without_fields_count as
 * nullable Integers.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.google.gson.annotations.SerializedName;

public final class DocumentsInfo {

    @SerializedName("all_count")
    private Integer allCount;

    /**
     * Nothing here checks that this count is at most allCount, and either value may be null.
     */
    @SerializedName("without_fields_count")
    private Integer withoutFieldsCount;

    public final Integer getAllCount() {
        return this.allCount;
    }

    public final Integer getWithoutFieldsCount() {
        return this.withoutFieldsCount;
    }

    public final void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public final void setWithoutFieldsCount(Integer withoutFieldsCount) {
        this.withoutFieldsCount = withoutFieldsCount;
    }
}
