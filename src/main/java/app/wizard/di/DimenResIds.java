/*
 * Exposes four dimension resource ids from the app's R class as static constants; two of them are
 * assigned in the static initializer.
 */
package app.wizard.di;

public final class DimenResIds {

    public static final int firstDimenRes;
    public static final int secondDimenRes;
    public static final int list_edge_padding = R.dimen.list_edge_padding;
    public static final int list_item_padding = R.dimen.list_item_padding;

    static {
        firstDimenRes = R.dimen.row_corner_radius;
        secondDimenRes = R.dimen.wizard_drawer_stroke;
    }
}
