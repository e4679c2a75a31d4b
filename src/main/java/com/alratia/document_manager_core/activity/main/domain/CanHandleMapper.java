/*
 * Turns the yes/no answer of an HTML editor check into a preview state: true gives a new enabled
 * state carrying the stored preview flag, and false gives the shared disabled instance.
 */
package com.alratia.document_manager_core.activity.main.domain;

import app.review.docs.HtmlFormPreviewState;

import io.reactivex.functions.Function;

final class CanHandleMapper implements Function<Boolean, HtmlFormPreviewState> {
    final boolean isPreview;

    CanHandleMapper(boolean isPreview) {
        this.isPreview = isPreview;
    }

    @Override
    public final HtmlFormPreviewState apply(Boolean canHandle) {
        return canHandle.booleanValue() ? new HtmlFormPreviewState.PreviewEnabledState(isPreview) : HtmlFormPreviewState.PreviewDisabledState.instance;
    }
}
