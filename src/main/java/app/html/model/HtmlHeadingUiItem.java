/*
 * Form heading field with a title, a description and an optional logo, rendered by HeadingView.
 * The constructor fixes placeholder to "", required to false, viewType to 14 and tableItem to
 * false. The values that vary are id, title, name, the two initial flags, read-only, description,
 * logo and hasFields. logo and hasFields are the only mutable state, changed through their
 * setters. The heading takes no part in validation or submission.
 */
package app.html.model;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HtmlHeadingUiItem extends HtmlField {

    private final String itemId;
    private final String itemTitle;
    private final String itemName;
    private final String placeholder;

    private final boolean required;
    private final boolean initialAvailability;
    private final boolean initialVisibility;
    private final int viewType;
    private final boolean tableItem;
    private final boolean readOnly;

    private final String description;
    /**
     * Null means no logo; hasLogo and HeadingView check for this before loading an image.
     */
    private ImageInfo logo;
    /**
     * Changeable through setHasFields; copies made before a change keep the old value.
     */
    private boolean hasFields;

    public HtmlHeadingUiItem(String id,
                             String title,
                             String name,
                             boolean initialAvailability,
                             boolean initialVisibility,
                             boolean isReadOnly,
                             String description,
                             ImageInfo logo,
                             boolean hasFields) {
        // HtmlField receives visibility first and availability second, the reverse of this
        // constructor's parameter order.
        super(initialVisibility, initialAvailability);
        // logo is not checked, because null is valid and means no logo.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.itemId = id;
        this.itemTitle = title;
        this.itemName = name;
        this.placeholder = "";
        this.required = false;
        this.initialAvailability = initialAvailability;
        this.initialVisibility = initialVisibility;
        // Type 14 is fixed for every heading; copy has no viewType parameter, so it can't be
        // changed.
        this.viewType = 14;
        this.tableItem = false;
        this.readOnly = isReadOnly;
        this.description = description;
        this.logo = logo;
        this.hasFields = hasFields;
    }

    // Set bits of defaultsMask make logo null and hasFields true.
    public HtmlHeadingUiItem(String id,
                             String title,
                             String name,
                             boolean initialAvailability,
                             boolean initialVisibility,
                             boolean isReadOnly,
                             String description,
                             ImageInfo logo,
                             boolean hasFields,
                             int defaultsMask,
                             DefaultConstructorMarker marker) {
        // Example: mask 0x100 gives hasFields true even when false was passed, and mask 0x80 drops
        // any logo passed.
        this(id, title, name, initialAvailability, initialVisibility, isReadOnly, description,
                (defaultsMask & 0x80) != 0 ? null : logo, (defaultsMask & 0x100) != 0 ? true : hasFields);
    }

    // Set bits of defaultsMask take the value from item instead of the argument.
    public static HtmlHeadingUiItem copy$default(HtmlHeadingUiItem item,
                                                 String id,
                                                 String title,
                                                 String name,
                                                 boolean initialAvailability,
                                                 boolean initialVisibility,
                                                 boolean isReadOnly,
                                                 String description,
                                                 ImageInfo logo,
                                                 boolean hasFields,
                                                 int defaultsMask,
                                                 Object marker) {
        // Bits 1 through 0x100 cover the nine copy parameters in order. For example, mask 0x80
        // keeps this item's logo and takes every other value from the arguments. The same
        // immutable ImageInfo object is handed to the new item.
        return item.copy((defaultsMask & 1) != 0 ? item.getId() : id,
                (defaultsMask & 2) != 0 ? item.getTitle() : title,
                (defaultsMask & 4) != 0 ? item.getName() : name,
                (defaultsMask & 8) != 0 ? item.initialAvailability : initialAvailability,
                (defaultsMask & 0x10) != 0 ? item.initialVisibility : initialVisibility,
                (defaultsMask & 0x20) != 0 ? item.isReadOnly() : isReadOnly,
                (defaultsMask & 0x40) != 0 ? item.description : description,
                (defaultsMask & 0x80) != 0 ? item.logo : logo,
                (defaultsMask & 0x100) != 0 ? item.hasFields : hasFields);
    }

    @Override
    public Pair<String, Object> getItems() {
        return null;
    }

    public final HtmlHeadingUiItem copy(String id,
                                        String title,
                                        String name,
                                        boolean initialAvailability,
                                        boolean initialVisibility,
                                        boolean isReadOnly,
                                        String description,
                                        ImageInfo logo,
                                        boolean hasFields) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        return new HtmlHeadingUiItem(id, title, name, initialAvailability, initialVisibility, isReadOnly, description,
                logo, hasFields);
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean getHasFields() {
        return this.hasFields;
    }

    public final boolean hasLogo() {
        return this.logo != null;
    }

    public final ImageInfo getLogo() {
        return this.logo;
    }

    public final boolean hasText() {
        // True when either the title or the description has non-whitespace text. For example,
        // title "" with description "Intro" gives true, while both "  " gives false.
        return !StringsKt.isBlank(this.getTitle()) || !StringsKt.isBlank(this.description);
    }

    public final void setHasFields(boolean hasFields) {
        this.hasFields = hasFields;
    }

    /**
     * Changes this item in place; a HeadingView already bound to it shows the new logo only after
     * bind runs again.
     */
    public final void setLogo(ImageInfo logo) {
        this.logo = logo;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public String getKey() {
        return this.itemId;
    }

    @Override
    public boolean isEnabledValue() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public HtmlField copy(boolean visible) {
        // Mask 510 sets bits 2 to 0x100, so every field except the id comes from this item, and
        // the id argument is its own getId(). The new item matches this one, including its current
        // logo and hasFields.
        return copy$default(this, this.getId(), null, null, false, false, false, null, null, false, 510, null);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean canSubmit() {
        return false;
    }

    @Override
    public String getName() {
        return this.itemName;
    }

    @Override
    public String getPlaceHolder() {
        return this.placeholder;
    }

    @Override
    public String getTitle() {
        return this.itemTitle;
    }

    @Override
    public int getTypeId() {
        return this.viewType;
    }

    @Override
    public String toString() {
        // Lists the nine constructor values, not the fixed placeholder, required, viewType or
        // tableItem.
        return "HtmlHeadingUiItem(id=" + getId() + ", title=" + getTitle() + ", name=" + getName()
                + ", initialAvailability=" + initialAvailability + ", initialVisibility=" + initialVisibility
                + ", isReadOnly=" + isReadOnly() + ", description=" + description + ", logo=" + logo
                + ", hasFields=" + hasFields + ")";
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    @Override
    public boolean isTableItem() {
        return this.tableItem;
    }

    @Override
    public ErrorState validateState() {
        return ErrorState.Companion.getEmpty();
    }

    /**
     * A heading's subtitle is its title; HeadingUiMapper reads it to build the form heading.
     */
    @Override
    public String getSubtitle() {
        return getTitle();
    }

    @Override
    public boolean isEmptyAllowed() {
        return isRequired();
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
