/*
 * A single rule on WebViewMode: shouldHandleTarget returns true only for RevisionMode and false
 * for every other mode.
 */
package com.alratia.document_manager_core.webview

object WebViewRequestFilter {

    /**
     * A revision is always loaded fresh, without the cache and history of an earlier page.
     */
    fun shouldHandleTarget(mode: WebViewMode): Boolean = mode is WebViewMode.RevisionMode
}
