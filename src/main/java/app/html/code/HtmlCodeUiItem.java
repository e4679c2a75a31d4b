/*
 * Immutable form field that holds a raw HTML snippet for HtmlCodeView to render, along with the
 * id, title, name, placeholder and flags that HtmlField's getters expose. The plain constructor
 * checks the five strings for null and stores every value. The masked constructor and copy$default
 * first fill chosen slots, from defaults or from an existing item, and then reach the plain
 * constructor or copy. The field only displays content: validateState gives the empty error state,
 * canSubmit is false and isEnabledValue is true.
 */
package app.html.code;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HtmlCodeUiItem extends HtmlField {

    private final String itemId;
    private final String itemTitle;
    private final String itemName;
    private final String placeholder;

    /**
     * These six flags are fixed at construction. initialAvailability and initialVisibility are
     * also handed to HtmlField's constructor, and the copies kept here feed copy$default and
     * toString.
     */
    private final boolean required;
    private final boolean initialAvailability;
    private final boolean initialVisibility;
    private final int viewType;
    private final boolean tableItem;
    private final boolean readOnly;

    /**
     * Stored as given; HtmlCodeView treats a blank value as no content and shows its placeholder
     * instead.
     */
    private final String htmlCode;

    public HtmlCodeUiItem(String id,
                          String title,
                          String name,
                          String placeHolder,
                          boolean isRequired,
                          boolean initialAvailability,
                          boolean initialVisibility,
                          int viewType,
                          boolean isTableItem,
                          boolean isReadOnly,
                          String htmlCode) {
        // HtmlField receives visibility first and availability second, the reverse of this
        // constructor's parameter order.
        super(initialVisibility, initialAvailability);
        // A null in any of the five strings throws before any field is assigned, so a built item
        // never holds a null string; the booleans and viewType need no check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(htmlCode, "htmlCode");
        this.itemId = id;
        this.itemTitle = title;
        this.itemName = name;
        this.placeholder = placeHolder;
        this.required = isRequired;
        this.initialAvailability = initialAvailability;
        this.initialVisibility = initialVisibility;
        this.viewType = viewType;
        this.tableItem = isTableItem;
        this.readOnly = isReadOnly;
        this.htmlCode = htmlCode;
    }

    // Set bits of defaultsMask make viewType and isTableItem take their default values.
    public HtmlCodeUiItem(String id,
                          String title,
                          String name,
                          String placeHolder,
                          boolean isRequired,
                          boolean initialAvailability,
                          boolean initialVisibility,
                          int viewType,
                          boolean isTableItem,
                          boolean isReadOnly,
                          String htmlCode,
                          int defaultsMask,
                          DefaultConstructorMarker marker) {
        // Example: mask 0x180 gives viewType 9 and isTableItem false whatever was passed, while
        // mask 0 passes every argument through unchanged; no other bit changes anything here.
        this(id, title, name, placeHolder, isRequired, initialAvailability, initialVisibility,
                (defaultsMask & 0x80) != 0 ? 9 : viewType, (defaultsMask & 0x100) != 0 ? false : isTableItem,
                isReadOnly, htmlCode);
    }

    // Set bits of defaultsMask take the value from item instead of the argument.
    public static HtmlCodeUiItem copy$default(HtmlCodeUiItem item,
                                              String id,
                                              String title,
                                              String name,
                                              String placeHolder,
                                              boolean isRequired,
                                              boolean initialAvailability,
                                              boolean initialVisibility,
                                              int viewType,
                                              boolean isTableItem,
                                              boolean isReadOnly,
                                              String htmlCode,
                                              int defaultsMask,
                                              Object marker) {
        // Bits 1 through 0x400 cover the eleven parameters in order, so mask 0x400 keeps the
        // item's snippet and takes every other value from the arguments. The result goes through
        // copy, so the null checks still apply to whichever strings are used.
        return item.copy((defaultsMask & 1) != 0 ? item.getId() : id,
                (defaultsMask & 2) != 0 ? item.getTitle() : title,
                (defaultsMask & 4) != 0 ? item.getName() : name,
                (defaultsMask & 8) != 0 ? item.getPlaceHolder() : placeHolder,
                (defaultsMask & 0x10) != 0 ? item.isRequired() : isRequired,
                (defaultsMask & 0x20) != 0 ? item.initialAvailability : initialAvailability,
                (defaultsMask & 0x40) != 0 ? item.initialVisibility : initialVisibility,
                (defaultsMask & 0x80) != 0 ? item.getTypeId() : viewType,
                (defaultsMask & 0x100) != 0 ? item.isTableItem() : isTableItem,
                (defaultsMask & 0x200) != 0 ? item.isReadOnly() : isReadOnly,
                (defaultsMask & 0x400) != 0 ? item.htmlCode : htmlCode);
    }

    public final HtmlCodeUiItem copy(String id,
                                     String title,
                                     String name,
                                     String placeHolder,
                                     boolean isRequired,
                                     boolean initialAvailability,
                                     boolean initialVisibility,
                                     int viewType,
                                     boolean isTableItem,
                                     boolean isReadOnly,
                                     String htmlCode) {
        // Same null checks as the constructor, so a bad copy fails here with the parameter's name.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(placeHolder, "placeHolder");
        Intrinsics.checkNotNullParameter(htmlCode, "htmlCode");
        return new HtmlCodeUiItem(id, title, name, placeHolder, isRequired, initialAvailability, initialVisibility,
                viewType, isTableItem, isReadOnly, htmlCode);
    }

    public final String getHtmlCode() {
        return this.htmlCode;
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
    public Pair<String, Object> getItems() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public HtmlField copy(boolean visible) {
        // Mask 2046 sets every bit from 2 to 0x400, so every field except the id comes from this
        // item, and the id argument is this item's own getId(). The result is a fresh item
        // matching this one field by field, and the null and false arguments are never read.
        return copy$default(this, this.getId(), null, null, null, false, false, false, 0, false, false, null, 2046, null);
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
        return "HtmlCodeUiItem(id=" + getId() + ", title=" + getTitle() + ", name=" + getName() + ", placeHolder="
                + getPlaceHolder() + ", isRequired=" + isRequired() + ", initialAvailability=" + initialAvailability
                + ", initialVisibility=" + initialVisibility + ", viewType=" + getTypeId() + ", isTableItem="
                + isTableItem() + ", isReadOnly=" + isReadOnly() + ", htmlCode=" + htmlCode + ")";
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

    @Override
    public String getSubtitle() {
        return "";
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
