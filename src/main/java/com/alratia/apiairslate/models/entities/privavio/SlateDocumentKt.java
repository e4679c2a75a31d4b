/*
 * Static helper that reports a document as untouched only when its status equals "untouched"; a
 * null document gives false.
 */
package com.alratia.apiairslate.models.entities.privavio;

import kotlin.jvm.internal.Intrinsics;

public final class SlateDocumentKt {
    public static final boolean isUntouched(SlateDocument document) {
        boolean untouched = Intrinsics.areEqual(document != null ? document.getStatus() : null, "untouched");
        return untouched;
    }
}
