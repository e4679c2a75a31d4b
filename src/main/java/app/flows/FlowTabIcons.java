/*
 * Drawable ids for the flow list tabs, one per tab: all, archived, created, favorite, recent,
 * shared, starred, templates and trash.
 */
package app.flows;

public final class FlowTabIcons {
    public static final int ALL = R.drawable.ALL;
    public static final int ARCHIVED = R.drawable.ARCHIVED;
    public static final int CREATED = R.drawable.CREATED;
    public static final int FAVORITE = R.drawable.FAVORITE;
    public static final int RECENT = R.drawable.RECENT;
    public static final int SHARED = R.drawable.SHARED;
    public static final int STARRED = R.drawable.STARRED;
    public static final int TEMPLATES = R.drawable.TEMPLATES;
    public static final int TRASH = R.drawable.TRASH;
}
