/*
 * Immutable record of where validation failed: the entry index, the field key, the enclosing
 * group's key and the position inside that group when there is one, and the ErrorState.
 * GoToErrorCallback builds one and passes it to the navigation callback. Results from
 * HtmlUiDocument.goToFirstError carry null group fields.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.ErrorState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlValidationResult {
    private final int index;
    private final String fieldId;
    /**
     * Null when the field was checked outside a group.
     */
    private final String groupId;
    /**
     * Zero-based child position. The callers in HtmlUiDocument and HtmlUiListDocument leave it
     * null exactly when groupId is null.
     */
    private final Integer groupInnerIndex;
    private final ErrorState error;

    public HtmlValidationResult(int index, String fieldId, String groupId, Integer groupInnerIndex, ErrorState error) {
        Intrinsics.checkNotNullParameter(fieldId, "fieldId");
        this.index = index;
        this.fieldId = fieldId;
        this.groupId = groupId;
        this.groupInnerIndex = groupInnerIndex;
        this.error = error;
    }

    // Bits of mask mark the optional arguments that fall back to null
    public HtmlValidationResult(int index, String fieldId, String groupId, Integer groupInnerIndex, ErrorState error, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 nulls groupId and groupInnerIndex but keeps error.
        this(index, fieldId, (mask & 4) != 0 ? null : groupId, (mask & 8) != 0 ? null : groupInnerIndex, (mask & 16) != 0 ? null : error);
    }

    public final ErrorState getError() {
        return this.error;
    }

    public final String getFieldId() {
        return this.fieldId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final Integer getGroupInnerIndex() {
        return this.groupInnerIndex;
    }

    public final int getIndex() {
        return this.index;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HtmlValidationResult) {
                HtmlValidationResult htmlValidationResult = (HtmlValidationResult) other;
                // Fields are compared with Intrinsics.areEqual, so two null group ids match.
                if (this.index == htmlValidationResult.index && Intrinsics.areEqual(this.fieldId, htmlValidationResult.fieldId) && Intrinsics.areEqual(this.groupId, htmlValidationResult.groupId) && Intrinsics.areEqual(this.groupInnerIndex, htmlValidationResult.groupInnerIndex) && Intrinsics.areEqual(this.error, htmlValidationResult.error))
                    return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode;
        int i = this.index;
        int j = 0;
        i *= 31;
        String fieldId1 = this.fieldId;
        if (fieldId1 != null) {
            hashCode = fieldId1.hashCode();
        } else {
            hashCode = 0;
        }
        i = (i + hashCode) * 31;
        String groupId1 = this.groupId;
        if (groupId1 != null) {
            hashCode = groupId1.hashCode();
        } else {
            hashCode = 0;
        }
        i = (i + hashCode) * 31;
        Integer integer = this.groupInnerIndex;
        if (integer != null) {
            hashCode = integer.hashCode();
        } else {
            hashCode = 0;
        }
        // The chain is (((index * 31 + fieldId) * 31 + groupId) * 31 + groupInnerIndex) * 31 +
        // error, where each name stands for that field's hash and a null field adds 0.
        i = (i + hashCode) * 31;
        ErrorState errorState = this.error;
        if (errorState != null) {
            j = errorState.hashCode();
        }
        return i + j;
    }

    public String toString() {
        return "HtmlValidationResult(index=" + this.index + ", fieldId=" + this.fieldId + ", groupId=" + this.groupId + ", groupInnerIndex=" + this.groupInnerIndex + ", error=" + this.error + ")";
    }
}
