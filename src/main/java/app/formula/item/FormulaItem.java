/*
 * Describes a form field with no submittable value and no validation errors, built from an id, a
 * name and a title plus flags that the getters pass back to the HTML field adapter. The getters
 * rename what they store: getTitle returns name, getSubtitle returns title, isEmptyAllowed returns
 * expandable and isLoading returns removable.
 */
package app.formula.item;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FormulaItem extends HtmlField {
    private final boolean readOnly;
    private final boolean expandable;
    private final String identifier;
    private final boolean removable;
    private final String title;
    private final int type;
    private final String name;

    /**
     * The last two flags go to HtmlField as super(z5, z4), in that order. The type id is fixed at
     * 22 for every instance.
     */
    public FormulaItem(String str, String name, String str3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        super(z5, z4);
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(str3, "title");
        this.identifier = str;
        this.name = name;
        this.title = str3;
        this.expandable = z;
        this.readOnly = z2;
        this.removable = z3;
        this.type = 22;
    }

    /**
     * Default-argument constructor: each set bit in i replaces one argument. Bits 2 and 4 give an
     * empty name and title, 16 makes readOnly true, and 8, 32, 64 and 128 make their flags false;
     * the id has no default. For i = 6 only name and title become empty strings.
     */
    public FormulaItem(String str, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? false : z, (i & 16) != 0 ? true : z2, (i & 32) != 0 ? false : z3, (i & 64) != 0 ? false : z4, (i & 128) != 0 ? false : z5);
    }

    @Override
    public Pair<String, Object> getItems() {
        // Returns null, so this field contributes no key-value pair.
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return this.readOnly;
    }

    @Override
    public String getKey() {
        return this.identifier;
    }

    @Override
    public boolean isEnabledValue() {
        return true;
    }

    @Override
    public boolean canSubmit() {
        return false;
    }

    @Override
    public String getTitle() {
        return this.name;
    }

    @Override
    public String getSubtitle() {
        return this.title;
    }

    @Override
    public int getTypeId() {
        return this.type;
    }

    @Override
    public boolean isEmptyAllowed() {
        return this.expandable;
    }

    @Override
    public boolean isLoading() {
        return this.removable;
    }

    @Override
    public ErrorState validateState() {
        return ErrorState.Companion.getEmpty();
    }

    @Override
    public boolean isHidden() {
        return false;
    }
}
