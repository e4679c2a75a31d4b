/*
 * A base for fragments driven by a BaseViewModel. Once the view exists, it registers the view
 * model as a lifecycle observer and subscribes to its error, title, loading and route LiveData,
 * turning each value into error handling, a toast, a loading state or navigation. Navigation goes
 * through a RouteNavigator from Koin: single routes go through the host activity, and route lists
 * go through this fragment. As an ErrorHandler it passes errors and reports to
 * ErrorHandler.ErrorHandlerDefaults, shows an access-denied dialog when the session is lost and
 * shows a disconnected toast when offline.
 */
package app.ui.viewmodel

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.account.NavRoute as GlobalRoute
import app.account.RouteNavigator
import app.account.WorkspaceAccess
import app.connectivity.ConnectionNotifier
import app.crashreport.CrashReporter
import app.dialog.DialogFactory
import app.error2.ErrorHandler
import app.livedata.event.EventObserver
import app.ui.fragment.BaseFragment
import com.alratia.core_app.base_view_model.BaseViewModel
import com.alratia.utils_android.ext.FragmentKt
import org.koin.android.ext.android.getKoin

@Suppress("unused")
abstract class BaseViewModelFragment<out VM : BaseViewModel> : BaseFragment(), EventObserver,
    ErrorHandler {

    protected val router: RouteNavigator<GlobalRoute> by lazy { getKoin().get() }
    /**
     * Supplied by subclasses and first read in onViewCreated, so it must be ready by then.
     */
    abstract val viewModel: VM

    private val resourceProvider: CrashReporter by lazy { getKoin().get() }

    private var viewCache: HashMap<*, *>? = null

    override fun onSessionLost() {
        // Show the access dialog only if it is not already shown
        val dialog = childFragmentManager.findFragmentByTag("AccessForbidden")
        if (dialog == null) {
            val context = requireContext()
            // The dialog's action leads to navigateHome; the shared tag is what the lookup above
            // finds, so repeated session losses show one dialog while it is open.
            DialogFactory.INSTANCE.createAccessDeniedDialog(context, ::navigateHome)
                .show(childFragmentManager, "AccessForbidden")
        }
    }

    override fun redirectToLogin(activity: FragmentActivity) {
        handleGlobalNavigation(GlobalRoute.AuthRoute(true, null, 2, null))
    }

    override fun onError(error: Throwable) {
        ErrorHandler.ErrorHandlerDefaults.handleError(this, error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model with this fragment's lifecycle before the subscriptions below
        // start delivering values.
        lifecycle.addObserver(viewModel)

        observeData(viewModel.errorLiveData) { onError(error = it) }
        // Title values appear as toasts, not as a screen title.
        observeData(viewModel.titleLiveData) { FragmentKt.showToast(this, it, 0) }

        observeData(viewModel.loadingLiveData) {
            // A null value means nothing is loading and hides the loading state; any other value
            // goes to showMode and stays shown until a later null arrives.
            if (it == null) hideMode() else showMode(it)
        }

        // Single routes are navigated through the activity, while route lists below go through
        // this fragment, by way of the two handleGlobalNavigation overloads.
        observeData(viewModel.routeLiveData) {
            handleGlobalNavigation(it)
        }

        observeData(viewModel.routeStackLiveData) {
            handleGlobalNavigation(it)
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onNoNetwork() {
        ConnectionNotifier.INSTANCE.showDisconnectedToast(requireContext())
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    open fun navigateHome() {
        // Target of the access-denied dialog's action in onSessionLost.
        handleGlobalNavigation(GlobalRoute.BrowseWorkspacesRoute(false))
    }

    override fun showSlateFailure(orgId: String, userRole: String) {
        router.navigateWithActivity(
            GlobalRoute.PaywallRoute(
                WorkspaceAccess.ForbiddenWorkspace(
                    orgId,
                    userRole
                ), false, 2, null
            ),
            activity
        )
    }

    open fun handleGlobalNavigation(route: GlobalRoute) {
        // The cast throws if the fragment is detached or hosted by an activity that is not an
        // AppCompatActivity.
        router.navigateWithActivity(route, activity as AppCompatActivity)
    }

    open fun handleGlobalNavigation(routes: List<GlobalRoute>) {
        routes.forEach {
            // Unlike the single-route overload, each route here is navigated from this fragment,
            // in list order; an empty list does nothing.
            router.navigateWithFragment(it, this)
        }
    }

    open fun navigateTo(route: GlobalRoute) {
        // Fragment-scoped counterpart of the single-route handleGlobalNavigation, with no activity
        // cast.
        router.navigateWithFragment(route, this)
    }

    override fun <M> observeData(data: LiveData<M>, observer: (M) -> Unit) =
        super.observeData(data, observer)

    override fun onErrorHandled(error: Throwable) {
        ErrorHandler.ErrorHandlerDefaults.reportError(this, error)
    }

    override fun getErrorMessage(throwable: Throwable, resources: Resources): String? =
        ErrorHandler.ErrorHandlerDefaults.extractMessage(this, throwable, resources)

    override fun getErrorReporter(): CrashReporter {
        return resourceProvider
    }
}
