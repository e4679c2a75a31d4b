/*
 * Builds the fixed option lists for the flows screen. buildFilterMenu assembles the flat list a
 * FilterAdapter shows: a sort header, seven sort entries, a divider, a filter header and three
 * filter entries, thirteen rows in all. Each entry's selected flag comes from comparing its option
 * with the caller's current sort or filter. The remaining methods return fixed lists of option
 * singletons or fresh FilterType values.
 */
package app.flows2;

import android.content.res.Resources;

import app.flows.activity.ActivitySort;
import app.flows.option.DisplayType;
import app.flows.option.FilterTypeItem;
import app.flows.order.OrderOption;
import app.flows.sort.FlowsFilter;
import app.flows.sort.SortOrder;
import app.flows.sort.SortType;
import app.organization.local.FilterType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class FlowMenus {

    /**
     * Single shared instance; the private constructor blocks other instances, and the class has no
     * fields that hold state.
     */
    public static final FlowMenus INSTANCE = new FlowMenus();

    private FlowMenus() {
        //left blank
    }

    @NotNull
    private List<FilterTypeItem> createFilterOptions(@NotNull Resources res, @NotNull FlowsFilter selectedFilterType) {
        String title = res.getString(FlowsStrings.titleAllFlows);
        FilterTypeItem allFlows = new FilterTypeItem(title, FlowsFilter.FilterEverything.INSTANCE, selectedFilterType instanceof FlowsFilter.FilterEverything, DisplayType.ItemDisplayType.INSTANCE);
        String title1 = res.getString(FlowsStrings.titleTeamFlows);
        FilterTypeItem teamFlows = new FilterTypeItem(title1, FlowsFilter.FilterStarred.INSTANCE, selectedFilterType instanceof FlowsFilter.FilterStarred, null, 8, null);
        String title2 = res.getString(FlowsStrings.titleMyFlowsOnly);
        FilterTypeItem myFlows = new FilterTypeItem(title2, FlowsFilter.FilterUnread.INSTANCE, selectedFilterType instanceof FlowsFilter.FilterUnread, null, 8, null);

        return CollectionsKt.listOf(allFlows, teamFlows, myFlows);
    }

    @NotNull
    private List<FilterTypeItem> createSortOptions(@NotNull Resources res, @NotNull SortType selectedSortType) {

        // Computed once, and each descending entry below tests it first, so the cast to
        // SortType.Desc only runs when the selection really is a Desc.
        boolean isDescending = selectedSortType instanceof SortType.Desc;

        String openedDescTitle = res.getString(FlowsStrings.titleRecentlyOpened);
        SortType openedDesc = SortType.Recent.INSTANCE.descending();

        // For example a Desc wrapping Recent marks this entry and no other descending entry, since
        // each one compares the wrapped type with its own class.
        FilterTypeItem openedDescItem = new FilterTypeItem(openedDescTitle, openedDesc, isDescending && (((SortType.Desc) selectedSortType).getSortType()) instanceof SortType.Recent, null, 8, null);

        String updatedDescTitle = res.getString(FlowsStrings.titleRecentlyUpdated);
        SortType.ByUpdatedAt byUpdatedAt = SortType.ByUpdatedAt.INSTANCE;
        SortType updatedDesc = byUpdatedAt.descending();
        FilterTypeItem updatedDescItem = new FilterTypeItem(updatedDescTitle, updatedDesc, isDescending && (((SortType.Desc) selectedSortType).getSortType()) instanceof SortType.ByUpdatedAt, null, 8, null);

        String updatedAscTitle = res.getString(FlowsStrings.titleOldestUpdated);
        SortType updatedAsc = byUpdatedAt.ascending();

        // Ascending entries test the selection itself against the sort class, with no unwrapping.
        FilterTypeItem updatedAscItem = new FilterTypeItem(updatedAscTitle, updatedAsc, selectedSortType instanceof SortType.ByUpdatedAt, null, 8, null);

        String createdDescTitle = res.getString(FlowsStrings.titleRecentlyCreatedFlows);
        SortType.ByCreatedAt byCreatedAt = SortType.ByCreatedAt.INSTANCE;
        SortType createdDesc = byCreatedAt.descending();
        FilterTypeItem createdDescItem = new FilterTypeItem(createdDescTitle, createdDesc, isDescending && (((SortType.Desc) selectedSortType).getSortType()) instanceof SortType.ByCreatedAt, null, 8, null);

        String createdAscTitle = res.getString(FlowsStrings.titleOldestCreatedFlows);
        SortType createdAsc = byCreatedAt.ascending();
        FilterTypeItem createdAscItem = new FilterTypeItem(createdAscTitle, createdAsc, selectedSortType instanceof SortType.ByCreatedAt, null, 8, null);

        String sortAscTitle = res.getString(FlowsStrings.titleFlowsSortAsc);
        SortType.ByName byName = SortType.ByName.INSTANCE;
        SortType sortAsc = byName.ascending();
        FilterTypeItem sortAscItem = new FilterTypeItem(sortAscTitle, sortAsc, selectedSortType instanceof SortType.ByName, null, 8, null);

        String sortDescTitle = res.getString(FlowsStrings.titleFlowsSortDesc);
        SortType sortDesc = byName.descending();
        FilterTypeItem sortDescItem = new FilterTypeItem(sortDescTitle, sortDesc, isDescending && (((SortType.Desc) selectedSortType).getSortType()) instanceof SortType.ByName, null, 8, null);

        // The list order is the display order: recently opened, updated descending then ascending,
        // created descending then ascending, then name ascending and descending.
        return CollectionsKt.listOf(openedDescItem, updatedDescItem, updatedAscItem, createdDescItem, createdAscItem, sortAscItem, sortDescItem);
    }

    @NotNull
    public final List<FilterTypeItem> buildFilterMenu(@NotNull Resources res, @NotNull SortType selectedSortType, @NotNull FlowsFilter selectedFilterType) {
        List<FilterTypeItem> typeItemList = new ArrayList<>();

        String title1 = res.getString(FlowsStrings.titleSortBy);
        // Mask 6 forces a null option and an unselected state, so header rows never show as
        // chosen.
        FilterTypeItem sortTitle = new FilterTypeItem(title1, null, false, DisplayType.HeaderDisplayType.INSTANCE, 6, null);
        typeItemList.add(sortTitle);
        typeItemList.addAll(createSortOptions(res, selectedSortType));

        // The divider's title is never shown, since the divider holder binds nothing.
        FilterTypeItem divider = new FilterTypeItem("", null, false, DisplayType.DividerDisplayType.INSTANCE, 6, null);
        typeItemList.add(divider);

        String title = res.getString(FlowsStrings.titleViewFilter);
        String title2 = title;
        FilterTypeItem filterTitle = new FilterTypeItem(title2, null, false, DisplayType.HeaderDisplayType.INSTANCE, 6, null);
        typeItemList.add(filterTitle);

        typeItemList.addAll(createFilterOptions(res, selectedFilterType));

        return typeItemList;
    }

    @NotNull
    public final List<SortOrder> getLayoutModes() {

        // Returns the four sort orders as shared singletons, with the descending update order
        // first.
        SortOrder.UpdatedDesc updatedDesc = SortOrder.UpdatedDesc.INSTANCE;
        SortOrder.UpdatedAsc updatedAsc = SortOrder.UpdatedAsc.INSTANCE;
        SortOrder.NameAsc nameAsc = SortOrder.NameAsc.INSTANCE;
        SortOrder.NameDesc nameDesc = SortOrder.NameDesc.INSTANCE;
        return CollectionsKt.listOf(updatedDesc, updatedAsc, nameAsc, nameDesc);
    }

    @NotNull
    public final List<OrderOption> getTabTypes() {
        return CollectionsKt.listOf(OrderOption.Relevance.INSTANCE
                , OrderOption.Popularity.INSTANCE
                , OrderOption.Rating.INSTANCE
                , OrderOption.Price.INSTANCE);
    }

    @NotNull
    public final List<FilterType> getSelectionStates(@NotNull FilterType selectedFilterType) {
        // Unlike the menus above, each state is a new FilterType whose flag is true only for the
        // class matching the selection; a FilterTypeToJoin selection, for example, yields false,
        // false, true.
        FilterType allState = new FilterType.FilterTypeAll(selectedFilterType instanceof FilterType.FilterTypeAll);
        FilterType toLaunchState = new FilterType.FilterTypeToLaunch(selectedFilterType instanceof FilterType.FilterTypeToLaunch);
        FilterType toJoinState = new FilterType.FilterTypeToJoin(selectedFilterType instanceof FilterType.FilterTypeToJoin);
        return CollectionsKt.listOf(allState, toLaunchState, toJoinState);
    }

    @NotNull
    public final List<ActivitySort> getScreenTypes() {
        // Six fixed activity sorts: each Desc variant sits before its plain one for last activity
        // and creation date, then ByName comes before ByNameDesc.
        return CollectionsKt.listOf(ActivitySort.ByLastActivityDesc.INSTANCE
                , ActivitySort.ByLastActivity.INSTANCE
                , ActivitySort.ByCreatedAtDesc.INSTANCE
                , ActivitySort.ByCreatedAt.INSTANCE
                , ActivitySort.ByName.INSTANCE
                , ActivitySort.ByNameDesc.INSTANCE);
    }
}
