package app.flows2;

/**
 * Drawable resource ids used by the filter list.
 */
final public class DrawableIds {

    /**
     * Background drawable applied only to the selected item's title.
     */
    public static final int selectedBackground = 2131231350;
}
