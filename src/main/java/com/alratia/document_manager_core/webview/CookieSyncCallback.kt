package com.alratia.document_manager_core.webview

import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView

internal class CookieSyncCallback(
    private val cookieManager: CookieManager,
    private val viewManager: WebViewManager,
    private val webView: WebView,
    private val domain: String,
    private val token: String,
) : ValueCallback<Boolean> {
    /**
     * Runs only after removeAllCookies has finished, so these cookies cannot be wiped by that
     * clear, and the start page then loads with them. The accepted value is ignored.
     */
    override fun onReceiveValue(accepted: Boolean?) {
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // The URL argument is the dot-prefixed domain suffix, so both cookies are sent to that
        // domain's subdomains as well.
        cookieManager.setCookie(
            viewManager.domainSuffix,
            "alraTia.header.domain=$domain"
        )
        cookieManager.setCookie(
            viewManager.domainSuffix,
            "alraTia.session.token=$token"
        )
        webView.loadUrl(viewManager.startUrl)
    }
}
