/*
 * Up-type nav item whose empty literal title makes resolveTitle use titleRes.
 */
package app.actions.ui;

public final class TitleNavItem extends NavItem {
    public TitleNavItem(int titleRes) {
        super(0, titleRes, false, false, NavType.UpType.instance, null, 44, null);
    }
}
