/*
 * String ids for the tab titles. The names do not all match FlowTabIcons (ARCHIVE against
 * ARCHIVED, TEMPLATE against TEMPLATES), so code that pairs a title with an icon needs an explicit
 * mapping.
 */
package app.flows;

public final class FlowTabTitles {
    public static final int ALL = R.string.ALL;
    public static final int ARCHIVE = R.string.ARCHIVE;
    public static final int FAVORITE = R.string.FAVORITE;
    public static final int OWNED = R.string.OWNED;
    public static final int PUBLIC = R.string.PUBLIC;
    public static final int RECENT = R.string.RECENT;
    public static final int SHARED = R.string.SHARED;
    public static final int STARRED = R.string.STARRED;
    public static final int TEMPLATE = R.string.TEMPLATE;
    public static final int TRASH = R.string.TRASH;
}
