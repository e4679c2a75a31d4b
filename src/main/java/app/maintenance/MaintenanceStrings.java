/*
 * Two fixed int constants, message and title, each assigned once in the static initializer.
 */
package app.maintenance;

public final class MaintenanceStrings {
    public static final int messageId;
    public static final int titleId;

    static {
        messageId = 2131820869;
        titleId = 2131820870;
    }
}
