/*
 * Gives five roles distinct ints from 0 to 4, in the order declared.
 */
package app.organization;

public final class RolePriority {
    public static final int supervisor = 0;
    public static final int flow_creator = 1;
    public static final int auditor = 2;
    public static final int member = 3;
    public static final int guest = 4;
}
