/*
 * Top-level form record. It holds id, name and type directly, while conditions, elements, heading
 * and style live in the nested Json and are reached through delegating getters. The list getters
 * never return null. getHeading and getStyle return null when json is missing or its value is
 * missing.
 */
package com.alratia.api_document_manager.entities;

import com.alratia.api_document_manager.entities.conditions.HtmlCondition;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HtmlFormDocument {
    @SerializedName("id")
    private final String id;
    @SerializedName("json")
    private final Json json;
    @SerializedName("name")
    private final String name;
    @SerializedName("type")
    private final String type;

    public HtmlFormDocument(String id, Json json, String name, String type) {
        this.id = id;
        this.json = json;
        this.name = name;
        this.type = type;
    }

    /**
     * Neither a null json nor a null conditions list is passed through. Both are replaced by the
     * CollectionsKt.emptyList() result.
     */
    public final List<HtmlCondition> getConditions() {
        List conditions;
        if (json != null) {
            conditions = json.getConditions();
        } else {
            conditions = null;
        }
        if (conditions == null) {
            conditions = CollectionsKt.emptyList();
        }
        return conditions;
    }

    /**
     * Same pattern as getConditions: a null json or null elements gives an empty list, so a form
     * whose JSON omits "elements" yields size 0.
     */
    public final List<BaseHtmlElement> getElements() {
        List elements;
        if (json != null) {
            elements = json.getElements();
        } else {
            elements = null;
        }
        if (elements == null) {
            elements = CollectionsKt.emptyList();
        }
        return elements;
    }

    /**
     * Unlike the list getters this has no fallback, so callers must handle null.
     */
    public final HtmlFormHeading getHeading() {
        return json != null ? json.getHeading() : null;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final HtmlFormStyle getStyle() {
        return json != null ? json.getStyle() : null;
    }

    public final String getType() {
        return type;
    }
}
