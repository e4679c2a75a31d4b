/*
 * Holds one immutable row of the review document list: id, name, document type, review status, the
 * fillable field and page counts, and the selected and showPages flags. The adapter reads those
 * flags for the activated state and the subtitle. The constructor rejects a null id, name, type or
 * status. equals and hashCode cover all eight fields, so two items that differ only in selection
 * or in showPages compare unequal.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDocumentItem {
    private final String documentId;
    private final DocumentStatus documentReviewStatus;
    private final DocumentAction documentType;
    private final int fillableFieldsCount;
    private final String documentName;
    private final boolean selected;
    private final boolean showPages;
    private final int pageCount;

    /**
     * Counts are not range-checked; the adapter passes them straight to plural lookups and into
     * the subtitle text.
     */
    public ReviewDocumentItem(String id, String name, DocumentAction type, DocumentStatus documentReviewStatus, int fillableFieldsCount, int pageCount, boolean selected, boolean showPages) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(documentReviewStatus, "documentReviewStatus");
        this.documentId = id;
        this.documentName = name;
        this.documentType = type;
        this.documentReviewStatus = documentReviewStatus;
        this.fillableFieldsCount = fillableFieldsCount;
        this.pageCount = pageCount;
        this.selected = selected;
        this.showPages = showPages;
    }

    public final DocumentStatus getDocumentReviewStatus() {
        return this.documentReviewStatus;
    }

    public final int getFillableFieldsCount() {
        return this.fillableFieldsCount;
    }

    public final String getId() {
        return this.documentId;
    }

    public final String getName() {
        return this.documentName;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReviewDocumentItem) {
            ReviewDocumentItem reviewDocumentItem = (ReviewDocumentItem) obj;
            if (Intrinsics.areEqual(this.documentId, reviewDocumentItem.documentId) && Intrinsics.areEqual(this.documentName, reviewDocumentItem.documentName) && Intrinsics.areEqual(this.documentType, reviewDocumentItem.documentType) && Intrinsics.areEqual(this.documentReviewStatus, reviewDocumentItem.documentReviewStatus) && this.fillableFieldsCount == reviewDocumentItem.fillableFieldsCount && this.pageCount == reviewDocumentItem.pageCount && this.selected == reviewDocumentItem.selected && this.showPages == reviewDocumentItem.showPages) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isShowPages() {
        return this.showPages;
    }

    public final DocumentAction getDocumentType() {
        return this.documentType;
    }

    /**
     * Folds the fields in constructor order with multiplier 31. The last two steps add 31 when
     * selected and 1 when showPages, so two items equal except for showPages differ in hash by
     * exactly 1, and by 31 if they differ only in selected.
     */
    public int hashCode() {
        String id = this.documentId;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String name = this.documentName;
        int nameHash = (idHash + (name != null ? name.hashCode() : 0)) * 31;
        DocumentAction documentAction = this.documentType;
        int typeHash = (nameHash + (documentAction != null ? documentAction.hashCode() : 0)) * 31;
        DocumentStatus documentStatus = this.documentReviewStatus;
        int countsHash = (((((typeHash + (documentStatus != null ? documentStatus.hashCode() : 0)) * 31) + this.fillableFieldsCount) * 31) + this.pageCount) * 31;
        int selectedHash = (countsHash + (this.selected ? 1 : 0)) * 31;
        return selectedHash + (this.showPages ? 1 : 0);
    }

    public String toString() {
        return "ReviewDocumentItem(id=" + this.documentId + ", name=" + this.documentName + ", type=" + this.documentType + ", documentReviewStatus=" + this.documentReviewStatus + ", fillableFieldsCount=" + this.fillableFieldsCount + ", pageCount=" + this.pageCount + ", selected=" + this.selected + ", showPages=" + this.showPages + ")";
    }
}
