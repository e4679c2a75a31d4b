/*
 * Shows a paged list for one flow, whose id is read from the host activity's intent in onCreate
 * and handed to the view model. Each privavioModel emission refreshes the adapter, the empty
 * layout, pagination, the activity and toolbar titles and the more-menu item. The pendingChange
 * stream sets a flag that, with the auto-open extra, decides where the home button leads. Menu
 * picks become NavRoute values passed through navigate2. That method either finishes the activity
 * with an OK result carrying the flow id or hands the route to navigateTo. Flow actions from items
 * and sheets are forwarded to the view model.
 */
package com.alratia.screen_privavio_of_flow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.flows.activity.ActivitySort
import app.flow.actions.FlowActionHost
import app.flows.listener.FlowItemBuilder
import app.flows.query.FlowTab
import app.dialog.ImageSize
import app.account.NavRoute
import app.ui.base.BaseActivity
import app.rx.extensions.NumberExtensionsKt
import com.alratia.apiairslate.models.entities.flows.Flow
import com.alratia.as_views.AirCollapsingAppbar
import com.alratia.as_views.empty_layout_view.EmptyLayoutHost
import com.alratia.feature_slate.base.SortableSlateListFragment
import com.alratia.utils_android.ext.hideMenuItem
import com.alratia.utils_android.ext.scrollToTop
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListOfPrivavioFragment :
    SortableSlateListFragment<ListOfPrivavioViewModel>(),
    EmptyLayoutHost,
    FlowActionHost {

    override val viewModel: ListOfPrivavioViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_list_of_privavio

    private val flowItemBuilder: FlowItemBuilder by inject()

    /**
     * Resolved once on first read; if read before the fragment's view exists, the lazy keeps null
     * for the rest of the fragment's life, so getAppbar callers must run after the view is
     * created.
     */
    private val appbarView: AirCollapsingAppbar? by lazy {
        view?.findViewById<AirCollapsingAppbar>(R.id.appbar)
    }

    private val listView: RecyclerView? by lazy {
        view?.findViewById<RecyclerView>(R.id.rv_list_of_privavio)
    }

    /**
     * A missing activity or intent gives false; read once, then reused by every home-button press.
     */
    private val isAutoOpen by lazy {
        activity?.intent?.getBooleanExtra("dsfhsdhja33a", false) ?: false
    }

    /**
     * Stays null until onCreateOptionsMenu runs, so earlier updateMoreButton calls change nothing.
     */
    private var moreMenuItem: MenuItem? = null

    // while true, leaving via home finishes the screen with an OK result
    private var hasPendingChange = false

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        observeData(viewModel.privavioModel) { (flow, privavio, privavioMeta, scrollToTop) ->

            val flowName = flow?.getName() ?: ""
            // Tells the adapter whether the list is shown in the default activity sort.
            val defaultSort = viewModel.getSort() == ActivitySort.getDefault()

            adapter.updateItems(
                flowName,
                privavio,
                NumberExtensionsKt.isOne(privavioMeta?.currentPage),
                defaultSort
            )
            showEmptyLayoutWithDefaults(this, privavio.isEmpty(), null, 2, null)
            initPagination(
                privavioMeta?.currentPage,
                privavioMeta?.lastPage,
                recyclerView, 3
            )
            updateActivityTitle(flow)
            // Update toolbar title
            appbar?.setToolbarTitle(flowName)
            // Show/hide more button
            updateMoreButton(flow)

            // Only emissions flagged with scrollToTop reset the position; other updates keep the
            // user's scroll.
            if (scrollToTop)
                recyclerView?.scrollToTop()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        appbar?.toolbar?.let { toolbar ->
            (activity as? BaseActivity)?.setupToolbar(
                toolbar,
                true,
                ""//it will be set then privavio will be loaded.
            )
        }

        // Copied into a field because onOptionsItemSelected needs the latest value synchronously.
        observeData(viewModel.pendingChange) {
            hasPendingChange = it
        }
    }

    fun refreshPrivavio() {
        viewModel.refresh()
    }

    /**
     * The OK result sends the flow id back under the same extra key it arrived with in onCreate;
     * every other route goes to navigateTo.
     */
    fun navigate2(route: NavRoute) {
        // The host must be a ListOfPrivavioActivity; any other host makes this cast throw.
        val activity = activity as ListOfPrivavioActivity

        if (route is NavRoute.FinishWithOkResultRoute) {
            val intent = Intent()
            intent.putExtra("dklsjflksdjfkls", viewModel.flowId)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            navigateTo(route)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        // A missing extra or activity yields an empty id; setting it here, before the view exists,
        // lets the view model know its flow before setupRecyclerView starts observing.
        val flowId = activity?.intent?.getStringExtra("dklsjflksdjfkls") ?: ""
        viewModel.setFlowId(flowId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Hides the hideItem entry only when the inflated menu contains it.
        menu.findItem(R.id.hideItem)?.let(::hideMenuItem)
        moreMenuItem = menu.findItem(R.id.moreMenu)
        // Applies the current flow at once, since the data observer may have fired before the menu
        // existed.
        updateMoreButton(viewModel.currentFlow)
    }

    override fun performFlowAction(flow: Flow) {
        viewModel.performFlowAction(flow)
    }

    private fun updateMoreButton(flow: Flow?) {
        // Visibility and enabled state follow the same check; a null flow hides and disables the
        // item.
        moreMenuItem?.isVisible = flow?.needShowMoreButton() == true
        moreMenuItem?.isEnabled = flow?.needShowMoreButton() == true
    }

    private fun updateActivityTitle(flow: Flow?) {
        (activity as? ListOfPrivavioActivity)?.apply {
            setFlow(flow)
            title = flow?.getName()
        }
    }

    override fun handleFlowAction2(actionTab: FlowTab, flow: Flow) {
        viewModel.handleFlowAction(actionTab, flow)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // moreMenu opens the sheet and returns without routing, both close ids map to
        // CloseFlowRoute, and unknown ids are consumed with no action.
        val route = when (item.itemId) {
            R.id.moreMenu -> {
                showMoreActionsSheet(
                    flow = viewModel.currentFlow,
                    fragmentManager = parentFragmentManager,
                    fromMenu = false
                )
                return true
            }

            R.id.closeFlow -> {
                NavRoute.FlowActionRoute.CloseFlowRoute.INSTANCE
            }

            R.id.action_close -> NavRoute.FlowActionRoute.CloseFlowRoute.INSTANCE

            android.R.id.home -> {
                // Example: opened with the auto-open extra, or after a pending change, home
                // finishes with OK and the flow id; otherwise it goes to the dashboard route.
                if (isAutoOpen || hasPendingChange)
                    NavRoute.FinishWithOkResultRoute()
                else
                    NavRoute.SingleTopRoute.DashboardRoute.instance
            }

            else -> return true
        }

        navigate2(route)

        return true
    }

    override fun getActionHandler(): FlowItemBuilder = flowItemBuilder

    override fun getAppbar(): AirCollapsingAppbar? = appbarView

    override fun getRecyclerView(): RecyclerView? = listView

    /**
     * The interface's default body is reached through DefaultImpls, passing this fragment as the
     * host.
     */
    override fun showMoreActionsSheet(flow: Flow?, fragmentManager: FragmentManager, fromMenu: Boolean) {
        FlowActionHost.DefaultImpls.showMoreActionsSheet(this, flow, fragmentManager, fromMenu)
    }

    override fun showConfirm(onConfirm: Function0<Unit>) {
        FlowActionHost.DefaultImpls.showConfirm(this, onConfirm)
    }

    override fun showConfirmDialog(
        iconRes: Int?,
        iconSize: ImageSize?,
        titleRes: Int,
        messageRes: Int,
        positiveRes: Int,
        neutralRes: Int?,
        negativeRes: Int,
        onConfirm: Function0<Unit>
    ) {
        // Resolves the message resource to text and passes everything else through to the overload
        // that takes the message as a string.
        showConfirmDialog(iconRes, iconSize, titleRes, getString(messageRes), positiveRes, neutralRes, negativeRes, onConfirm)
    }

}
