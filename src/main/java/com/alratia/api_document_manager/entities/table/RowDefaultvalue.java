package com.alratia.api_document_manager.entities.table;

import d.h.b.y.c_2;

import java.util.Map;

public final class RowDefaultvalue {
    @c_2("id") private String id;
    /**
     * Values are untyped Object, so callers must check each value's type before use.
     */
    @c_2("columns") private Map<String,Object> columns;

    public final Map<String, Object> getColumns() {
        return columns;
    }

    public final String getId() {
        return id;
    }
}
