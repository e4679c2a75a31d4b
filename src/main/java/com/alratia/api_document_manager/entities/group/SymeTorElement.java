/*
 * Group element that nests other elements, read by Gson under the "group" label. Its "elements"
 * list is declared with the base element type, so each child is dispatched by its own type label,
 * including nested groups.
 */
package com.alratia.api_document_manager.entities.group;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SymeTorElement extends BaseHtmlElement {

    @SerializedName("elements")
    private final List<BaseHtmlElement> elements;

    /**
     * Read from "isDefaultExpanded"; as a primitive it is false when the key is absent.
     */
    @SerializedName("isDefaultExpanded")
    private final boolean isExpanded;

    @SerializedName("isAlwaysExpanded")
    private final boolean isAlwaysExpanded;

    @SerializedName("isChildrenOwner")
    private final Boolean isChildrenOwner;

    /**
     * With no no-argument constructor, Gson allocates the object without running this constructor,
     * so it only matters for direct construction.
     */
    public SymeTorElement(List<? extends BaseHtmlElement> elements,
                            boolean isExpanded,
                            boolean isAlwaysExpanded,
                            Boolean isChildrenOwner) {
        // Unchecked cast; the list is stored as passed, not copied.
        this.elements = (List<BaseHtmlElement>) elements;
        this.isExpanded = isExpanded;
        this.isAlwaysExpanded = isAlwaysExpanded;
        this.isChildrenOwner = isChildrenOwner;
    }


    public final List<BaseHtmlElement> getElements() {
        return elements;
    }

    public final boolean isAlwaysExpanded() {
        return isAlwaysExpanded;
    }

    public final Boolean isChildrenOwner() {
        return isChildrenOwner;
    }

    public final boolean isExpanded() {
        return isExpanded;
    }
}
