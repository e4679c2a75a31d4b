/*
 * Models one header row of a matrix table: a key, a title, a name, the cells of the row, a
 * read-only flag and two mutable flags that start from the initial availability and visibility.
 * The mutable flags are set through the FieldData setters and read through the FieldData getters,
 * and the row-level helpers (isRowEnabled, isRowVisible, isAvailable, isAvailableNow) delegate to
 * those getters. Equality, hashing and the string form cover only the constructor values, so
 * toggling a row's flags at runtime never changes how it compares.
 */
package app.htmltable.matrix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.validation.FieldData;

/**
 * @param id ID that can be used as a field key.
 * @param title Title of the row.
 * @param name Name of the row header.
 * @param initialAvailability Shows whether the row is available initially.
 * @param initialVisibility Shows whether the row is visible initially.
 * @param items Cells in the row.
 * @param isReadOnly Shows whether the row is read-only.
 */
public final class MatrixRowHeader implements FieldData {

    private final String id;

    private final String title;

    private final String name;

    private final boolean initialAvailability;

    private final boolean initialVisibility;

    private final List<MatrixCell> items;

    private final boolean isReadOnly;

    /**
     * Starts from initialAvailability, is written only by setVisible and is read only by
     * isEnabled, so it drives isRowEnabled, isAvailable and isAvailableNow.
     */
    private boolean visible;

    /**
     * Starts from initialVisibility, is written only by setEnabled and is read only by isVisible,
     * so it drives isRowVisible.
     */
    private boolean enabled;

    public MatrixRowHeader(String id, String title, String name, boolean initialAvailability, boolean initialVisibility, List<MatrixCell> items, boolean isReadOnly) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.title = title;
        this.name = name;
        this.initialAvailability = initialAvailability;
        this.initialVisibility = initialVisibility;
        this.items = items;
        this.isReadOnly = isReadOnly;
        enabled = initialVisibility;
        visible = initialAvailability;
    }

    /**
     * Constructor with default values: flags whose bit is set in [defaultsMask] fall back to false.
     */
    public MatrixRowHeader(String id, String title, String name, boolean initialAvailability, boolean initialVisibility, List<MatrixCell> items, boolean isReadOnly, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x8 of the mask forces initialAvailability to false and bit 0x10 forces
        // initialVisibility to false; for example a mask of 0x18 builds a row with both mutable
        // flags false whatever booleans were passed, while a mask of 0 keeps them.
        this(id, title, name, (defaultsMask & 8) != 0 ? false : initialAvailability, (defaultsMask & 0x10) != 0 ? false : initialVisibility, items, isReadOnly);
    }

    @Override
    public void setVisible(boolean value) {
        visible = value;
    }

    @Override
    public boolean isVisible() {
        return enabled;
    }

    @Override
    public boolean isReadOnly() {
        return isReadOnly;
    }

    @Override
    public String getKey() {
        return id;
    }

    @Override
    public boolean isEnabledValue() {
        // Reports a value as present for every header row, whatever its cells hold.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuits to true; otherwise only another MatrixRowHeader with equal key,
        // title, name, initial flags, items and read-only flag matches, and the runtime flags are
        // ignored.
        if (this != o) {
            if (o instanceof MatrixRowHeader) {
                MatrixRowHeader other = (MatrixRowHeader) o;
                if (Intrinsics.areEqual(getKey(), other.getKey()) && Intrinsics.areEqual(title, other.title)
                        && Intrinsics.areEqual(name, other.name) && initialAvailability == other.initialAvailability
                        && initialVisibility == other.initialVisibility && Intrinsics.areEqual(items, other.items)
                        && isReadOnly() == other.isReadOnly()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled = value;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        String key = getKey();
        // Folds each constructor value into the hash in the same order that equals compares them,
        // multiplying by 31 between steps, so rows that are equal produce equal hashes.
        int result = (key != null ? key.hashCode() : 0) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (initialAvailability ? 1 : 0)) * 31;
        result = (result + (initialVisibility ? 1 : 0)) * 31;
        result = (result + (items != null ? items.hashCode() : 0)) * 31;
        return result + (isReadOnly() ? 1 : 0);
    }

    @Override
    public boolean isEnabled() {
        return visible;
    }

    public final boolean isRowEnabled() {
        return isEnabled();
    }

    public final boolean isRowVisible() {
        return isVisible();
    }

    public final String getId() {
        return id;
    }

    public final boolean isAvailable() {
        return isEnabled();
    }

    /**
     * A row takes a selection only while it is enabled and not read-only.
     */
    public final boolean isAvailableNow() {
        // For example, a row enabled through setVisible(true) but built with isReadOnly true
        // reports false here, while isAvailable still reports true.
        return isEnabled() && !isReadOnly();
    }

    @Override
    public String toString() {
        return "MatrixRowHeader(id=" + getKey() + ", title=" + title + ", name=" + name + ", initialAvailability=" + initialAvailability
                + ", initialVisibility=" + initialVisibility + ", items=" + items + ", isReadOnly=" + isReadOnly() + ")";
    }

}
