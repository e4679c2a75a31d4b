/*
 * Shows a paged list of slates in a RecyclerView with pull-to-refresh, and routes each tapped
 * slate through an action sheet to navigation, dialogs or view model calls. Page 1 is loaded
 * through the view model's loadPrivavio from onViewCreated, on pull-to-refresh, after a rename and
 * when a removal empties the list; later pages are requested through startPageLoading. A tap
 * reaches openSlateActionsList, which hands SlateExportHandler to FlowIdValidator; a pick in the
 * sheet comes back through SlateExportResultHandler into handleSlateAction, which branches on the
 * StatusItem subtype. The view model's event stream drives row removal, and its page-number stream
 * drives the appbar title. Views are found through a per-fragment cache that is cleared in
 * onDestroyView.
 */
package com.alratia.feature_slate.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.as_views.AirCollapsingAppbar;
import com.alratia.as_views.empty_layout_view.EmptyLayoutHost;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import com.alratia.feature_slate.rename_slate.RenameSlateDialogFragment;
import com.alratia.feature_slate_downloader.PaywallException;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ShareKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.account.NavRoute;
import app.account.WorkspaceAccess;
import app.actions.ui.ActionAdapter;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.api.error.SlateSummary;
import app.dialog.ImageSize;
import app.pagination.EndlessScrollListener;
import app.pagination.PaginationHost;
import app.signing.status.StatusItem;
import app.privavio.FlowIdValidator;
import app.privavio.FlowItemsProvider;
import app.privavio.R;
import app.privavio.SlateListAdapter;
import app.ui.viewmodel.BaseViewModelFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Base list of privavio: one paged RecyclerView, pull-to-refresh, an actions sheet per slate and an
 * appbar counter. Subclasses supply the view model type.
 */
public abstract class AbstractSlateListFragment<VM extends BaseSlateViewModel> extends BaseViewModelFragment<VM> implements EmptyLayoutHost, PaginationHost {

    private final int layoutRes = R.layout.fragment_privavio;

    public AirCollapsingAppbar getAppbar() {
        return this.appbar;
    }

    /**
     * The cache is cleared so that findViewCached cannot return views from the destroyed hierarchy
     * after the view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Goes through the view cache, so it returns null while the fragment has no view.
     */
    public RecyclerView getRecyclerView() {
        return (RecyclerView) findViewCached(R.id.rv_list_of_privavio);
    }

    /**
     * Holds the scroll listener handed over through setController for the PaginationHost contract.
     */
    private EndlessScrollListener callbacks;

    @Override
    public EndlessScrollListener getController() {
        return this.callbacks;
    }

    @Override
    public void setController(EndlessScrollListener endlessScrollListener) {
        this.callbacks = endlessScrollListener;
    }

    /**
     * Shows the adapter's loading row before requesting page i; isLoading reads that row, so the
     * row also marks a load as in flight.
     */
    @Override
    public void startPageLoading(int i) {
        getAdapter().showLoading();
        loadPrivavio(i);
    }

    /**
     * A single list adapter lives as long as the fragment; setupRecyclerView attaches it and wires
     * its item clicks.
     */
    private final SlateListAdapter adapter = new SlateListAdapter(false, 1, null);

    protected SlateListAdapter getAdapter() {
        return this.adapter;
    }

    private AirCollapsingAppbar appbar;

    /**
     * A single ActionAdapter is reused by every actions sheet. SlateExportHandler replaces its
     * items and its click listener each time a sheet opens, so only the latest sheet's callback is
     * active.
     */
    private final ActionAdapter sharedState = new ActionAdapter();

    protected ActionAdapter getSharedState() {
        return this.sharedState;
    }

    /**
     * Forwards to the EmptyLayoutHost defaults, with this fragment as the host.
     */
    @Override
    public void setupEmptyLayout(View view, boolean z, EmptyLayoutState emptyState, boolean z2, Function0<Unit> onActionClick) {
        Intrinsics.checkNotNullParameter(emptyState, "emptyState");
        Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout(this, view, z, emptyState, z2, onActionClick);
    }

