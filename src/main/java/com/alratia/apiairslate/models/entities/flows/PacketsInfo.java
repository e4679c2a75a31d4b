/*
 * Gson-mapped packet counters from flow meta: all, draft, finished and own counts, each a nullable
 * Integer that stays null when its key is missing. Nothing here enforces any relation between
 * them, such as draft plus finished adding up to all.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.google.gson.annotations.SerializedName;

public final class PacketsInfo {

    @SerializedName("all_count")
    private Integer allCount;

    @SerializedName("draft_count")
    private Integer draftCount;

    @SerializedName("finished_count")
    private Integer finishedCount;

    @SerializedName("own_count")
    private Integer ownCount;

    public final Integer getAllCount() {
        return this.allCount;
    }

    public final Integer getDraftCount() {
        return this.draftCount;
    }

    public final Integer getFinishedCount() {
        return this.finishedCount;
    }

    public final Integer getOwnCount() {
        return this.ownCount;
    }

    public final void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public final void setDraftCount(Integer draftCount) {
        this.draftCount = draftCount;
    }

    public final void setFinishedCount(Integer finishedCount) {
        this.finishedCount = finishedCount;
    }

    public final void setOwnCount(Integer ownCount) {
        this.ownCount = ownCount;
    }
}
