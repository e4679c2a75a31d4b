package com.alratia.apiairslate.models.entities.contacts;

import d.h.b.y.c_2;

public final class ContactPagination {

    /**
     * Every value is a boxed Integer that may be null. Unboxing one for page arithmetic without a
     * check throws NullPointerException.
     */
    @c_2("count") private Integer count;
    @c_2("current_page") private Integer currentPage;
    @c_2("per_page") private Integer perPage;
    @c_2("total") private Integer total;
    @c_2("total_pages") private Integer totalPages;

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
