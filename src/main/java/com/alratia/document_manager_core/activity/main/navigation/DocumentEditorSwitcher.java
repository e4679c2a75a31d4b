/*
 * Adds no behaviour of its own to DocumentNavigator: the constructor passes all five dependencies
 * through unchanged, so it navigates exactly as the superclass does. Only the type differs.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import com.alratia.document_manager_core.activity.main.domain.EditorResolver;
import com.alratia.document_manager_core.activity.main.domain.WebViewEventTracker;

import app.document.api.DocumentRepository;
import app.navigation.DocumentSource;
import app.review.docs.DocumentLoader;

/**
 * The navigator used when the document source has switching enabled; it navigates as
 * DocumentNavigator does.
 */
public final class DocumentEditorSwitcher extends DocumentNavigator {
    /**
     * The arguments are forwarded in the same order the superclass constructor takes them.
     */
    public DocumentEditorSwitcher(DocumentSource dmModeProvider, DocumentLoader documentRefetcher, EditorResolver editorTypeResolver, WebViewEventTracker analyticsManager, DocumentRepository dmApiHelper) {
        super(dmModeProvider, documentRefetcher, editorTypeResolver, analyticsManager, dmApiHelper);
    }
}
