/*
 * Gson-mapped meta block holding a single pagination object.
 */
package com.alratia.apiairslate.models.entities.contacts;

import com.google.gson.annotations.SerializedName;

public final class ContactsMeta {

    @SerializedName("pagination") private ContactPagination pagination;

    public final ContactPagination getPagination() {
        return pagination;
    }
}
