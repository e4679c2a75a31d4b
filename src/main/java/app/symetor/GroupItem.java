/*
 * Holds a group of form fields as a single HtmlField. It keeps identity and display text, flags
 * for required, read-only, expanded and collapsable, the full list of child fields, and a mutable
 * CollapseState that GroupView writes back so it outlives rebinding. equals, hashCode and
 * GroupView's adapter use getEnabledElements, which filters the children by isEnabledAll on every
 * call. Copies rebuild the group with duplicated children through a bit-mask helper that takes
 * unmasked values from the arguments and masked ones from the source.
 */
package app.symetor;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class GroupItem extends HtmlField {
    private final String id;
    private final String name;
    private final String title;
    private final boolean initialVisibility;
    private final boolean initialAvailability;
    private boolean attached;
    private final boolean required;
    private final boolean readOnly;
    private final boolean expanded;
    private final boolean collapsable;
    /**
     * Fixed at 21 by the constructor and returned as the type id.
     */
    private final int viewType;
    private final List<HtmlField> allGroupElements;
    /**
     * Null until a state is chosen. GroupView stores its current state here on every change, so a
     * rebind restores it instead of recomputing the default.
     */
    private CollapseState collapseState;
    /**
     * Builds a new list on each call, holding only the elements whose isEnabledAll is true, in
     * their original order. An empty group gives an empty list.
     */
    public final List<HtmlField> getEnabledElements() {
        Iterable elements = this.allGroupElements;
        Collection destination = (Collection) (new ArrayList());
        Iterator iterator = elements.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            HtmlField it = (HtmlField) element;
            if (it.isEnabledAll()) {
                destination.add(element);
            }
        }

        return (List) destination;
    }

    /**
     * The comparison is order-sensitive: the sizes must match, then element i of the enabled list
     * must equal element i of the argument. Two empty lists compare equal because lastIndex is -1
     * and the loop body never runs.
     */
    private final boolean hasSameElements(List elements) {
        if (this.getEnabledElements().size() != elements.size()) {
            return false;
        } else {
            int lastIndex = CollectionsKt.getLastIndex(this.getEnabledElements());
            if (0 <= lastIndex) {
                int i = 0;

                // Because i is incremented before use, the condition i - 1 != lastIndex tests the
                // index just checked. For example, with lastIndex 2 the loop checks 0, 1 and 2,
                // then stops.
                do {
                    int index = i++;
                    HtmlField first = (HtmlField) this.getEnabledElements().get(index);
                    HtmlField second = (HtmlField) elements.get(index);
                    if (!Intrinsics.areEqual(first, second)) {
                        return false;
                    }
                } while (i - 1 != lastIndex);
            }

            return true;
        }
    }

    @NotNull
    @Override
    public String getKey() {
        return this.id;
    }

    @NotNull
    public String getTitle() {
        return this.name;
    }

    @NotNull
    public String getSubtitle() {
        return this.title;
    }

    public boolean isAttached() {
        return this.attached;
    }

    @Nullable
    public Pair<String, Object> getItems() {
        return null;
    }

    /**
     * Reports the required flag.
     */
    public boolean isEmptyAllowed() {
        return this.required;
    }

    public boolean isEnabledValue() {
        return true;
    }

    public boolean isReadOnly() {
        return this.readOnly;
    }

    @NotNull
    public ErrorState validateState() {
        return ErrorState.Companion.getEmpty();
    }

    public boolean canSubmit() {
        return false;
    }

    /**
     * Each child is replaced by its duplicate() result; every other property comes from this item.
     * The mask 1535 is binary 10111111111, which sets every bit except 512, the bit for
     * allGroupElements, so the new list is used.
     */
    @NotNull
    public HtmlField copy(boolean enabledValue) {
        List elements = this.allGroupElements;
        Collection destination = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10)));
        Iterator iterator = elements.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            HtmlField it = (HtmlField) element;
            ((Collection) destination).add(it.duplicate());
        }

        return (HtmlField) copyWithDefaults$default(this, (String) null, (String) null, (String) null, false, false, false, false, false, false, (List) ((List) destination), (CollapseState) null, 1535, (Object) null);
    }

    @NotNull
    public final GroupItem copy(@NotNull String id, @NotNull String name, @NotNull String title, boolean initialVisibility, boolean initialAvailability, boolean required, boolean readOnly, boolean expanded, boolean collapsable, @NotNull List allGroupElements, @Nullable CollapseState collapseState) {
        return new GroupItem(id, name, title, initialVisibility, initialAvailability, required, readOnly, expanded, collapsable, allGroupElements, collapseState);
    }

    /**
     * Each set bit in mask keeps the value from item and ignores the matching argument: 1 id, 2
     * name, 4 title, 8 initialVisibility, 16 initialAvailability, 32 required, 64 readOnly, 128
     * expanded, 256 collapsable, 512 allGroupElements, 1024 collapseState. For example, mask 1536
     * keeps only the list and the state and takes everything else from the arguments.
     */
    public static GroupItem copyWithDefaults$default(GroupItem item, String id, String name, String title, boolean initialVisibility, boolean initialAvailability, boolean required, boolean readOnly, boolean expanded, boolean collapsable, List allGroupElements, CollapseState collapseState, int mask, Object groupView) {
        return item.copy((mask & 1) != 0 ? item.getKey() : id, (mask & 2) != 0 ? item.getTitle() : name, (mask & 4) != 0 ? item.getSubtitle() : title, (mask & 8) != 0 ? item.initialVisibility : initialVisibility, (mask & 16) != 0 ? item.initialAvailability : initialAvailability, (mask & 32) != 0 ? item.isEmptyAllowed() : required, (mask & 64) != 0 ? item.isReadOnly() : readOnly, (mask & 128) != 0 ? item.expanded : expanded, (mask & 256) != 0 ? item.collapsable : collapsable, (mask & 512) != 0 ? item.allGroupElements : allGroupElements, (mask & 1024) != 0 ? item.collapseState : collapseState);
    }

    @NotNull
    public final List<HtmlField> getAllGroupElements() {
        return this.allGroupElements;
    }

    @Nullable
    public final CollapseState getCollapseState() {
        return this.collapseState;
    }

    public final void setCollapseState(@Nullable CollapseState collapseState) {
        this.collapseState = collapseState;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final boolean isCollapsable() {
        return this.collapsable;
    }

    public int getTypeId() {
        return this.viewType;
    }

    @NotNull
    public String toString() {
        return "SymeTorUitem(id=" + this.getKey() + ", name=" + this.getTitle() + ", title=" + this.getSubtitle() + ", initialVisibility=" + this.initialVisibility + ", initialAvailability=" + this.initialAvailability + ", isRequired=" + this.isEmptyAllowed() + ", isReadOnly=" + this.isReadOnly() + ", isExpanded=" + this.expanded + ", isCollapsable=" + this.collapsable + ", allGroupElements=" + this.allGroupElements + ", collapseState=" + this.collapseState + ")";
    }

    /**
     * Folds in the key, name, title, the required, read-only, expanded and collapsable flags, and
     * the enabled elements, multiplying by 31 after every term, including the last. Initial
     * visibility, initial availability and the collapse state do not contribute.
     */
    public int hashCode() {
        String key = this.getKey();
        int result = (key != null ? key.hashCode() : 0) * 31;
        String text = this.getTitle();
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.getSubtitle();
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        result = (result + (this.isEmptyAllowed() ? 1 : 0)) * 31;
        result = (result + (this.isReadOnly() ? 1 : 0)) * 31;
        result = (result + (this.expanded ? 1 : 0)) * 31;
        result = (result + (this.collapsable ? 1 : 0)) * 31;
        List elements = this.getEnabledElements();
        result = (result + (elements != null ? elements.hashCode() : 0)) * 31;
        return result;
    }

    public boolean equals(@Nullable Object other) {
        // Requires superclass equality as well as equal enabled elements in the same order. The
        // enabled lists are recomputed on both sides, so the result follows the children's enabled
        // status at call time.
        return other instanceof GroupItem ? super.equals(other) && this.hasSameElements(((GroupItem) other).getEnabledElements()) : false;
    }

    /**
     * Passes the initial visibility and availability to HtmlField and always sets the view type to
     * 21. The element list is stored as the given reference.
     */
    public GroupItem(@NotNull String id, @NotNull String name, @NotNull String title, boolean initialVisibility, boolean initialAvailability, boolean required, boolean readOnly, boolean expanded, boolean collapsable, @NotNull List allGroupElements, @Nullable CollapseState collapseState) {
        super(initialVisibility, initialAvailability);
        this.id = id;
        this.name = name;
        this.title = title;
        this.initialVisibility = initialVisibility;
        this.initialAvailability = initialAvailability;
        this.required = required;
        this.readOnly = readOnly;
        this.expanded = expanded;
        this.collapsable = collapsable;
        this.allGroupElements = allGroupElements;
        this.collapseState = collapseState;
        this.viewType = 21;
    }

    /**
     * Mask bits substitute defaults before delegating: 16 makes initialAvailability true, 512
     * gives an empty element list, and 1024 gives a null collapse state. Other bits are ignored.
     */
    public GroupItem(String id, String name, String title, boolean initialVisibility, boolean initialAvailability, boolean required, boolean
            readOnly, boolean expanded, boolean collapsable, List allGroupElements, CollapseState collapseState, int mask, DefaultConstructorMarker marker) {
        this(id, name, title, initialVisibility, (mask & 16) != 0 ? true : initialAvailability, required, readOnly, expanded, collapsable, (mask & 512) != 0 ? CollectionsKt.emptyList() : allGroupElements, (mask & 1024) != 0 ? null :
                collapseState);
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    /**
     * Returns the same list object as getAllGroupElements, disabled children included.
     */
    public final List<HtmlField> getChildren() {
        return this.allGroupElements;
    }
}
