/*
 * Model for a field that shows one image by URL. The constructor copies its arguments into final
 * fields and sets fixed defaults. The overrides expose these values through the HtmlField
 * contract, with the id as the key, the name as the title and the title argument as the subtitle.
 */
package com.alratia.htmlfield.html_media.image.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;

import kotlin.Pair;

/**
 * Image field data model.
 */
public final class ImageFieldData extends HtmlField {

    private final String itemId;

    private final String itemTitle;

    private final String itemName;

    private final boolean initialAvailable;

    private final boolean initialVisible;

    private final String imageUrl;

    private final boolean readOnly;

    private final String subtitle;

    private final int flags;

    private boolean required;

    private boolean hidden;

    private boolean available;

    public ImageFieldData(
            String id,
            String title,
            String name,
            boolean isAvailable,
            boolean isVisible,
            String imageUrl,
            boolean isReadOnly) {
        // The superclass takes visibility first and availability second, the reverse of this
        // constructor's parameter order.
        super(isVisible, isAvailable);
        this.itemId = id;
        this.itemTitle = title;
        this.itemName = name;
        this.initialAvailable = isAvailable;
        this.initialVisible = isVisible;
        this.imageUrl = imageUrl;
        this.readOnly = isReadOnly;
        this.subtitle = "";
        // Selection starts as true whatever isAvailable says; isAvailable goes only to the
        // superclass and to initialAvailable.
        this.available = true;
        // The type id is the bitwise OR of 1 and 16, which is 17.
        this.flags = (1 | 16);
    }

    @Override
    public String getKey() {
        return this.itemId;
    }

    /**
     * Title and subtitle cross over from the argument names: getTitle returns the name and
     * getSubtitle returns the title, and ImageFieldView shows the subtitle as its caption.
     */
    @Override
    public String getTitle() {
        return this.itemName;
    }

    @Override
    public String getSubtitle() {
        return this.itemTitle;
    }

    @Nullable
    @Override
    public Pair<String, Object> getItems() {
        // This field has no selectable items, so callers get null.
        return null;
    }

    @Override
    public boolean isEnabledValue() {
        return true;
    }

    @Override
    public boolean isEmptyAllowed() {
        return this.hidden;
    }

    @NonNull
    @Override
    public ErrorState validateState() {
        // Image fields never report a validation error.
        return ErrorState.Companion.getEmpty();
    }

    @Override
    public boolean isSelected() {
        return this.available;
    }

    @Override
    public void setSelected(boolean value) {
        // setSelected and isSelected share the available field.
        this.available = value;
    }

    @Override
    public int getTypeId() {
        return this.flags;
    }

    @Override
    public boolean isLoading() {
        return this.required;
    }

    @Override
    public String getHint() {
        return this.subtitle;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // The labels follow the constructor arguments: title= prints getSubtitle, which holds the
        // title argument, and name= prints getTitle, which holds the name.
        return "HtmlImageFieldData(id=" + this.getKey() + ", title=" + this.getSubtitle() + ", name=" + this.getTitle() + ", initialAvailability=" + this.initialAvailable + ", initialVisibility=" + this.initialVisible + ", imageUrl=" + this.imageUrl + ", isReadOnly=" + this.isReadOnly() + ")";
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
