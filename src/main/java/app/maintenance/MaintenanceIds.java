/*
 * Two fixed int constants, each assigned once in the static initializer.
 */
package app.maintenance;

public final class MaintenanceIds {
    public static final int primaryId;
    public static final int secondaryId;

    static {
        primaryId = 2131296485;
        secondaryId = 2131297371;
    }
}
