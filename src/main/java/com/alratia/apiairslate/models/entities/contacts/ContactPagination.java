/*
 * Pagination details read by Gson: item count, current page, page size, total and page count. Each
 * is an Integer and is null when absent.
 */
package com.alratia.apiairslate.models.entities.contacts;

import com.google.gson.annotations.SerializedName;

public final class ContactPagination {

    @SerializedName("count") private Integer count;
    /**
     * The snake_case keys such as "current_page" come from Gson's SerializedName, so a Jackson
     * reader would not map them.
     */
    @SerializedName("current_page") private Integer currentPage;
    @SerializedName("per_page") private Integer perPage;
    @SerializedName("total") private Integer total;
    @SerializedName("total_pages") private Integer totalPages;

    public final Integer getCount() {
        return count;
    }

    public final Integer getCurrentPage() {
        return currentPage;
    }

    public final Integer getPerPage() {
        return perPage;
    }

    public final Integer getTotal() {
        return total;
    }

    public final Integer getTotalPages() {
        return totalPages;
    }
}
