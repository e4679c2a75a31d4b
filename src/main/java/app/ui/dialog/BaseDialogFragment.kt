/*
 * A base for full-width dialogs that handle their own errors: error, session and offline callbacks
 * go to ErrorHandler.ErrorHandlerDefaults with the dialog itself as the handler, while login,
 * paywall and other route changes go through a RouteNavigator taken from Koin. The content view
 * comes from getContentView or, when that returns null, from inflating the getLayoutId layout.
 * onStart then sizes the window and clears its background, and onDestroyView clears the view
 * cache.
 */
package app.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.account.NavRoute as GlobalRoute
import app.account.RouteNavigator
import app.account.WorkspaceAccess
import app.crashreport.CrashReporter
import app.error2.ErrorHandler
import org.koin.android.ext.android.getKoin

@Suppress("unused", "MemberVisibilityCanBePrivate")
abstract class BaseDialogFragment : DialogFragment(), ErrorHandler {

    /**
     * Resolved lazily from Koin on first use, so creating the dialog does no lookup.
     */
    private val router: RouteNavigator<GlobalRoute> by lazy { getKoin().get() }
    /**
     * Resolved lazily and handed out by getErrorReporter to the shared error defaults.
     */
    private val resourceProvider: CrashReporter by lazy { getKoin().get() }

    override fun onSessionLost() {
        ErrorHandler.ErrorHandlerDefaults.onStart(this)
    }

    override fun redirectToLogin(activity: FragmentActivity) {
        router.navigateWithActivity(GlobalRoute.AuthRoute(true, null, 2, null), activity)
    }

    override fun onError(error: Throwable) {
        ErrorHandler.ErrorHandlerDefaults.handleError(this, error)
    }

    override fun onNoNetwork() {
        ErrorHandler.ErrorHandlerDefaults.onStop(this)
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

    /**
     * Cleared by clearViewCache; while it is null, clearing does nothing.
     */
    private var viewCache: HashMap<*, *>? = null

    open fun clearViewCache() {
        viewCache?.clear()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Looks the id up on the current view on every call, and returns null before onCreateView or
     * after the view is destroyed.
     */
    open fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    open fun clearFindViewByIdCache() {
        clearViewCache()
    }

    /**
     * A dialog that builds its content itself hands it out here; otherwise getLayoutId is inflated.
     */
    protected open fun getContentView(): View? = null

    @LayoutRes
    protected open fun getLayoutRes(): Int = getLayoutId()

    protected open fun getRootView(): View? = view

    open fun isReady(): Boolean = view != null

    open fun navigate(route: GlobalRoute) {
        // The cast throws if the dialog is not attached to an AppCompatActivity, so call this only
        // while attached.
        router.navigateWithActivity(route, activity as AppCompatActivity)
    }

    open fun navigateAll(routes: List<GlobalRoute>) {
        // Each route goes to the router in list order, with this dialog as the origin; an empty
        // list does nothing.
        routes.forEach {
            router.navigateWithFragment(it, this)
        }
    }

    protected open fun setupWindow() {
        // Called from onStart because super.onStart has shown the dialog by then, so its window is
        // in place; full width with wrap-content height keeps the content's own height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the content's own background show in place of the
        // default dialog background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onErrorHandled(error: Throwable) {
        ErrorHandler.ErrorHandlerDefaults.reportError(this, error)
    }

    override fun getErrorMessage(throwable: Throwable, resources: Resources): String? {
        return ErrorHandler.ErrorHandlerDefaults.extractMessage(this, throwable, resources)
    }

    override fun getErrorReporter(): CrashReporter {
        return resourceProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = getContentView() ?: inflater.inflate(getLayoutId(), container)
        // Removes the title bar; this must happen before the dialog's content is set, which the
        // framework does after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return view
    }

    override fun onStart() {
        super.onStart()
        setupWindow()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the superclass has torn down the view; subclasses that override this must
        // call super, as @CallSuper requires.
        clearViewCache()
    }
}
