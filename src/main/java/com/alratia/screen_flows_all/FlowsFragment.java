/*
 * Shows a paged, searchable and filterable list of flows in a RecyclerView, and sends taps on list
 * items to bottom sheets, dialogs, navigation or view-model calls. The view model is the hub.
 * onCreate, swipe-to-refresh and search ask it for flows, and observeViewModel pushes each page it
 * publishes into the adapter, the endless-scroll listener and the empty-state layout. View-state
 * updates drive the toolbar count, the filtered-results banner and the list padding. Item events
 * go from the adapter's page callback through handleFlowAction, while view-model events go through
 * onEventReceived. Views are looked up through a per-fragment cache that onDestroyView empties,
 * and the search mode read from the arguments decides the toolbar and empty-state choices.
 */
package com.alratia.screen_flows_all;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.FlowsOpen;
import app.analytics.AnalyticsEvent.SearchByFlows;
import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.flows.GetFlows;
import com.alratia.apiairslate.models.entities.flows.PaginationMeta;
import com.alratia.as_views.AirCollapsingAppbar;
import com.alratia.as_views.ImageActions;
import com.alratia.as_views.empty_layout_view.EmptyLayoutHost;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import app.ui.common.MessageSink;
import app.ui.common.ToolbarHost;
import app.actions.ui.ActionAdapter;
import app.actions.ui.NavItem;
import app.ui.viewmodel.BaseViewModelFragment;
import app.dialog.RecyclerSheet;
import app.error2.ErrorHandler;
import app.error2.ResourceException;
import app.flow.actions.FlowActionHost;
import app.flow.actions.FlowActionTarget;
import app.flows.viewmodel.FlowAction;
import app.flows.query.FlowTab;
import app.flows.viewmodel.PagedListHolder;
import app.flows.listener.FlowItemProvider;
import app.flow.util.FlowIdCheckerKt;
import com.alratia.feature_notification_setter.NotificationSetter;
import app.account.NavRoute;
import app.pagination.EndlessScrollListener;
import app.pagination.PaginationHost;
import app.flows.sort.FlowsFilter;
import app.flows.sort.SortType;
import com.alratia.utils_android.ext.FragmentKt;
import com.alratia.utils_android.ext.LinerLayoutManagerWithScrollOption;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import app.rx.extensions.NumberExtensionsKt;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements several host interfaces, so the shared default implementations called below (the
 * DefaultImpls and helper objects) get this fragment as their receiver and call back into it.
 */
public final class FlowsFragment extends BaseViewModelFragment<FlowsViewModel> implements MessageSink, ImageActions, EmptyLayoutHost, PaginationHost, FlowActionHost, PagedListHolder, FlowActionTarget {
   @NotNull
   private final Lazy viewModel$delegate;
   @NotNull
   private final Lazy navigatorInject$delegate;
   @NotNull
   private final Lazy actionProviderInject$delegate;
   /**
    * Assigned this fragment in the constructor, so getNavigator returns the fragment itself as the
    * ErrorHandler.
    */
   @NotNull
   private final ErrorHandler screenHost;
   @NotNull
   private final FlowsAdapter flowsAdapter = new FlowsAdapter();
   @NotNull
   private final Lazy notificationSetterInject$delegate;
   /**
    * Maps a view id to the View found for it. It stays null until the first findViewCached call
    * and is emptied by clearViewCache.
    */
   private HashMap viewCache21;
   /**
    * Becomes true after the first non-empty search, so the search analytics event is sent at most
    * once per fragment instance.
    */
   private boolean searchTracked;
   /**
    * Set through setIcon. updateFilterResults shows or hides it together with the filtered-results
    * group.
    */
   private ImageView headerImage;
   private final int layoutId = FlowsLayoutIds.fragment_flows;
   @NotNull
   private final Lazy layoutManagerInject$delegate;
   /**
    * Endless-scroll listener stored through setController. applyFlowsPage resets its page to 1
    * whenever a page reported as the first one arrives.
    */
   private EndlessScrollListener paginationHandler;
   @NotNull
   private final Lazy flowsModeInject$delegate;

