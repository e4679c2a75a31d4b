package app.flows2;

/**
 * Color resource ids used by the filter list.
 */
final public class ColorIds {

    /**
     * Resource ids for row text color when the row is selected or unselected.
     */
    public static final int colorUnselected = 2131099775;
    public static final int colorSelected = 2131099997;

}
