/*
 * Shows a WebView screen for a given WebViewMode. newInstance stores the mode in the arguments,
 * and a lazily built WebViewManager reads it along with providers supplied by Koin. In
 * onViewCreated, both the manager and the injected DocumentWebViewController get the layout's
 * WebView. onDestroyView or refresh detach the view from the controller. File picks go out through
 * handleIntent as an activity-for-result start and come back through onActivityResult to the
 * manager, while navigation calls go to the controller's handlers or the NavigationScreen
 * defaults.
 */
package com.alratia.document_manager_core.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.ui.fragment.BaseFragment
import com.app.documents.R
import app.model.ActivityResultHandler
import app.navigation.BaseNavigator
import app.navigation.NavigationEvent
import app.navigation.NavigationResult
import app.navigation.NavigationScreen
import io.reactivex.Single
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class DmWebViewFragment : BaseFragment(), ActivityResultHandler, NavigationScreen {

    companion object FACTORY {

        private const val WEBVIEW_MODE = "s43uirenjks"
        private const val FILE_CHOOSER_REQUEST_CODE = 141

        fun newInstance(mode: WebViewMode): DmWebViewFragment =
                DmWebViewFragment().apply { arguments = bundleOf(WEBVIEW_MODE to mode) }
    }

    val isModal = false

    override fun getLayoutRes() = R.layout.fragment_dm_webview

    /**
     * Read lazily, so the arguments from newInstance must be set before first use.
     * requireArguments throws without them, and the cast fails if the stored value is not a
     * WebViewMode.
     */
    private val mode: WebViewMode by lazy { requireArguments().getSerializable(WEBVIEW_MODE) as WebViewMode }

    /**
     * Built on first access, which onViewCreated forces at the latest. This fragment is passed as
     * the file chooser opener, so chooser intents come back through handleIntent.
     */
    private val webViewController: WebViewManager by lazy {
        WebViewManager(
                context = get(),
                mode = mode,
                urlProvider = get(),
                subdomainProvider = get(),
                accessTokenProvider = get(),
                downloadListener = get(),
                fileChooserOpener = this
        )
    }

    private val viewModel: DocumentWebViewController by inject()

    override fun getValidator(): BaseNavigator = viewModel.navigationResultHandler

    fun canGoBack() = webViewController.canGoBack()

    override fun refresh() {
        viewModel.detachWebView()
        webViewController.release()
    }

    override fun handleIntent(intent: Intent?): Boolean {
        return try {
            // Returns true once the activity starts; its result arrives in onActivityResult under
            // this same request code.
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE); true
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "Cannot Open File Chooser", Toast.LENGTH_LONG).show()
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Every chooser result reaches the controller, cancelled ones included; the superclass
        // always sees every result.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            webViewController.onActivityResult(resultCode, data ?: Intent())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // In RevisionMode, the ready callback never attaches the activity.
        viewModel.setOnReady {
            if (mode !is WebViewMode.RevisionMode)
                attachActivity(requireActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webViewController.attach(
                requireView().findViewById<WebView>(R.id.web_view),
                requireView().findViewById<ConstraintLayout>(R.id.root))

        // Looks up the same view again, so the manager and the controller hold one shared WebView.
        viewModel.attachWebView(requireView().findViewById(R.id.web_view) as WebView)
    }

    /**
     * Only the controller drops the WebView here; the manager is released only by refresh.
     */
    override fun onDestroyView() {
        viewModel.detachWebView()
        super.onDestroyView()
    }

    override fun performNavigation(eventType: NavigationEvent): Single<NavigationResult> =
            viewModel.defaultHandler.performNavigation(eventType)


    override fun navigate(event: NavigationEvent): Single<NavigationResult> =
            NavigationScreen.NavigationScreenDefaults.validateEvent(this, event)

    override fun onEditableChanged(editable: Boolean) =
            NavigationScreen.NavigationScreenDefaults.onEditableChanged(this, editable)

    override fun isEditorNative() = false
}
