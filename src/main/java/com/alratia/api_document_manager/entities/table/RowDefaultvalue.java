/*
 * Default content of one table row: an id plus a map from string keys to untyped values, both read
 * by Gson.
 */
package com.alratia.api_document_manager.entities.table;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class RowDefaultvalue {
    @SerializedName("id") private String id;
    @SerializedName("columns") private Map<String,Object> columns;

    public final Map<String, Object> getColumns() {
        return columns;
    }

    public final String getId() {
        return id;
    }
}
