/*
 * Models where navigation should go. GoToPage carries only a page index. GoToItem names a field by
 * entry index and key, and may add a group id, a position inside that group and an ErrorState.
 * Both subclasses are immutable values whose equals, hashCode and toString use every field. The
 * nested subclasses reach the base's private no-argument constructor through the public marker
 * constructor, passing null.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.ErrorState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GoToAction {
    private GoToAction() {
    }

    /**
     * The marker argument is ignored; it only selects this overload.
     */
    public GoToAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class GoToPage extends GoToAction {
        private final int index;

        public GoToPage(int index) {
            super(null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        /**
         * Two GoToPage values are equal exactly when their indexes match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof GoToPage) {
                GoToPage goToPage = (GoToPage) other;
                if (this.index == goToPage.index) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            // The index itself is the hash, so equal pages hash alike.
            return this.index;
        }

        public String toString() {
            return "GoToPage(index=" + this.index + ")";
        }
    }

    public static final class GoToItem extends GoToAction {
        private final int index;
        /**
         * Required: the constructor rejects null.
         */
        private final String fieldId;
        /**
         * May be null, as may innerIndex and validationResult.
         */
        private final String groupElementId;
        private final Integer innerIndex;
        private final ErrorState validationResult;

        public GoToItem(int index, String fieldId, String groupElementId, Integer innerIndex, ErrorState validationResult) {
            super(null);
            Intrinsics.checkNotNullParameter(fieldId, "fieldId");
            this.index = index;
            this.fieldId = fieldId;
            this.groupElementId = groupElementId;
            this.innerIndex = innerIndex;
            this.validationResult = validationResult;
        }

        // Bits of mask mark the optional arguments that fall back to null
        public GoToItem(int index, String fieldId, String groupElementId, Integer innerIndex, ErrorState validationResult, int mask, DefaultConstructorMarker marker) {
            // Example: mask 24 sets bits 8 and 16, so innerIndex and validationResult become null
            // while groupElementId keeps its passed value. Index and fieldId are never affected by
            // the mask.
            this(index, fieldId, (mask & 4) != 0 ? null : groupElementId, (mask & 8) != 0 ? null : innerIndex, (mask & 16) != 0 ? null : validationResult);
        }

        public final String getFieldId() {
            return this.fieldId;
        }

        public final String getGroupElementId() {
            return this.groupElementId;
        }

        public final int getIndex() {
            return this.index;
        }

        public final Integer getInnerIndex() {
            return this.innerIndex;
        }

        public final ErrorState getValidationResult() {
            return this.validationResult;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GoToItem) {
                    GoToItem goToItem = (GoToItem) other;
                    // Nullable fields are compared with Intrinsics.areEqual, which treats two
                    // nulls as equal.
                    if (this.index == goToItem.index && Intrinsics.areEqual(this.fieldId, goToItem.fieldId) && Intrinsics.areEqual(this.groupElementId, goToItem.groupElementId) && Intrinsics.areEqual(this.innerIndex, goToItem.innerIndex) && Intrinsics.areEqual(this.validationResult, goToItem.validationResult)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Each field folds in as result plus its hash, times 31, and a null field adds 0. For
            // example, index 1 starts the chain at 31.
            int result = this.index * 31;
            String text = this.fieldId;
            int part;
            if (text != null) {
                part = text.hashCode();
            } else {
                part = 0;
            }

            result = (result + part) * 31;
            text = this.groupElementId;
            if (text != null) {
                part = text.hashCode();
            } else {
                part = 0;
            }

            result = (result + part) * 31;
            Integer inner = this.innerIndex;
            result = (result + (inner != null ? inner.hashCode() : 0)) * 31;
            ErrorState validation = this.validationResult;
            return result + (validation != null ? validation.hashCode() : 0);
        }

        public String toString() {
            return "GoToItem(index=" + this.index + ", fieldId=" + this.fieldId + ", groupElementId=" + this.groupElementId + ", innerIndex=" + this.innerIndex + ", validationResult=" + this.validationResult + ")";
        }
    }
}
