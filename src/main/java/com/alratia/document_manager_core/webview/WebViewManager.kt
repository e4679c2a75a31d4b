/*
 * Drives a WebView that shows a document page chosen by a WebViewMode. attach stores the main
 * WebView and root view, applies settings and clients, then clears cookies; CookieSyncCallback
 * writes the domain and token cookies and loads startUrl, which buildUrl derives from the mode.
 * When a page opens a new window, a second popup WebView is laid over the root view and the main
 * view is hidden until the popup closes. File picks go out through fileChooserOpener, and the host
 * must return the result through onActivityResult.
 */
package com.alratia.document_manager_core.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.model.ActivityResultHandler
import app.model.Described
import app.model.Labeled
import app.model.Nameable

class WebViewManager(
    private val context: Context,
    private val mode: WebViewMode,
    private val urlProvider: Described,
    private val subdomainProvider: Nameable,
    private val accessTokenProvider: Labeled,
    private val downloadListener: DownloadListener,
    private val fileChooserOpener: ActivityResultHandler
) {

    /**
     * Prefix for every mode except CustomMode; buildUrl appends paths to it without adding a
     * separator.
     */
    private val baseUrl: String = urlProvider.title

    /**
     * A dot is prepended to urlProvider.description, and CookieSyncCallback passes this value as
     * the URL for both session cookies.
     */
    internal val domainSuffix: String = ".${urlProvider.description}"

    private var mainWebView: WebView? = null
    private var popupWebView: WebView? = null
    private var rootView: ViewGroup? = null
    /**
     * Held from onShowFileChooser until onActivityResult, so the picked files reach the page that
     * asked for them.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun stopLoading() {
        mainWebView?.stopLoading()
        popupWebView?.stopLoading()
    }

    /**
     * Returns true only when a popup existed and was closed here, and false otherwise.
     */
    fun closePopupIfOpen(): Boolean {
        if (hasPopup) {
            closePopup()
            return true
        }
        return false
    }

    fun canGoBack(): Boolean = mainWebView?.canGoBack() ?: false

    /**
     * Loading stops before the popup is destroyed. Afterwards canGoBack reports false because
     * mainWebView is null.
     */
    fun release() {
        stopLoading()
        closePopup()
        mainWebView = null
        rootView = null
        filePathCallback = null
    }


    fun onActivityResult(resultCode: Int, data: Intent) {
        // parseResult returns null when the pick was cancelled, and the page's pending callback
        // receives whatever it returns.
        val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
        filePathCallback?.onReceiveValue(results)
    }

    /**
     * Settings and clients are set before loadUrl so the first navigation already uses them. The
     * start page loads in CookieSyncCallback, once the session cookies are written.
     */
    fun attach(webView: WebView, rootView: ViewGroup) {
        mainWebView = webView
        this.rootView = rootView
        configure(webView)
        attachClients(webView)
        syncCookies(webView)
    }

    private fun closePopup() {
        // The guard makes repeated calls harmless, since release and both onCloseWindow handlers
        // may call this.
        if (!hasPopup) return
        rootView?.removeView(popupWebView)
        mainWebView?.visibility = View.VISIBLE
        // Clients are detached before destroy, so the destroyed popup can no longer call back into
        // this manager.
        popupWebView?.webViewClient = null
        popupWebView?.webChromeClient = null
        popupWebView?.destroy()
        popupWebView = null
    }


    private val modeUrl: String
        get() = buildUrl(mode)

    /**
     * Construct a URL based on WebViewMode definitions
     */
    private fun buildUrl(webViewMode: WebViewMode): String {
        // CustomMode returns its url as it is, skipping baseUrl and the query. For example,
        // EditDocumentMode with flowId 1, slateId 2 and documentId 3 gives baseUrl +
        // "dm/edit/1/2/3?toolbar=hidden&footer=hidden", while the else branch gives baseUrl
        // followed only by the query.
        return baseUrl + when (webViewMode) {
            is WebViewMode.CustomMode -> return webViewMode.url
            is WebViewMode.EditDocumentMode ->
                "dm/edit/${webViewMode.flowId}/${webViewMode.slateId}/${webViewMode.documentId}"
            is WebViewMode.EditFormMode ->
                "dm/edit/${webViewMode.flowId}/${webViewMode.slateId}/${webViewMode.documentId}"
            is WebViewMode.RevisionMode ->
                "dm/revision/${webViewMode.flowId}/${webViewMode.slateId}/${webViewMode.revisionId}/${webViewMode.documentId}"
            is WebViewMode.ViewMode ->
                "dm/view/${webViewMode.flowId}/${webViewMode.slateId}"
            else -> ""
        } + "?toolbar=hidden&footer=hidden"
    }
    /**
     * Recomputed on each read through modeUrl and buildUrl rather than stored.
     */
    internal val startUrl: String
        get() {
            return modeUrl
        }

    private val hasPopup: Boolean
        get() = popupWebView != null

    private fun attachClients(webView: WebView) {
        webView.webViewClient = UrlWebViewClient()
        webView.webChromeClient = ManagerChromeClient()
        webView.setDownloadListener(downloadListener)
    }

    /**
     * Clear all cookies, then set the domain and session token cookies
     */
    private fun syncCookies(webView: WebView) {
        val domain: String = subdomainProvider.name
        val token: String = accessTokenProvider.label
        val cookieManager: CookieManager = CookieManager.getInstance()
        // removeAllCookies is asynchronous, so writing the cookies inside its callback is what
        // orders clearing before writing.
        cookieManager.removeAllCookies(
            CookieSyncCallback(cookieManager, this, webView, domain, token)
        )
    }

    private fun configure(view: WebView) {
        // Cache and history are wiped only when the filter reports that it handles this mode.
        if (WebViewRequestFilter.shouldHandleTarget(mode)) {
            view.clearCache(true)
            view.clearHistory()
        }

        // Multiple-window support and automatic window opening together let pages reach
        // onCreateWindow, where the popup is built. Pages loaded from file URLs stay blocked from
        // reading other files or origins.
        view.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            databaseEnabled = true
            userAgentString = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.106 Mobile Safari/537.36 alratiaMobileApp"
            setSupportMultipleWindows(true)
        }
    }

    private fun showPopup() {
        // The popup fills the root view and the main view is hidden; closePopup reverses both
        // steps.
        popupWebView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        rootView?.addView(popupWebView)
        mainWebView?.visibility = View.GONE
    }


    inner class UrlWebViewClient : WebViewClient() {

        /**
         * Only logs the URL and returns false, so both overrides below always fall through to
         * their super call.
         */
        private fun handleRedirect(view: WebView, url: String): Boolean {
            timber.log.Timber.d("handleRedirect url $url")
            return false
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            if (!handleRedirect(view, url)) {
                super.doUpdateVisitedHistory(view, url, isReload)
            }
        }

        override fun onLoadResource(view: WebView, resourceUrl: String) {
            if (!handleRedirect(view, view.url)) {
                super.onLoadResource(view, startUrl)
            }
        }
    }

    inner class ManagerChromeClient : WebChromeClient() {
        override fun onConsoleMessage(message: String, lineNumber: Int, sourceID: String) {
            timber.log.Timber.d("console message:$message; line:$lineNumber")
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            // Returning false leaves the message to WebView's default console handling as well.
            timber.log.Timber.d("console message:${consoleMessage.message()}")
            return false
        }

        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            closePopup()
        }

        override fun onCreateWindow(
            view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
        ): Boolean {
            timber.log.Timber.d("onCreateWindow: url: \n${view?.url} \n ${view?.originalUrl}")
            openPopup(resultMsg)
            // Returning true tells WebView a new window is being supplied, which openPopup
            // completes by sending resultMsg.
            return true
        }

        /** File upload callback e.g. user selects file to add to a webform.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams
        ): Boolean {
            filePathCallback = callback
            val intent = fileChooserParams.createIntent()
            applyAcceptTypes(intent, fileChooserParams)
            val handled = fileChooserOpener.handleIntent(intent)
            if (!handled) {
                // Cleared again when no picker could be started, so onActivityResult has no stale
                // callback to answer.
                filePathCallback = null
            }
            return handled
        }

        private fun applyAcceptTypes(intent: Intent, fileChooserParams: FileChooserParams) {
            val mimeTypeMap = MimeTypeMap.getSingleton()
            // Blank entries are dropped, and each remaining extension is looked up with its dots
            // removed, so ".pdf" becomes "pdf" and then its MIME type. Unknown extensions become
            // an empty string but stay in the array.
            val mimeTypes = fileChooserParams.acceptTypes
                .filter { it.isNotBlank() }
                .map {
                    mimeTypeMap.getMimeTypeFromExtension(it.replace(".", ""))
                        ?: ""
                }
                .toTypedArray()
            intent.type = if (mimeTypes.isNotEmpty()) mimeTypes.first() else "*/*"
            if (mimeTypes.isNotEmpty()) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            }
        }

        private fun openPopup(resultMsg: Message?) {
            if (resultMsg == null) {
                return
            }

            // resultMsg.obj carries the WebViewTransport that WebView hands out for a new window.
            with(resultMsg.obj)
            {
                if (this != null && this is WebView.WebViewTransport) {
                    // The popup gets the same settings as the main view, a plain WebViewClient,
                    // and a chrome client that only closes it.
                    popupWebView = WebView(context).apply {
                        configure(this)
                        webViewClient = WebViewClient()
                        webChromeClient = object : WebChromeClient() {
                            override fun onCloseWindow(window: WebView?) {
                                super.onCloseWindow(window)
                                closePopup()
                            }
                        }
                    }
                    showPopup()
                    // The transport must hold the popup before sendToTarget, since sending the
                    // message is what makes WebView load the new window into it.
                    this.webView = popupWebView
                    resultMsg.sendToTarget()
                }
            }
        }
    }
}
