/*
 * Gson-mapped pagination block of a list response, read by GetFlowsKt.toLocalPagination, which
 * turns each null into 0. Only lastPage has a setter, so the other fields are written only by Gson
 * through reflection. Unlike its sibling classes it is not final, so it can be subclassed.
 */
package com.alratia.apiairslate.models.entities.flows;

import com.google.gson.annotations.SerializedName;

public class PaginationMeta {

    @SerializedName("current_page")
    private Integer currentPage;

    @SerializedName("from")
    private Integer from;

    @SerializedName("last_page")
    private Integer lastPage;

    /**
     * Not copied into PaginationModel by toLocalPagination.
     */
    @SerializedName("path")
    private String path;

    @SerializedName("per_page")
    private Integer perPage;

    @SerializedName("to")
    private Integer to;

    @SerializedName("total")
    private Integer total;

    public final Integer getCurrentPage() {
        return this.currentPage;
    }

    public final Integer getFrom() {
        return this.from;
    }

    public final Integer getLastPage() {
        return this.lastPage;
    }

    public final String getPath() {
        return this.path;
    }

    public final Integer getPerPage() {
        return this.perPage;
    }

    public final Integer getTo() {
        return this.to;
    }

    public final Integer getTotal() {
        return this.total;
    }

    public final void setLastPage(Integer lastPage) {
        this.lastPage = lastPage;
    }
}
