package app.wizard.di;

public final class DimenResIds {

    public static final int firstDimenRes;
    public static final int secondDimenRes;

    static {
        // Set once at class load; these are resource ids, not pixel sizes.
        firstDimenRes = R.dimen.row_corner_radius;
        secondDimenRes = R.dimen.wizard_drawer_stroke;
    }
}
