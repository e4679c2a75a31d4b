/*
 * Immutable value holding a document's id, its flow id, title, field count and page count.
 * Equality, hash and string form all cover the same five fields, so two instances built from equal
 * values are interchangeable as keys in hashed collections.
 */
package app.signing.status;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DocumentModel {
    @NotNull
    private final String id;
    @NotNull
    private final String flowId;
    @NotNull
    private final String title;
    private final int fieldsCount;
    private final int pagesCount;

    /**
     * The three strings are null-checked, so their getters never return null. The counts are not
     * range-checked and may be zero or negative.
     */
    public DocumentModel(@NotNull String id, @NotNull String flowId, @NotNull String title, int fieldsCount, int pagesCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.flowId = flowId;
        this.title = title;
        this.fieldsCount = fieldsCount;
        this.pagesCount = pagesCount;
    }

    public final int getFieldsCount() {
        return this.fieldsCount;
    }

    @NotNull
    public final String getFlowId() {
        return this.flowId;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DocumentModel) {
                DocumentModel documentModel = (DocumentModel) obj;
                // Fields are compared in declaration order, and the chain stops at the first
                // mismatch. Strings use null-tolerant equality.
                if (Intrinsics.areEqual(this.id, documentModel.id) && Intrinsics.areEqual(this.flowId, documentModel.flowId) && Intrinsics.areEqual(this.title, documentModel.title) && this.fieldsCount == documentModel.fieldsCount && this.pagesCount == documentModel.pagesCount) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.id;
        int i = 0;
        // Folds id, flowId, title, fieldsCount and pagesCount with multiplier 31, the same fields
        // equals compares, so equal models hash alike. The counts enter last: fieldsCount 2 and
        // pagesCount 3 add 2*31+3 = 65 to the string part.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.flowId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return ((((hashCode2 + i) * 31) + this.fieldsCount) * 31) + this.pagesCount;
    }

    @NotNull
    public String toString() {
        // All five fields appear in the text, including pagesCount, which has no getter.
        return "DocumentModel(id=" + this.id + ", flowId=" + this.flowId + ", title=" + this.title + ", fieldsCount=" + this.fieldsCount + ", pagesCount=" + this.pagesCount + ")";
    }
}
