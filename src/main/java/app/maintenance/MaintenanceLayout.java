/*
 * A single fixed int constant, assigned once in the static initializer.
 */
package app.maintenance;

public final class MaintenanceLayout {
    public static final int layoutId;

    static {
        layoutId = 2131492915;
    }
}
