package app.flows2;

/**
 * Layout resource ids used by the filter list.
 */
final public class LayoutIds {

    /**
     * Inflated layouts for the filter root, headers, dividers and selectable items.
     */
    public static final int filterRootLayout = 2131492992;

    public static final int headerLayout = 2131493066;

    public static final int dividerLayout = 2131493067;

    public static final int filterItemLayout = 2131493068;

}