   /**
    * The getters below unwrap the lazy delegates, so each dependency is resolved on its first call
    * and reused afterwards.
    */
   @NotNull
   @Override
   public FlowsViewModel getViewModel() {
      return (FlowsViewModel)this.viewModel$delegate.getValue();
   }

   @NotNull
   @Override
   public FlowsScreenView getActionHandler() {
      return (FlowsScreenView)this.navigatorInject$delegate.getValue();
   }

   @NotNull
   @Override
   public FlowItemProvider getActionProvider() {
      return (FlowItemProvider)this.actionProviderInject$delegate.getValue();
   }

   @NotNull
   @Override
   public ErrorHandler getNavigator() {
      return this.screenHost;
   }

   @NotNull
   @Override
   public FlowsAdapter getPagedList() {
      return this.flowsAdapter;
   }

   private final LinerLayoutManagerWithScrollOption getLinearLayoutManager() {
      return (LinerLayoutManagerWithScrollOption)this.layoutManagerInject$delegate.getValue();
   }

   private final FlowSearchMode getFlowsMode() {
      return (FlowSearchMode)this.flowsModeInject$delegate.getValue();
   }

   @Override
   public int getLayoutRes() {
      return this.layoutId;
   }

   private final NotificationSetter getNotificationSetter() {
      return (NotificationSetter)this.notificationSetterInject$delegate.getValue();
   }

   /**
    * The filter menu item leads here, and it navigates with the ExitFlowRoute instance.
    */
   private final void navigateToFilters() {
      this.navigate(NavRoute.FlowActionRoute.ExitFlowRoute.INSTANCE);
   }

   /**
    * Maps each adapter event type to a handler; any other FlowAction subtype falls through and
    * does nothing. GoToList always passes the favorites tab to the view model, whatever flow it
    * carries.
    */
   private final void handleFlowAction(FlowAction event) {
      if (event instanceof FlowAction.CreateSlate) {
         this.onFlowClicked(((FlowAction.CreateSlate)event).getFlow());
      } else if (event instanceof FlowAction.ShareFlow) {
         this.showFlowFromAction((FlowAction.ShareFlow)event);
      } else if (event instanceof FlowAction.MoreActions) {
         // Uses the parent fragment manager with the archive flag set to false. The ShareFlow path
         // instead shows its sheet on the child fragment manager.
         FlowActionHost.DefaultImpls.showMoreActionsSheetWithDefaults(this, ((FlowAction.MoreActions)event).getFlow(), this.getParentFragmentManager(), false, 4, (Object)null);
      } else if (event instanceof FlowAction.JoinFlow) {
         this.getViewModel().joinFlow(((FlowAction.JoinFlow)event).getFlow());
      } else if (event instanceof FlowAction.GoToList) {
         this.getViewModel().onFlowAction(FlowTab.FavoritesTab.INSTANCE, ((FlowAction.GoToList)event).getFlow());
      }

   }

   /**
    * Flows that allow revise-and-send get a sheet of choices first; any other flow goes straight
    * to the revise path.
    */
   private final void onFlowClicked(Flow flow) {
      if (flow.canReviseAndSend()) {
         this.showFlowBottomSheet(flow);
      } else {
         this.showReviseDialog(flow);
      }

   }

   private final void showFlowFromAction(FlowAction.ShareFlow flow) {
      Flow selectedFlow = flow.getFlow();
      FragmentManager manager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
      this.showFlowDialog(selectedFlow, manager);
   }

   /**
    * After the shared handler runs, the empty layout is recomputed from the adapter's current
    * contents, always in non-search mode.
    */
   public void onEventReceived(FlowAction event) {
      PagedListHolder.ActionHandler.handle(this, event);
      this.updateEmptyState(this.getPagedList().isEmpty(), false);
   }

