/*
 * Carries a row id, which may be null, with a map of values; the map is kept as given and not
 * copied. Equality compares both the id and the map contents by value.
 */
package app.htmltable.item;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Values of one table row sent to the backend, keyed by field key.
 */
public final class TableColumnRequest {

    private final String id;

    private final Map<String, Object> columns;

    public TableColumnRequest(String id, Map<String, ? extends Object> columns) {
        Intrinsics.checkNotNullParameter(columns, "columns");
        this.id = id;
        this.columns = (Map<String, Object>) columns;
    }

    public final String getId() {
        return this.id;
    }

    public final Map<String, Object> getColumns() {
        return this.columns;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TableColumnRequest) {
                TableColumnRequest other = (TableColumnRequest) o;
                return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.columns, other.columns);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // A null id hashes as 0, so a request with a null id and an empty map hashes to 0, the Map
        // hash of an empty map.
        return ((id != null ? id.hashCode() : 0) * 31) + this.columns.hashCode();
    }

    @Override
    public String toString() {
        return "TableColumnRequest(id=" + this.id + ", columns=" + this.columns + ")";
    }
}
