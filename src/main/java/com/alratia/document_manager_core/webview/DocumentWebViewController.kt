/*
 * Bridges a web view and the document screen. attachWebView registers this object as a JavaScript
 * interface under BRIDGE_NAME, so the page can call postMessage with JSON. Gson parses that JSON
 * and its payload goes to eventHandler, and the first message also runs the block given to
 * setOnReady, once. defaultHandler performs navigation on the attached web view and validates
 * through navigationResultHandler, which accepts every event. detachWebView removes the interface
 * and drops the web view and activity references.
 */
package com.alratia.document_manager_core.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.model.WebViewEventHandler
import app.navigation.BaseNavigator
import app.navigation.DocumentNavigator
import app.navigation.NavigationEvent
import app.navigation.NavigationResult
import app.navigation.UserAdminValidator
import com.alratia.document_manager_core.webview.i.DmButtonsEvent
import com.google.gson.Gson
import io.reactivex.Single

/**
 * Connects the document web page with the document screen: the page's button states go to the
 * WebViewEventHandler, and navigation events are performed on the attached web view.
 */
class DocumentWebViewController(
    userAdminValidator: UserAdminValidator,
    private val eventHandler: WebViewEventHandler,
    private val gson: Gson
) {

    /**
     * Null before attachWebView and after detachWebView. Navigation uses a safe call, so it does
     * nothing while no view is attached.
     */
    private var webView: WebView? = null
    private var activity: Activity? = null
    /**
     * Cleared the first time it runs, so it fires at most once per setOnReady.
     */
    private var onReady: (DocumentWebViewController.() -> Unit)? = null

    /**
     * Accepts every navigation event: validate emits Unit at once without any checks.
     */
    val navigationResultHandler: BaseNavigator = object : BaseNavigator(userAdminValidator) {
        override fun validate(event: NavigationEvent): Single<Unit> = Single.just(Unit)
    }

    /**
     * Navigation that goes through DocumentNavigator's event validation and then performNavigation
     * below.
     */
    val defaultHandler: DocumentNavigator = object : DocumentNavigator {
        override fun navigate(event: NavigationEvent): Single<NavigationResult> =
                DocumentNavigator.EventValidator.validateEvent(this, event)

        override fun performNavigation(event: NavigationEvent): Single<NavigationResult> {
            // Only Refresh acts on the page by reloading it. Other events change nothing here.
            if (event is NavigationEvent.Refresh) {
                webView?.reload()
            }
            // The same success result is returned for every event, whether or not a reload
            // happened.
            return Single.just(NavigationResult.Success(false, true))
        }

        // Hands back the accept-all validator defined above.
        override fun getValidator(): BaseNavigator = navigationResultHandler
    }

    /**
     * Replaces any earlier block. It runs on the next postMessage, not immediately, even if the
     * page has already posted.
     */
    fun setOnReady(block: DocumentWebViewController.() -> Unit) {
        onReady = block
    }

    fun attachActivity(activity: Activity) {
        this.activity = activity
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun attachWebView(webView: WebView) {
        this.webView = webView
        // From this point the page can call postMessage until detachWebView removes the interface
        // again.
        webView.addJavascriptInterface(this, BRIDGE_NAME)
    }

    /**
     * Keeps the interface name in one place so the remove call matches the add.
     */
    fun detachWebView() {
        webView?.removeJavascriptInterface(BRIDGE_NAME)
        webView = null
        activity = null
    }

    /**
     * The page posts its button states here; the first message also tells that the page is ready.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        // Methods annotated with JavascriptInterface are called on the web view's background
        // thread, not the main thread, so eventHandler and the ready block run there. A message
        // without a payload is skipped but still counts as the ready signal. Text that is not
        // valid JSON makes fromJson throw before onReady is reached.
        val payload = gson.fromJson(message, DmButtonsEvent::class.java)?.payload
        if (payload != null) {
            eventHandler.onEvent(payload)
        }
        // onReady is cleared before the block runs, so a message posted later, or from inside the
        // block, does not run it again.
        onReady?.let { ready ->
            onReady = null
            ready(this)
        }
    }

    private companion object {
        const val BRIDGE_NAME = "AndroidBridge"
    }
}
