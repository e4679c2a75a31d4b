package app.flows2;

/**
 * View ids used by the filter list.
 */
final public class ViewIds {

    /**
     * Ids looked up in the inflated filter, header and item layouts.
     */
    public static final int filterRecyclerView = 2131297092;

    public static final int filterTitle = 2131297312;

    public static final int headerTitle = 2131297426;
}
