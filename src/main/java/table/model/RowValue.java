/*
 * Immutable triple of row id, field id and value, compared by all three.
 */
package table.model;

import kotlin.jvm.internal.Intrinsics;

public final class RowValue {

    private final String rowId;

    private final String fieldId;

    /**
     * May be null, as for formula cells; equals and hashCode both handle a null value.
     */
    private final Object value;

    public RowValue(String rowId, String fieldId, Object value) {
        Intrinsics.checkNotNullParameter(rowId, "rowId");
        Intrinsics.checkNotNullParameter(fieldId, "fieldId");
        this.rowId = rowId;
        this.fieldId = fieldId;
        this.value = value;
    }

    public final String getFieldId() {
        return this.fieldId;
    }

    public final String getRowId() {
        return this.rowId;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the other object must be a RowValue
        // with equal rowId, fieldId and value, where two null values count as equal.
        if (this != obj) {
            if (obj instanceof RowValue) {
                RowValue rowValue = (RowValue) obj;
                if (Intrinsics.areEqual(this.rowId, rowValue.rowId) && Intrinsics.areEqual(this.fieldId, rowValue.fieldId) && Intrinsics.areEqual(this.value, rowValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.rowId;
        int valueHash = 0;
        // Combines with multiplier 31: ((rowId hash) * 31 + fieldId hash) * 31 + value hash, where
        // a null field contributes 0, so equal RowValues hash the same.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.fieldId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Object obj = this.value;
        if (obj != null) {
            valueHash = obj.hashCode();
        }
        return hashCode2 + valueHash;
    }

    @Override
    public String toString() {
        return "RowValue(rowId=" + this.rowId + ", fieldId=" + this.fieldId + ", value=" + this.value + ")";
    }
}
