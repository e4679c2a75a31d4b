package app.flows2;

/**
 * Resource id returned by the filter fragment to its base class.
 */
final public class FragmentIds {

    /**
     * Layout id that the filter fragment reports through getLayoutRes.
     */
    public static final int fragmentLayout = 2131165648;

}
