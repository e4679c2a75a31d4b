/*
 * Names three fixed int constants for views, used in place of their values.
 */
package app.core.network.status;

public final class ResIdsView {
    public static final int view7f090145 = 2131296581;
    public static final int view7f090146 = 2131296582;
    public static final int view7f090186 = 2131296646;
}
