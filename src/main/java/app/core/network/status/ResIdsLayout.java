/*
 * Names one fixed int constant for a layout, used in place of its value.
 */
package app.core.network.status;

public final class ResIdsLayout {
    public static final int layout7f0c0076 = 2131492982;
}
