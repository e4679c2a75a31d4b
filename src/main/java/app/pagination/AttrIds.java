/*
 * Holds fixed integer identifiers for four spacing attributes, for callers that need the raw
 * values.
 */
package app.pagination;

public final class AttrIds {
    public static final int attrSpacingLarge = 2130771996;
    public static final int attrSpacingMedium = 2130771997;
    public static final int attrSpacingSmall = 2130771998;
    public static final int attrSpacingXLarge = 2130771999;
}
