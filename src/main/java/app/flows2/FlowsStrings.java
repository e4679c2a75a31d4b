/*
 * String resource ids for sorting and filtering flow lists: sort option labels in ascending and
 * descending pairs, order labels, and titles for screens and filters.
 */
package app.flows2;

public final class FlowsStrings {
    /**
     * Activity sort labels by created time, by last activity and by name, each given as an
     * ascending and a descending pair.
     */
    public static final int activityByCreatedAsc = R.string.activityByCreatedAsc;
    public static final int activityByCreatedDesc = R.string.activityByCreatedDesc;
    public static final int activityByLastActivityAsc = R.string.activityByLastActivityAsc;
    public static final int activityByLastActivityDesc = R.string.activityByLastActivityDesc;
    public static final int activityByNameAsc = R.string.activityByNameAsc;
    public static final int activityByNameDesc = R.string.activityByNameDesc;
    /**
     * Labels for ordering by popularity, price, rating and relevance, which have no direction
     * pair.
     */
    public static final int orderPopularity = R.string.orderPopularity;
    public static final int orderPrice = R.string.orderPrice;
    public static final int orderRating = R.string.orderRating;
    public static final int orderRelevance = R.string.orderRelevance;
    /**
     * Sort labels by name and by update time, again given as ascending and descending pairs.
     */
    public static final int sortByNameAsc = R.string.sortByNameAsc;
    public static final int sortByNameDesc = R.string.sortByNameDesc;
    public static final int sortByUpdatedAsc = R.string.sortByUpdatedAsc;
    public static final int sortByUpdatedDesc = R.string.sortByUpdatedDesc;
    /**
     * Titles for the flow list screens and for the sort and view filter headers.
     */
    public static final int titleAllFlows = R.string.titleAllFlows;
    public static final int titleFlowsSortAsc = R.string.titleFlowsSortAsc;
    public static final int titleFlowsSortDesc = R.string.titleFlowsSortDesc;
    public static final int titleMyFlowsOnly = R.string.titleMyFlowsOnly;
    public static final int titleOldestCreatedFlows = R.string.titleOldestCreatedFlows;
    public static final int titleOldestUpdated = R.string.titleOldestUpdated;
    public static final int titleRecentlyCreatedFlows = R.string.titleRecentlyCreatedFlows;
    public static final int titleRecentlyOpened = R.string.titleRecentlyOpened;
    public static final int titleRecentlyUpdated = R.string.titleRecentlyUpdated;
    public static final int titleSortBy = R.string.titleSortBy;
    public static final int titleTeamFlows = R.string.titleTeamFlows;
    public static final int titleViewFilter = R.string.titleViewFilter;
}
