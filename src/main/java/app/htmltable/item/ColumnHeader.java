/*
 * Describes one table column and keeps two live flags, visible and enabled, which start from
 * isVisible and isActive and then change through the FieldData setters. The constructor values
 * never change, so toString reports the initial flags and not the current ones. isShown lets the
 * optional shown value override the live visibility. isAvailableNow combines the live enabled flag
 * with the read-only setting.
 */
package app.htmltable.item;

import app.validation.FieldData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * @param id Column id, the key of the column's fields.
 * @param columnTitle Title shown in the header.
 * @param isRequired Shows whether the column must be filled.
 * @param isActive Shows whether the column is enabled.
 * @param isVisible Shows whether the column is visible.
 * @param columnIndex Position of the column.
 * @param shown Overrides isVisible for the header strip when set.
 * @param readOnly Shows whether the document is only viewed.
 */
public final class ColumnHeader implements FieldData {

    private final String id;

    private final String columnTitle;

    private final boolean isRequired;

    private final boolean isActive;

    private final boolean isVisible;

    private final int columnIndex;

    private final Boolean shown;

    private final boolean readOnly;

    /**
     * Live visibility: setVisible changes this field and never isVisible.
     */
    private boolean visible;

    /**
     * Live enabled state, read by isEnabled, isAvailable and isAvailableNow.
     */
    private boolean enabled;

    public ColumnHeader(String id, String columnTitle, boolean isRequired, boolean isActive, boolean isVisible, int columnIndex, Boolean shown, boolean readOnly) {
        this.id = id;
        this.columnTitle = columnTitle;
        this.isRequired = isRequired;
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.columnIndex = columnIndex;
        this.shown = shown;
        this.readOnly = readOnly;
        this.visible = isVisible;
        this.enabled = isActive;
    }

    public ColumnHeader(String id, String columnTitle, boolean isRequired, boolean isActive, boolean isVisible, int columnIndex, Boolean shown, boolean readOnly, int mask, DefaultConstructorMarker marker) {
        // Each mask bit swaps its argument for a default: bits 1 and 2 give empty strings, bits 4,
        // 8, 16 and 128 give false, bit 32 gives index 0, and bit 64 gives a null shown. Mask 255
        // yields ("", "", false, false, false, 0, null, false).
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : columnTitle, (mask & 4) == 0 && isRequired, (mask & 8) == 0 && isActive, (mask & 16) == 0 && isVisible, (mask & 32) != 0 ? 0 : columnIndex, (mask & 64) != 0 ? null : shown, (mask & 128) == 0 && readOnly);
    }

    public final String getId() {
        return this.id;
    }

    public final String getColumnTitle() {
        return this.columnTitle;
    }

    public final boolean isRequired() {
        return this.isRequired;
    }

    public final boolean isAvailable() {
        return this.enabled;
    }

    /**
     * A column takes input only while it is enabled and the document is being filled.
     */
    public final boolean isAvailableNow() {
        return this.enabled && !this.readOnly;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String getKey() {
        return this.id;
    }

    @Override
    public boolean isEnabledValue() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    public final boolean isShown() {
        Boolean value = this.shown;
        // With shown set to false the header is hidden even while visible is true. With shown null
        // the header follows visible, so setVisible(false) hides it.
        return value != null ? value.booleanValue() : this.visible;
    }

    public final int getColumnIndex() {
        return this.columnIndex;
    }

    public final boolean getEditable() {
        // The inverse of readOnly, regardless of the enabled flag.
        return !this.readOnly;
    }

    @Override
    public String toString() {
        return "ColumnHeader(id=" + this.id + ", columnTitle=" + this.columnTitle + ", isRequired=" + this.isRequired + ", isActive=" + this.isActive + ", isVisible=" + this.isVisible + ", columnIndex=" + this.columnIndex + ", shown=" + this.shown + ", readOnly=" + this.readOnly + ")";
    }
}