    /**
     * Close and done both navigate to the close-flow route. The call still falls through to the
     * superclass, and the superclass's result is what gets returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if ((itemId == R.id.action_close) || (itemId == R.id.action_done)) {

            NavRoute.FlowActionRoute.CloseFlowRoute closeFlowRoute =

                    NavRoute.FlowActionRoute.CloseFlowRoute.INSTANCE;

            navigateTo(closeFlowRoute);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Reached from handleSlateAction for the Active and Closed statuses. It is protected and not
     * final, so subclasses can replace it.
     */
    protected void sendSlateViaEmail(String flowId, String slateId) {
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(slateId, "slateId");
        NavRoute navRoute = new NavRoute.SendSlateViaEmailRoute(flowId, slateId, 891);
        navigateTo(navRoute);
    }

    /**
     * Shared entry point for page loads. Page 1 is used for the first load and for each full
     * reload.
     */
    public void loadPrivavio(int i) {
        ((BaseSlateViewModel) getViewModel()).loadPrivavio(i);
    }

    /**
     * Resolved on first use by KoinInjectInitializer from the Koin root scope, with no qualifier
     * and no parameters, and kept after that.
     */
    private final Lazy privavioViewModel = LazyKt.lazy(new KoinInjectInitializer(this, null, null));

    private FlowItemsProvider getPrivavioModel() {
        Lazy lazy = this.privavioViewModel;
        return (FlowItemsProvider) lazy.getValue();
    }

    /**
     * Delegates to the PaginationHost defaults with this fragment as the host.
     */
    @Override
    public void initPagination(Integer num, Integer num2, RecyclerView recyclerView, int i) {
        PaginationHost.PaginationDefaults.initPaginationDefaults(this, num, num2, recyclerView, i);
    }

