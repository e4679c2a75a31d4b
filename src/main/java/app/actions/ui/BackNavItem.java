/*
 * Shared close-type nav item with no icon or title, hidden and enabled.
 */
package app.actions.ui;

public final class BackNavItem extends NavItem {
    public static final BackNavItem INSTANCE = new BackNavItem();

    private BackNavItem() {
        super(0, 0, false, false, NavType.CloseType.instance, null, 44, null);
    }
}
