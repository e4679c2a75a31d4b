/*
 * A closed set of ways the document web view can open. Each variant is a data class holding the
 * ids it needs, so modes compare and copy by value. Serializable lets a mode be put in a Bundle or
 * Intent extra. CustomMode holds a full URL instead of ids, and OpenTarget never produces it.
 */
package com.alratia.document_manager_core.webview

import java.io.Serializable

sealed class WebViewMode : Serializable {

    data class CustomMode(val url: String) : WebViewMode()

    data class EditDocumentMode(val flowId: String, val slateId: String, val documentId: String) : WebViewMode()

    data class EditFormMode(val flowId: String, val slateId: String, val documentId: String) : WebViewMode()

    data class RevisionMode(val flowId: String, val slateId: String, val revisionId: String, val documentId: String) : WebViewMode()

    data class ViewMode(val flowId: String, val slateId: String) : WebViewMode()
}