    /**
     * Runs on an item tap. The flow id stays null when the slate has no flow. The flow id and the
     * slate id go to FlowIdValidator together with SlateExportHandler, which acts as the (flowId,
     * slateId) callback that opens the sheet.
     */
    protected final void openSlateActionsList(Slate slate) {
        Intrinsics.checkNotNullParameter(slate, "slate");
        SlateSummary flow = slate.getFlow();
        String id = null;
        if (flow != null) {
            id = flow.getId();
        }
        SlateExportHandler slateExportHandler = new SlateExportHandler(this, slate);
        FlowIdValidator.checkFlowIdAndSlateId(this, id, slate.getId(), slateExportHandler);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    /**
     * The RecyclerView gets its adapter and its click handler before page 1 is requested. The
     * observers for events and for the page number are registered last.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        setupRecyclerView();
        loadPrivavio(1);
        ((SwipeRefreshLayout) findViewCached(R.id.swipe_layout_privavio)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // The refresh spinner is hidden straight away, and page 1 is then reloaded without
                // it.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) AbstractSlateListFragment.this.findViewCached(R.id.swipe_layout_privavio);
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipe_layout_privavio");
                swipeRefreshLayout.setRefreshing(false);
                AbstractSlateListFragment.this.loadPrivavio(1);
            }
        });
        observeViewModel();
    }

    /**
     * Runs the action picked in the sheet. As in openSlateActionsList, the flow id is null when
     * the slate has no flow, and FlowIdValidator receives a callback that gets the flow id and
     * slate id. The callback dispatches on the StatusItem subtype, and a subtype that is not
     * listed does nothing.
     */
    private final void handleSlateAction(StatusItem statusItem, Slate slate) {
        SlateSummary flow = slate.getFlow();
        String id = null;
        if (flow != null) {
            id = flow.getId();
        }

        final StatusItem statusItem2 = statusItem;
        final Slate slate2 = slate;

        Function2 callback = new Function2 () {
            @Override
            public Object invoke(Object s1, Object s2) {
                onFlowSelected((String) s1, (String) s2);
                return Unit.INSTANCE;
            }

            public final void onFlowSelected(String flowId, String slateId) {
                Intrinsics.checkNotNullParameter(flowId, "flowId");
                Intrinsics.checkNotNullParameter(slateId, "slateId");
                StatusItem statusItem3 = statusItem2;
                // Expired logs an analytics event and opens the latest finished revision.
                // checkNotNull throws if the slate has no such revision.
                if (statusItem3 instanceof StatusItem.Expired) {
                    Analytics.instance.trackEvent(new AnalyticsEvent.RevisionViewLast());
                    SlateSummary latestFinishedRevision = slate2.getLatestFinishedRevision();
                    String str = null;
                    if (latestFinishedRevision != null) {
                        str = latestFinishedRevision.getId();
                    }
                    Intrinsics.checkNotNull(str);
                    AbstractSlateListFragment.dispatchSlateDialog(AbstractSlateListFragment.this, flowId, slateId, str);
                    return;
                }
                // Draft, Reviewing and Archived each share through the hosting activity, each with
                // its own fixed string. They do nothing once the fragment has no activity.
                if (statusItem3 instanceof StatusItem.Draft) {
                    FragmentActivity activity = AbstractSlateListFragment.this.getActivity();
                    if (activity == null) {
                        return;
                    }
                    ShareKt.share(activity, "Print");
                    return;
                }
                if (statusItem3 instanceof StatusItem.Reviewing) {
                    FragmentActivity activity = AbstractSlateListFragment.this.getActivity();
                    if (activity == null) {
                        return;
                    }
                    ShareKt.share(activity, "SendViaEmail");
                    return;
                }
                if (statusItem3 instanceof StatusItem.Archived) {
                    FragmentActivity activity = AbstractSlateListFragment.this.getActivity();
                    if (activity == null) {
                        return;
                    }
                    ShareKt.share(activity, "SendViaSms");
                    return;
                }
                // Cancelled shows a confirmation dialog first, and the view model is called only
                // from that dialog's callback.
                if (statusItem3 instanceof StatusItem.Cancelled) {
                    AbstractSlateListFragment.dispatchConfirm(AbstractSlateListFragment.this, flowId, slateId);
                    return;
                }
                // Revoked opens the rename dialog, prefilled with an empty name when the slate's
                // name is null.
                if (statusItem3 instanceof StatusItem.Revoked) {
                    AbstractSlateListFragment slateListFragment = AbstractSlateListFragment.this;
                    String name = slate2.getName();
                    if (name == null) {
                        name = "";
                    }
                    AbstractSlateListFragment.dispatchRename(slateListFragment, flowId, slateId, name);
                    return;
                }
                // Rejected asks the view model to fetch the slate again.
                if (statusItem3 instanceof StatusItem.Rejected) {
                    AbstractSlateListFragment.this.getViewModel().fetchSlate(flowId, slateId);
                    return;
                }
                // Viewed and Pending open the revision role selector, while Active and Closed send
                // the slate by email.
                if ((statusItem3 instanceof StatusItem.Viewed) || (statusItem3 instanceof StatusItem.Pending)) {
                    AbstractSlateListFragment.this.navigateTo(new NavRoute.RevisionRoleSelectorRoute(flowId, slateId, 128));
                    return;
                }
                if ((statusItem3 instanceof StatusItem.Active) || (statusItem3 instanceof StatusItem.Closed)) {
                    AbstractSlateListFragment.this.sendSlateViaEmail(flowId, slateId);
                }
            }
        };

        FlowIdValidator.checkFlowIdAndSlateId(this, id, slate.getId(), callback);
    }

    /**
     * Only SlateRemoved is handled, and any other event is ignored.
     */
    private final void handleSlateEvent(SlateEvent slateEvent) {
        if (slateEvent instanceof SlateEvent.SlateRemoved) {
            onSlateRemoved(
                    (String) ((SlateEvent.SlateRemoved) slateEvent).getSlateId());
        }
    }

    /**
     * Removes the row locally and then checks what is left. For example, removing the only row
     * leaves 0 items and reloads page 1, while removing one of five rows leaves 4 and calls
     * goToPreviousPage.
     */
    private final void onSlateRemoved(String str) {
        getAdapter().removeSlate(str);
        if (getAdapter().getItemCount() == 0) {
            loadPrivavio(1);
        } else {
            ((BaseSlateViewModel) getViewModel()).goToPreviousPage();
        }
    }

    /**
     * Each local FunctionReferenceImpl class keeps this fragment as its receiver and reaches the
     * private handlers through the static bridges below. Events go to handleSlateEvent, and
     * page-number values go to updatePrivavioCount.
     */
    private final void observeViewModel() {
        final class SlateEventObserver extends FunctionReferenceImpl implements Function1 {
            SlateEventObserver(AbstractSlateListFragment fragment) {
                super(1, fragment, AbstractSlateListFragment.class, "handleSlateEvent",
                        "handleSlateEvent(Lcom/alratia/feature_slate/base/SlateEvent;)V", 0);
            }

            @Override
            public Object invoke(Object event) {
                onEvent((SlateEvent) event);
                return Unit.INSTANCE;
            }

            public final void onEvent(SlateEvent event) {
                AbstractSlateListFragment.dispatchSlateEvent((AbstractSlateListFragment) receiver, event);
            }
        }
        observeData(((BaseSlateViewModel) getViewModel()).getEvents(), new SlateEventObserver(this));
        final class SlateCountObserver extends FunctionReferenceImpl implements Function1 {
            SlateCountObserver(AbstractSlateListFragment fragment) {
                super(1, fragment, AbstractSlateListFragment.class, "updatePrivavioCount", "updatePrivavioCount(I)V", 0);
            }

            @Override
            public Object invoke(Object count) {
                onCount(((Number) count).intValue());
                return Unit.INSTANCE;
            }

            public final void onCount(int count) {
                AbstractSlateListFragment.dispatchPrivavioCount((AbstractSlateListFragment) receiver, count);
            }
        }
        observeData(((BaseSlateViewModel) getViewModel()).getPageNumberLiveData(), new SlateCountObserver(this));
    }

    /**
     * The callback passes the captured flow id and slate id to confirmSlate. It is handed to
     * showConfirmDialogRes together with the dialog's icon, texts and positive colour.
     */
    private final void confirmSlateAction(final String str, final String str2) {
        Function0 function0 = new Function0() {
            public final void confirm() {
                BaseSlateViewModel viewModel = AbstractSlateListFragment.this.getViewModel();
                viewModel.confirmSlate(str, str2);
            }

            @Override
            public Object invoke() {
                confirm();
                return Unit.INSTANCE;
            }
        };
        // One dimension resource sets both sides of the icon.
        int iconSize = R.dimen.confirm_icon_size;
        showConfirmDialogRes(R.drawable.ic_confirm, new ImageSize(iconSize, iconSize), R.string.confirm_title, R.string.confirm_message,
                R.string.confirm_positive, R.color.confirm_positive, R.string.confirm_negative, function0);
    }

    /**
     * Opens the slate at the given revision through the router, passing this fragment along with
     * the route.
     */
    private final void showSlateDialog(String str, String str2, String str3) {

        NavRoute routeOf = new NavRoute.SlateRoute.ViewSlateRoute(str, str2, str3, false, null, 24, null);

        getRouter().navigateWithFragment(routeOf, this);
    }

    /**
     * The dialog is shown in the child fragment manager. Its callback reloads page 1 by calling
     * the view model directly rather than through loadPrivavio.
     */
    private final void showRenameSlateDialog(String str, String str2, String str3) {

        Function0 callback = new Function0() {
            public final void reloadPrivavio() {
                BaseSlateViewModel viewModel = AbstractSlateListFragment.this.getViewModel();
                viewModel.loadPrivavio(1);
            }

            @Override
            public Object invoke() {
                reloadPrivavio();
                return Unit.INSTANCE;
            }
        };

        RenameSlateDialogFragment renameSlateDialogFragment = new RenameSlateDialogFragment(str, str2, str3, callback);

        DialogKt.show(renameSlateDialogFragment, getChildFragmentManager());

    }

    /**
     * Protected so that subclasses can change how the list is set up; an override that drops the
     * click wiring leaves taps without an actions sheet.
     */
    protected void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_list_of_privavio);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_list_of_privavio");
        RecyclerViewKt.initWithAdapterWithDefaults(recyclerView, getAdapter(), null, false, false, 0, 30, null);
        final class SlateActionsOpener extends FunctionReferenceImpl implements Function1 {
            SlateActionsOpener(AbstractSlateListFragment fragment) {
                super(1, fragment, AbstractSlateListFragment.class, "openSlateActionsList",
                        "openSlateActionsList(Lcom/alratia/apiairslate/models/entities/privavio/Slate;)V", 0);
            }

