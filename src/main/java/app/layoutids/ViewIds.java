/*
 * Exposes three view resource ids as constants named after the ids.
 */
package app.layoutids;

public final class ViewIds {
    public static final int ivFinishTable = R.id.ivFinishTable;
    public static final int tableContainer = R.id.tableContainer;
    public static final int tbTable = R.id.tbTable;
}
