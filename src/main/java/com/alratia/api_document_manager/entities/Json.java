/*
 * Inner body of a form document: conditions, elements, heading, the showQuestionNumbers flag and
 * style. Fields are final and there are no setters; HtmlFormDocument reads them through its
 * delegating getters.
 */
package com.alratia.api_document_manager.entities;

import com.alratia.api_document_manager.entities.conditions.HtmlCondition;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class Json {
    @SerializedName("conditions")
    private final List<HtmlCondition> conditions;
    @SerializedName("elements")
    private final List<BaseHtmlElement> elements;
    @SerializedName("heading")
    private final HtmlFormHeading heading;
    @SerializedName("showQuestionNumbers")
    private final Boolean showQuestionNumbers;
    @SerializedName("style")
    private final HtmlFormStyle style;

    public Json(List<HtmlCondition> conditions, List<? extends BaseHtmlElement> elements, HtmlFormHeading heading,
                Boolean showQuestionsNumbers, HtmlFormStyle style) {
        // Only conditions is null-checked, and the check throws. Elements, heading, the flag and
        // style may all be null, which is why HtmlFormDocument.getElements falls back to an empty
        // list.
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        this.conditions = conditions;
        // The cast only widens the type; the caller's list object itself is stored, so later
        // changes to it show through getElements.
        this.elements = (List<BaseHtmlElement>) elements;
        this.heading = heading;
        this.showQuestionNumbers = showQuestionsNumbers;
        this.style = style;
    }

    public Json(List conditions, List elements, HtmlFormHeading heading, Boolean showQuestionsNumbers, HtmlFormStyle style, int mask, DefaultConstructorMarker marker) {
        // Only bits 1 and 16 are honoured. Bit 1 replaces conditions with
        // CollectionsKt.emptyList() and bit 16 nulls style, so mask 17 and mask 31 behave the same.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : conditions, elements, heading, showQuestionsNumbers, (mask & 16) != 0 ? null : style);
    }

    public final List<HtmlCondition> getConditions() {
        return conditions;
    }

    public final List<BaseHtmlElement> getElements() {
        return elements;
    }

    public final HtmlFormHeading getHeading() {
        return heading;
    }

    public final Boolean getShowQuestionNumbers() {
        return showQuestionNumbers;
    }

    public final HtmlFormStyle getStyle() {
        return style;
    }
}
