package com.alratia.apiairslate.models.entities.contacts;

import d.h.b.y.c_2;

public final class ContactsMeta {

    /**
     * pagination may be null, so check it before reading any page counts.
     */
    @c_2("pagination") private ContactPagination pagination;

    public final ContactPagination getPagination() {
        return pagination;
    }
}
