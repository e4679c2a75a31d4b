/*
 * Holds a matrix form element as Gson reads it from JSON. It has column and row lists (both of
 * type MatrixColumn), one rowsColumn entry, a required-type string and per-row default values.
 * There are only getters, so the fields are set by Gson reflection alone.
 */
package com.alratia.api_document_manager.entities.matrix;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class HtmlMatrixElement extends BaseHtmlElement {

    @SerializedName("columns")
    private List<MatrixColumn> columns;

    @SerializedName("requiredType")
    private String requiredType;

    /**
     * Gson maps the JSON key defaultValue onto this map, so the wire name differs from the field
     * name.
     */
    @SerializedName("defaultValue")
    private Map<String, String> rowDefaultValues;

    @SerializedName("rows")
    private List<MatrixColumn> rows;

    @SerializedName("rowsColumn")
    private RowsColumn rowsColumn;

    public final List<MatrixColumn> getColumns() {
        return this.columns;
    }

    public final String getRequiredType() {
        return this.requiredType;
    }

    public final Map<String, String> getRowDefaultValues() {
        return this.rowDefaultValues;
    }

    public final List<MatrixColumn> getRows() {
        return this.rows;
    }

    public final RowsColumn getRowsColumn() {
        return this.rowsColumn;
    }
}
