/*
 * Table element read by Gson from JSON, holding a list of column definitions, per-row default
 * values and a column type string, all read through getters.
 */
package com.alratia.api_document_manager.entities.table;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HtmlTableElement extends BaseHtmlElement {

    @SerializedName("columns") private List<BaseColumn> columns;
    /**
     * Here the "defaultValue" key holds a list of rows, not a single string as in the form input
     * element.
     */
    @SerializedName("defaultValue") private List<RowDefaultvalue> rowDefaultValues;
    @SerializedName("columnsType") private String columnsType;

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