   /**
    * Chooses the empty-layout state. Archived mode gives the unavailable state while searching and
    * the no-connection state otherwise. Every other mode gives the no-search state when a custom
    * filter is on, and the search state when none is. For example, an empty archived list during a
    * search shows the unavailable state. The list itself is hidden whenever hasNoData is true.
    */
   private final void updateEmptyState(boolean hasNoData, boolean isSearch) {
      boolean filterEnabled = this.getViewModel().getViewState().hasCustomFilter();
      EmptyLayoutState emptyState;
      if(this.getFlowsMode() instanceof FlowSearchMode.ArchivedFlowsMode && isSearch) {
         emptyState = EmptyLayoutState.Companion.getUnavailableState();
      } else if(this.getFlowsMode() instanceof FlowSearchMode.ArchivedFlowsMode) {
         emptyState = EmptyLayoutState.Companion.getNoConnectionState();
      } else {
         EmptyLayoutState.Companion companion = EmptyLayoutState.Companion;
         emptyState = filterEnabled ? companion.getNoSearchState() : companion.getSearchState();
      }

      EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout$default(this, this.getView(), hasNoData, emptyState, false, (Function0)null, 24, (Object)null);
      RecyclerView flowsList = (RecyclerView)this.findViewCached(FlowsIds.rv_flows);
      Intrinsics.checkNotNullExpressionValue(flowsList, "rv_flows");
      ViewExtKt.setVisible(flowsList, !hasNoData);
   }

