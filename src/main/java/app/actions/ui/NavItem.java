/*
 * Immutable description of a navigation item: icon and title resources, a literal title, a
 * NavType, and visible and enabled flags. The second constructor fills in defaults from a bit mask
 * and then delegates to the first, which rejects a null type or title. resolveTitle prefers the
 * literal title and falls back to the title resource when the literal is blank.
 */
package app.actions.ui;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class NavItem {
    private final int iconRes;
    private final String title;
    private final int titleRes;
    private final NavType type;
    private final boolean enabled;
    private final boolean visible;

    public NavItem(int iconRes, int titleRes, boolean visible, boolean isEnabled, NavType type, String title) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.visible = visible;
        this.enabled = isEnabled;
        this.type = type;
        this.title = title;
    }

    // Default-arguments constructor: each set bit of the mask replaces the matching argument with its default.
    public NavItem(int iconRes, int titleRes, boolean visible, boolean isEnabled, NavType navType, String str, int defaultConstructorMarker, DefaultConstructorMarker defaultConstructorMarker2) {
        // Example: mask 44 is 4 + 8 + 32, so visible becomes false, enabled becomes true and the
        // title becomes the empty string, while titleRes and type keep the passed values; iconRes
        // has no mask bit and is always passed through.
        this(iconRes, (defaultConstructorMarker & 2) != 0 ? 0 : titleRes, (defaultConstructorMarker & 4) != 0 ? false : visible, (defaultConstructorMarker & 8) != 0 ? true : isEnabled, (defaultConstructorMarker & 16) != 0 ? NavType.BackType.instance : navType, (defaultConstructorMarker & 32) != 0 ? "" : str);
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public int getTitleRes() {
        return this.titleRes;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public NavType getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String resolveTitle(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // A title made only of spaces also counts as blank, so it falls back to
        // getString(getTitleRes()) too.
        return !StringsKt.isBlank(this.title) ? this.title : ctx.getString(getTitleRes());
    }
}
