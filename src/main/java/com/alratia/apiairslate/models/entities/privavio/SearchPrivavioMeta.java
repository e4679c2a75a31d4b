/*
 * Holds search paging meta, the last id and a total count. Gson binds the fields by name, and with
 * no setters only deserialization fills them.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.google.gson.annotations.SerializedName;

public final class SearchPrivavioMeta {

    public final String getLastId() {
        return lastId;
    }

    public final Integer getTotal() {
        return total;
    }

    @SerializedName(value = "last_id")
    private String lastId;

    @SerializedName(value = "total")
    private Integer total;

}
