/*
 * Names two fixed int constants for strings, used in place of their values.
 */
package app.core.network.status;

public final class ResIdsString {
    public static final int string7f120001 = 2131886081;
    public static final int string7f120112 = 2131886354;
}
