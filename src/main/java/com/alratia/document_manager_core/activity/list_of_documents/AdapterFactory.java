/*
 * Builds a new ReviewDocumentAdapter on each invoke; the activity passes the shared INSTANCE to a
 * lazy delegate, so each activity gets one adapter.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    public final ReviewDocumentAdapter invoke() {
        return new ReviewDocumentAdapter();
    }
}
