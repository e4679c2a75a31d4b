/*
 * Names three fixed int constants for drawables, used in place of their values.
 */
package app.core.network.status;

public final class ResIdsDrawable {
    public static final int drawable7f07005a = 2131165274;
    public static final int drawable7f07005b = 2131165275;
    public static final int drawable7f07005c = 2131165276;
}
