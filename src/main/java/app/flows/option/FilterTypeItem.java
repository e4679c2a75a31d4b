/*
 * Immutable value for one menu row: its label, the option it stands for, whether it is the current
 * choice and how it is displayed. Equality and hashing cover all four fields, so two rows match
 * only when every field matches.
 */
package app.flows.option;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterTypeItem {
    @NotNull
    private final String title;
    /**
     * FlowMenus passes null here for header and divider rows.
     */
    @Nullable
    private final FilterOption filterType;
    private final boolean selected;
    @NotNull
    private final DisplayType displayType;

    public FilterTypeItem(@NotNull String title, @Nullable FilterOption filterType, boolean selected, @NotNull DisplayType displayType) {
        this.title = title;
        this.filterType = filterType;
        this.selected = selected;
        this.displayType = displayType;
    }

    // Bits of defaultsMask select default values: 2 = filterType, 4 = selected, 8 = displayType.
    public FilterTypeItem(String title, FilterOption filterType, boolean selected, DisplayType displayType, int defaultsMask, DefaultConstructorMarker marker) {
        // For example mask 6 forces filterType to null and selected to false but keeps the given
        // displayType, while mask 8 replaces displayType, even a null one, with ItemDisplayType.
        this(title, (defaultsMask & 2) != 0 ? null : filterType, (defaultsMask & 4) != 0 ? false : selected, (defaultsMask & 8) != 0 ? (DisplayType) DisplayType.ItemDisplayType.INSTANCE : displayType);
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final FilterOption getFilterType() {
        return this.filterType;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @NotNull
    public final DisplayType getDisplayType() {
        return this.displayType;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // Combines fields as ((title*31 + filterType)*31 + selected)*31 + displayType, with null
        // as 0, selected as 1 or 0 and int overflow wrapping; for hashes 10, 0, true and 5 that
        // gives (310*31+1)*31+5 = 297946.
        int result = (title != null ? title.hashCode() : 0) * 31;
        FilterOption filterType = this.filterType;
        result = (result + (filterType != null ? filterType.hashCode() : 0)) * 31;
        boolean selected = this.selected;
        byte selectedHash;
        if (selected) {
            selectedHash = 1;
        } else {
            selectedHash = (byte) (selected ? 1 : 0);
        }

        result += selectedHash;
        result *= 31;
        DisplayType displayType = this.displayType;
        result += displayType != null ? displayType.hashCode() : 0;
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise other must be a FilterTypeItem whose four
        // fields match, with a null-aware comparison for each object.
        if(this!=other){
            if(other instanceof FilterTypeItem){
                FilterTypeItem item = (FilterTypeItem)other;
                if(Intrinsics.areEqual(this.title,item.title)&&
                    Intrinsics.areEqual((Object)this.filterType,(Object)item.filterType)
                        && this.selected == item.selected&&
                            Intrinsics.areEqual((Object)this.displayType,(Object)item.displayType)){
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "FilterTypeItem(title=" + title + ", filterType=" + filterType + ", isSelected=" + selected + ", displayType=" + displayType + ")";
    }
}