            @Override
            public Object invoke(Object slate) {
                open((Slate) slate);
                return Unit.INSTANCE;
            }

            public final void open(Slate p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                ((AbstractSlateListFragment) receiver).openSlateActionsList(p1);
            }
        }
        getAdapter().setOnItemClick(new SlateActionsOpener(this));
    }

    /**
     * z true shows the empty layout and hides the RecyclerView, and z false does the reverse. The
     * list step is skipped when the view is gone.
     */
    protected final void showEmptyLayout(boolean z, EmptyLayoutState emptyState) {
        Intrinsics.checkNotNullParameter(emptyState, "state");

        EmptyLayoutHost.EmptyLayoutDefaults.setupEmptyLayout$default(this, getView(), z, emptyState, false, null, 24, null);

        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv_list_of_privavio);
        if (recyclerView != null) {
            ViewExtKt.setVisible(recyclerView, !z);
        }
    }

    // Bit 2 of the mask selects the default empty state.
    public static void showEmptyLayoutWithDefaults(AbstractSlateListFragment fragment, boolean z, EmptyLayoutState emptyState, int mask, Object marker) {
        // Any non-null marker throws, so callers pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showEmptyLayout");
        }
        // With mask 2, 2 & 2 = 2 and the default state is used. With mask 0 or 1, the result is 0
        // and the given emptyState is kept.
        fragment.showEmptyLayout(z, (mask & 2) != 0 ? EmptyLayoutState.Companion.getEmptyState() : emptyState);
    }

    /**
     * A PaywallException opens the paywall route instead of the base error handling; every other
     * error goes to the superclass.
     */
    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        if (th instanceof PaywallException) {
            navigateTo(new NavRoute.PaywallRoute(WorkspaceAccess.Granted.INSTANCE, false));
        } else {
            super.onError(th);
        }
    }

    /**
     * Fills the count into the title_available_privavio format string and sets the result as the
     * appbar's right title; a value of 5 is formatted into the string's placeholder. Nothing
     * happens when there is no appbar.
     */
    private final void updatePrivavioCount(int i) {
        AirCollapsingAppbar appbar = getAppbar();
        if (appbar != null) {
            String format = getString(R.string.title_available_privavio);
            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.title_available_privavio)");
            String title = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            Intrinsics.checkNotNullExpressionValue(title, "java.lang.String.format(format, *args)");
            appbar.setToolbarRightTitle(title);
        }
    }

    /**
     * Maps view ids to views that have been found. findViewCached creates it lazily, and
     * clearViewCache empties it without dropping it.
     */
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Before the view exists this returns null and caches nothing. A lookup that finds nothing
     * stores null, and a stored null still counts as a miss, so an absent id is searched for again
     * on each call.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * A load counts as in progress while the adapter shows the loading row that startPageLoading
     * turns on.
     */
    @Override
    public boolean isLoading() {
        return getAdapter().isLoadingShown();
    }

    // Static bridges used by the callback classes.
    public static final FlowItemsProvider viewModelOf(AbstractSlateListFragment fragment) {
        return fragment.getPrivavioModel();
    }

    public static final void dispatchSlateEvent(AbstractSlateListFragment fragment, SlateEvent slateEvent) {
        fragment.handleSlateEvent(slateEvent);
    }

    public static final void handleShareAction(AbstractSlateListFragment fragment, StatusItem statusItem, Slate slate) {
        fragment.handleSlateAction(statusItem, slate);
    }

    public static final void dispatchConfirm(AbstractSlateListFragment fragment, String flowId, String slateId) {
        fragment.confirmSlateAction(flowId, slateId);
    }

    public static final void dispatchRename(AbstractSlateListFragment fragment, String flowId, String slateId, String name) {
        fragment.showRenameSlateDialog(flowId, slateId, name);
    }

    public static final void dispatchPrivavioCount(AbstractSlateListFragment fragment, int count) {
        fragment.updatePrivavioCount(count);
    }

    public static final void dispatchSlateDialog(AbstractSlateListFragment fragment, String flowId, String slateId, String revisionId) {
        fragment.showSlateDialog(flowId, slateId, revisionId);
    }
}
