/*
 * Chooses the WebViewMode the document web view opens with for a given flow route, through create
 * on the companion object.
 */
package com.alratia.document_manager_core.webview

import app.flow.route.FlowRoute

class OpenTarget {

    companion object factory {

        /**
         * A revision route opens the revision, any other view route the read-only view, and a fill
         * route the document editor (the form editor when previewing).
         */
        fun create(route: FlowRoute, documentId: String, isPreview: Boolean): WebViewMode {
            // Missing ids become empty strings, so every mode receives non-null ids.
            val flowId = route.flowId.orEmpty()
            val slateId = route.slateId.orEmpty()
            // Order matters here. The revision check runs before isView, so a revision route
            // becomes RevisionMode even if it also counts as a view route. isPreview only decides
            // between the two edit modes; for example, a non-view route with isPreview true gives
            // EditFormMode.
            return when {
                route is FlowRoute.ViewRevisionRoute -> WebViewMode.RevisionMode(flowId, slateId, route.revisionId.orEmpty(), documentId)
                route.isView -> WebViewMode.ViewMode(flowId, slateId)
                isPreview -> WebViewMode.EditFormMode(flowId, slateId, documentId)
                else -> WebViewMode.EditDocumentMode(flowId, slateId, documentId)
            }
        }
    }
}
