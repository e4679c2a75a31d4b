package com.alratia.api_document_manager.entities.table;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import d.h.b.y.c_2;

import java.util.List;

/**
 * No code in this class assigns these fields, so each getter may return null. The lists are
 * returned as stored, not copied.
 */
public final class HtmlTableElement extends BaseHtmlElement {

    @c_2("columns") private List<BaseColumn> columns;
    @c_2("defaultValue") private List<RowDefaultvalue> rowDefaultValues;
    @c_2("columnsType") private String columnsType;

    public final List<BaseColumn> getColumns() {
        return columns;
    }

    public final String getColumnsType() {
        return columnsType;
    }

    public final List<RowDefaultvalue> getRowDefaultValues() {
        return rowDefaultValues;
    }
}