   /**
    * Builds a sheet titled with the flow name, filled with the action handler's flow items. A
    * click always dismisses the sheet first. RecentTab then starts revising and AllTab opens the
    * flow, while any other item only closes the sheet.
    */
   private final void showFlowBottomSheet(final Flow flow) {
      final ActionAdapter adapter = new ActionAdapter();
      final RecyclerSheet bottomSheet = new RecyclerSheet(flow.getName(), true, adapter);
      adapter.setClickListenerValue((Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((NavItem)value);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull NavItem action) {
            Intrinsics.checkNotNullParameter(action, "action");
            bottomSheet.dismiss();
            if (Intrinsics.areEqual(action, FlowTab.RecentTab.INSTANCE)) {
               FlowsFragment.this.showReviseDialog(flow);
            } else if (Intrinsics.areEqual(action, FlowTab.AllTab.INSTANCE)) {
               FlowsFragment.this.openFlow(flow);
            }

         }
      }));
      adapter.setItems(this.getActionHandler().getFlowItems());
      FragmentKt.showDialog(this, bottomSheet, "SimpleBottomSheetDialog");
   }

   /**
    * A page counts as the first one only when its meta reports current page one. In that case the
    * scroll listener's page goes back to 1 and the list jumps to the top, so a refreshed list does
    * not keep an old scroll position. The same first-page flag is passed to addItems along with
    * the new flows.
    */
   private final void applyFlowsPage(GetFlows flows) {
      PaginationMeta flowsMeta = flows.getFlowsMeta();
      boolean isFirstPage = NumberExtensionsKt.isOne(flowsMeta != null?flowsMeta.getCurrentPage():null);
      if(isFirstPage) {
         EndlessScrollListener controller = this.getController();
         if(controller != null) {
            controller.setPage(1);
         }

         ((RecyclerView)this.findViewCached(FlowsIds.rv_flows)).scrollToPosition(0);
      }

      this.getPagedList().addItems(flows.getFlows(), isFirstPage);
   }

   private final void observeViewModel() {
      this.observeData(this.getViewModel().getFlowsLiveData(), (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((GetFlows)value);
            return Unit.INSTANCE;
         }

         // Pagination is set up from the page meta before the items are added. A missing meta
         // passes null for both the current and the last page.
         public final void invoke(GetFlows flows) {
            PaginationMeta flowsMeta = flows.getFlowsMeta();
            PaginationHost.DefaultImpls.initPagination$default(FlowsFragment.this, flowsMeta != null?flowsMeta.getCurrentPage():null, flowsMeta != null?flowsMeta.getLastPage():null, (RecyclerView)FlowsFragment.this.findViewCached(FlowsIds.rv_flows), 0, 8, (Object)null);
            Intrinsics.checkNotNullExpressionValue(flows, "flows");
            FlowsFragment.applyFlowsStatic(FlowsFragment.this, flows);
            boolean isEmpty = flows.getFlows().isEmpty();
            FlowsFragment.this.updateEmptyState(isEmpty, false);
            // Scrolling is switched back on here; showMessage turns it off when a search starts,
            // so it stays locked until results arrive.
            FlowsFragment.getLayoutManager(FlowsFragment.this).setScrollEnabled(true);
         }
      }));
      this.observeData(this.getViewModel().getEvents(), (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((FlowAction)value);
            return Unit.INSTANCE;
         }

         public final void invoke(FlowAction event) {
            FlowsFragment.this.onEventReceived(event);
         }
      }));
      this.observeData(this.getViewModel().getViewStateLiveData(), (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((FlowScreenState)value);
            return Unit.INSTANCE;
         }

         // A missing initial count is shown as 0 in the title. The filtered count and the banner
         // visibility are recomputed on every state change, and the banner depends on the current
         // search mode.
         public final void invoke(FlowScreenState state) {
            Integer initialCount = state.getInitialFlowCount();
            FlowsFragment.updateAvailableTitleStatic(FlowsFragment.this, initialCount != null ? initialCount.intValue() : 0);
            FlowsFragment.updateFilteredCountStatic(FlowsFragment.this, state.getFilteredFlowCount());
            FlowsFragment.this.updateFilterResults(state.hasActiveFilters(FlowsFragment.getFlowsMode(FlowsFragment.this)));
         }
      }));
   }

   /**
    * Passes the flow id through checkFlowId. Its callback receives a non-null id string and asks
    * the view model to open the slate for it.
    */
   private final void showReviseDialog(Flow flow) {
      FlowIdCheckerKt.checkFlowId(this, flow.getId(), (Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((String)value);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull String flowId) {
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            FlowsFragment.this.getViewModel().openFlowSlate(flowId);
         }
      }));
   }

   @Override
   public void setIcon(@Nullable ImageView icon) {
      this.headerImage = icon;
   }

   public void setFilterMenuVisible(@NotNull MenuItem menuItem, boolean visible) {
      Intrinsics.checkNotNullParameter(menuItem, "menuItem");
      ImageActions.ActionHelpers.bindMenuItem(this, menuItem, visible);
   }

   @Nullable
   @Override
   public ImageView getIcon() {
      return this.headerImage;
   }

   public void showFlowDialog(@NotNull Flow flow, @NotNull FragmentManager manager) {
      Intrinsics.checkNotNullParameter(flow, "flow");
      Intrinsics.checkNotNullParameter(manager, "manager");
      FlowActionTarget.DefaultImpls.showActionsSheet(this, flow, manager);
   }

   /**
    * One flag drives three things: the header icon (if one is set), the filtered-results group,
    * and the list's bottom padding. When visible, the padding is taken from the filtered
    * dimension; otherwise the plain one is used.
    */
   public void updateFilterResults(boolean visibility) {
      ImageView icon = this.getIcon();
      if(icon != null) {
         ViewExtKt.setVisible(icon, visibility);
      }

      Group filteredGroup = (Group)this.findViewCached(FlowsIds.group_filtered_results);
      Intrinsics.checkNotNullExpressionValue(filteredGroup, "group_filtered_results");
      ViewExtKt.setVisible(filteredGroup, visibility);
      int dimenRes = visibility?FlowsDimenIds.rv_padding_bottom_filtered:FlowsDimenIds.rv_padding_bottom;
      // getDimension returns pixels as a float; the cast drops the fraction. The left, top and
      // right padding are kept as they are.
      int finallyPaddingBottom = (int)this.getResources().getDimension(dimenRes);
      View flowsList = (RecyclerView)this.findViewCached(FlowsIds.rv_flows);
      Intrinsics.checkNotNullExpressionValue(flowsList, "rv_flows");
      flowsList.setPadding(flowsList.getPaddingLeft(), flowsList.getPaddingTop(), flowsList.getPaddingRight(), finallyPaddingBottom);
   }

   @Override
   public void setController(@Nullable EndlessScrollListener controller) {
      this.paginationHandler = controller;
   }

   @Nullable
   @Override
   public EndlessScrollListener getController() {
      return this.paginationHandler;
   }

   /**
    * Shows the adapter's loading row before asking the view model for the page. isLoading reports
    * that same adapter flag back to the pagination side.
    */
   @Override
   public void startPageLoading(int page) {
      this.getPagedList().showLoading();
      this.getViewModel().loadFlows(page);
   }

   @Override
   public boolean isLoading() {
      return this.getPagedList().isLoading();
   }

   @Override
   public void setupEmptyLayout(@Nullable View view, boolean isEmpty, @NotNull EmptyLayoutState emptyState, boolean showAction, @NotNull Function0<Unit> onActionClick) {
      Intrinsics.checkNotNullParameter(emptyState, "emptyState");
      Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
      EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout(this, view, isEmpty, emptyState, showAction, onActionClick);
   }

   @Override
   public void setActionVisible(@NotNull View view, boolean visible) {
      Intrinsics.checkNotNullParameter(view, "view");
      ImageActions.ActionHelpers.bindIconView(this, view, visible);
   }

   /**
    * The shared pagination default does the work with the page bounds, the list and the position
    * passed in.
    */
   @Override
   public void initPagination(@Nullable Integer currentPage, @Nullable Integer totalPages, RecyclerView recyclerView, int position) {
      PaginationHost.DefaultImpls.initPaginationDefaults(this, currentPage, totalPages, recyclerView, position);
   }

   @Override
   public void showConfirmDialog(Integer iconRes, app.dialog.ImageSize iconSize, int titleRes, int messageRes, int positiveRes, Integer neutralRes, int negativeRes, Function0<Unit> onConfirm) {
      // Forwards every argument unchanged to the fragment's resource-based confirm dialog.
      this.showConfirmDialogRes(iconRes, iconSize, titleRes, messageRes, positiveRes, neutralRes, negativeRes, onConfirm);
   }

   @Override
   public void showConfirm(@NotNull Function0<Unit> onConfirm) {
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      FlowActionHost.DefaultImpls.showConfirm(this, onConfirm);
   }

   @Override
   public void performFlowAction(@NotNull Flow flow) {
      Intrinsics.checkNotNullParameter(flow, "flow");
      this.getViewModel().archiveFlow(flow);
   }

   /**
    * A null or empty id reports an error resource instead of navigating. For example, an id of ""
    * makes isEmpty true and raises the flow-id error; a non-empty id builds the send-via-email
    * route.
    */
   private final void openFlow(Flow flow) {
      String id = flow.getId();
      boolean isEmpty;
      if(id != null) {
         isEmpty = id.length() == 0;
      } else {
         isEmpty = true;
      }

      if(isEmpty) {
         this.onError(new ResourceException(FlowsTextIds.error_flow_id));
      } else {
         this.navigate(new NavRoute.SendSlateViaEmailRoute(id, null, 891, 2, null));
      }
   }

   // Static bridges used by the listener classes.
   static LinerLayoutManagerWithScrollOption getLayoutManager(FlowsFragment consumer) {
      return consumer.getLinearLayoutManager();
   }

   static FlowSearchMode getFlowsMode(FlowsFragment consumer) {
      return consumer.getFlowsMode();
   }

   /**
    * Only builds lazy holders, so nothing is resolved during construction. The layout manager uses
    * requireContext, which throws if the fragment is not attached when that holder is first read.
    */
   public FlowsFragment() {
      Lazy delegate = LazyKt.lazy((Function0)(new Function0() {
         @NotNull
         public final FlowsViewModel invoke() {
            return (FlowsViewModel)org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(FlowsFragment.this, Reflection.getOrCreateKotlinClass(FlowsViewModel.class), (org.koin.core.qualifier.Qualifier)null, (Function0)null);
         }
      }));
      this.viewModel$delegate = delegate;
      delegate = LazyKt.lazy((Function0)(new Function0() {
         @NotNull
         public final FlowsScreenView invoke() {
            return (FlowsScreenView)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(FlowsFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(FlowsScreenView.class), (org.koin.core.qualifier.Qualifier)null, (Function0)null);
         }
      }));
      this.navigatorInject$delegate = delegate;
      delegate = LazyKt.lazy((Function0)(new Function0() {
         @NotNull
         public final FlowItemProvider invoke() {
            return (FlowItemProvider)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(FlowsFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(FlowItemProvider.class), (org.koin.core.qualifier.Qualifier)null, (Function0)null);
         }
      }));
      this.actionProviderInject$delegate = delegate;
      this.screenHost = this;
      delegate = LazyKt.lazy((Function0)(new Function0() {
         @NotNull
         public final NotificationSetter invoke() {
            return (NotificationSetter)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(FlowsFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationSetter.class), (org.koin.core.qualifier.Qualifier)null, (Function0)null);
         }
      }));
      this.notificationSetterInject$delegate = delegate;
      this.layoutManagerInject$delegate = LazyKt.lazy((Function0)(new Function0() {
         @NotNull
         public final LinerLayoutManagerWithScrollOption invoke() {
            Context context = FlowsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            return new LinerLayoutManagerWithScrollOption(context, 0, 2, null);
         }
      }));
      this.flowsModeInject$delegate = LazyKt.lazy((Function0)(new Function0() {
         @NotNull
         public final FlowSearchMode invoke() {
            // Reads the search mode from the "arg_search_mode" argument. Missing arguments, a
            // missing key or a value of another type all fall back to AllFlowsMode.
            Bundle arguments = FlowsFragment.this.getArguments();
            Serializable serializable;
            if(arguments != null) {
               serializable = arguments.getSerializable("arg_search_mode");
            } else {
               serializable = null;
            }

            FlowSearchMode mode = (FlowSearchMode)(serializable instanceof FlowSearchMode ? serializable : null);
            if (mode == null) {
               mode = FlowSearchMode.AllFlowsMode.instance;
            }
            return mode;
         }
      }));
   }

   /**
    * Enables the options menu. Every mode except archived loads the default page right away, so
    * archived mode starts with no load request here.
    */
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setHasOptionsMenu(true);
      if(!(this.getFlowsMode() instanceof FlowSearchMode.ArchivedFlowsMode)) {
         FlowsViewModel.loadFlows$default(this.getViewModel(), 0, 1, (Object)null);
      }

   }

   static void updateAvailableTitleStatic(FlowsFragment consumer, int count) {
      consumer.updateAvailableTitle(count);
   }

   static void updateFilteredCountStatic(FlowsFragment consumer, int count) {
      consumer.updateFilteredCount(count);
   }

   static void applyFlowsStatic(FlowsFragment consumer, GetFlows flows) {
      consumer.applyFlowsPage(flows);
   }

   static void reviseFlowStatic(FlowsFragment consumer, Flow flow) {
      consumer.showReviseDialog(flow);
   }

   static void openFlowDirect(FlowsFragment consumer, Flow flow) {
      consumer.openFlow(flow);
   }

   static void dispatchFlowAction(FlowsFragment consumer, FlowAction event) {
      consumer.handleFlowAction(event);
   }

   @Override
   public void showMoreActionsSheet(Flow flow, FragmentManager manager, boolean isArchive) {
      FlowActionHost.DefaultImpls.showMoreActionsSheet(this, flow, manager, isArchive);
   }

   @Override
   public void handleFlowAction2(@NotNull FlowTab action, @NotNull Flow flow) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(flow, "flow");
      this.getViewModel().onFlowAction(action, flow);
   }

   @Override
   public void handleAction(@NotNull NavItem action, @NotNull Flow flow) {
      Intrinsics.checkNotNullParameter(action, "action");
      Intrinsics.checkNotNullParameter(flow, "flow");
      FlowActionTarget.DefaultImpls.handleAction(this, action, flow);
   }

   @Override
   public void navigate(@NotNull NavRoute route) {
      Intrinsics.checkNotNullParameter(route, "route");
      this.navigateTo(route);
   }

   /**
    * The page callback is set before the adapter is attached to the list, so adapter events always
    * have a receiver. observeViewModel runs last, after the list, the refresh layout and the
    * toolbar are ready for its first emission. The notification setter is registered as a
    * lifecycle observer of the fragment.
    */
   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.getLifecycle().addObserver(this.getNotificationSetter());
      this.getPagedList().setPageCallback((Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((FlowAction)value);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull FlowAction p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            FlowsFragment.dispatchFlowAction(FlowsFragment.this, p1);
         }
      }));
      RecyclerView flowsList = (RecyclerView)this.findViewCached(FlowsIds.rv_flows);
      Intrinsics.checkNotNullExpressionValue(flowsList, "rv_flows");
      RecyclerViewKt.initWithAdapter$default(flowsList, this.getPagedList(), this.getLinearLayoutManager(), false, false, 0, 28, (Object)null);
      ((SwipeRefreshLayout)this.findViewCached(FlowsIds.swipe_layout_all_flows)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            // The refresh spinner is stopped at once rather than when data arrives, and the
            // default page is reloaded.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) FlowsFragment.this.findViewCached(FlowsIds.swipe_layout_all_flows);
            Intrinsics.checkNotNullExpressionValue(refreshLayout, "swipe_layout_all_flows");
            refreshLayout.setRefreshing(false);
            FlowsViewModel.loadFlows$default(FlowsFragment.this.getViewModel(), 0, 1, (Object) null);
         }
      });
      this.updateToolbar();
      ((TextView)this.findViewCached(FlowsIds.tv_reset_filters)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // Resetting the filters is left to the view model; the resulting view-state update
            // then hides the banner through the observer.
            FlowsFragment.this.getViewModel().resetFilters();
         }
      });
      this.observeViewModel();
      Analytics.instance.trackEvent(new FlowsOpen());
   }

   /**
    * In all-flows mode, the appbar toolbar is attached to the activity when the activity is a
    * ToolbarHost, and the title is set either way. In archived mode the whole appbar is hidden.
    * Any other mode leaves the toolbar untouched.
    */
   private final void updateToolbar() {
      FlowSearchMode mode = this.getFlowsMode();
      if(mode instanceof FlowSearchMode.AllFlowsMode) {
         Object activity = this.getActivity();
         ToolbarHost toolbarHost = (ToolbarHost)(activity instanceof ToolbarHost?activity:null);
         if(toolbarHost != null) {
            Toolbar toolbar = ((AirCollapsingAppbar)this.findViewCached(FlowsIds.app_bar_all_flows)).getToolbar();
            Intrinsics.checkNotNullExpressionValue(toolbar, "app_bar_all_flows.toolbar");
            toolbarHost.attachToolbar(toolbar);
         }

         AirCollapsingAppbar appbar = (AirCollapsingAppbar)this.findViewCached(FlowsIds.app_bar_all_flows);
         String title = this.getString(FlowsTextIds.title_flows);
         Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_flows)");
         appbar.setToolbarTitle(title);
      } else if(mode instanceof FlowSearchMode.ArchivedFlowsMode) {
         AirCollapsingAppbar appbar = (AirCollapsingAppbar)this.findViewCached(FlowsIds.app_bar_all_flows);
         Intrinsics.checkNotNullExpressionValue(appbar, "app_bar_all_flows");
         ViewExtKt.hide(appbar);
      }

   }

   /**
    * The toolbar is re-attached each time the fragment becomes visible again, since another screen
    * may have attached its own in the meantime.
    */
   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      if(!hidden) {
         this.updateToolbar();
      }

   }

   /**
    * Formats the available-flows string with the count and shows it as the appbar's right-hand
    * title. For example, a count of 12 fills the format's placeholder with 12.
    */
   private final void updateAvailableTitle(int count) {
      AirCollapsingAppbar appbar = (AirCollapsingAppbar)this.findViewCached(FlowsIds.app_bar_all_flows);
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String format = this.getString(FlowsTextIds.title_available_flows);
      Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.title_available_flows)");
      Object[] formatArgs = new Object[]{count};
      String title = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
      Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(format, *args)");
      appbar.setToolbarRightTitle(title);
   }

   /**
    * The quantity string picks the plural form for the count and also inserts the count as its
    * argument.
    */
   private final void updateFilteredCount(int count) {
      TextView countView = (TextView)this.findViewCached(FlowsIds.tv_filtered_result_count);
      Intrinsics.checkNotNullExpressionValue(countView, "tv_filtered_result_count");
      Resources resources = this.getResources();
      String text = resources.getQuantityString(FlowsPluralIds.filtered_results_count, count, new Object[]{count});
      countView.setText(text);
   }

   /**
    * Only the open-filters item is handled here; super is still called for every item and its
    * result is returned.
    */
   @Override
   public boolean onOptionsItemSelected(@NotNull MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      if(item.getItemId() == FlowsIds.menu_open_filters) {
         this.navigateToFilters();
      }

      return super.onOptionsItemSelected(item);
   }

   /**
    * Whether the filter item is visible follows the view state's active filters for the current
    * mode. The notification setter then adds its own menu setup before super runs.
    */
   @Override
   public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      inflater.inflate(FlowsMenuIds.menu_flows, menu);
      MenuItem filterMenuItem = menu.findItem(FlowsIds.menu_filter);
      Intrinsics.checkNotNullExpressionValue(filterMenuItem, "filterMenuItem");
      this.setFilterMenuVisible(filterMenuItem, this.getViewModel().getViewState().hasActiveFilters(this.getFlowsMode()));
      this.getNotificationSetter().setupMenu(menu, this.getActivity(), this);
      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache21;
      if(cache != null) {
         cache.clear();
      }

   }

   /**
    * Clears the cache after the view is destroyed, so later lookups search the new hierarchy
    * instead of returning views from the old one.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   // Looks views up by id once and keeps them until the view cache is cleared.
   public View findViewCached(int id) {
      // A null lookup result is also stored, but since get then returns null, the next call
      // searches again. Without a root view, null is returned and nothing is cached.
      if(this.viewCache21 == null) {
         this.viewCache21 = new HashMap();
      }

      View view = (View)this.viewCache21.get(Integer.valueOf(id));
      if(view == null) {
         View root = this.getView();
         if(root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache21.put(Integer.valueOf(id), view);
      }

      return view;
   }

   /**
    * Receives the search text. Scrolling is locked and the text is stored first. Non-empty text
    * reloads the default page and sends the search event only the first time. Empty text reloads
    * nothing and only shows the empty state in search form; for example, clearing the search in
    * archived mode shows the unavailable state and hides the list.
    */
   @Override
   public void showMessage(@NotNull String searchString) {
      Intrinsics.checkNotNullParameter(searchString, "searchString");
      this.getLinearLayoutManager().setScrollEnabled(false);
      this.getViewModel().setSearchString(searchString);
      if(searchString.length() > 0) {
         FlowsViewModel.loadFlows$default(this.getViewModel(), 0, 1, (Object)null);
         if(!this.searchTracked) {
            Analytics.instance.trackEvent(new SearchByFlows());
         }

         this.searchTracked = true;
      } else {
         this.updateEmptyState(true, true);
      }

   }

   /**
    * Opens the filter and sort dialog seeded with the current sort, filter and show-hidden values.
    * The filter listener sends only a filter and the sort listener only a sort, leaving the other
    * as null. The check listener forwards the checked value to setShowingSearch.
    */
   @Override
   public void onActionClick() {
      final FlowScreenState state = this.getViewModel().getViewState();
      FilterSortBottomDialog dialog = new FilterSortBottomDialog(state.getSortType(), state.getFilterType(), state.getShowHidden());
      dialog.setFilterListener((Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((FlowsFilter)value);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull FlowsFilter filter) {
            Intrinsics.checkNotNullParameter(filter, "filter");
            FlowsViewModel.applySortAndFilter$default(FlowsFragment.this.getViewModel(), (SortType)null, filter, 1, (Object)null);
         }
      }));
      dialog.setSortListener((Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke((SortType)value);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull SortType sort) {
            Intrinsics.checkNotNullParameter(sort, "sort");
            FlowsViewModel.applySortAndFilter$default(FlowsFragment.this.getViewModel(), sort, (FlowsFilter)null, 2, (Object)null);
         }
      }));
      dialog.setCheckListener((Function1)(new Function1() {
         public Object invoke(Object value) {
            this.invoke(((Boolean)value).booleanValue());
            return Unit.INSTANCE;
         }

         public final void invoke(boolean checked) {
            FlowsFragment.this.getViewModel().setShowingSearch(checked);
         }
      }));
      dialog.show(this.requireFragmentManager(), "");
   }
}
