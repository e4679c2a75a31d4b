/*
 * Maps any error to true, so a failed HtmlEditorChecker lookup counts as a supported version.
 */
package com.alratia.document_manager_core.activity.main.domain;

import io.reactivex.functions.Function;

final class ErrorToTrue implements Function<Throwable, Boolean> {
    public static final ErrorToTrue INSTANCE = new ErrorToTrue();

    @Override
    public final Boolean apply(Throwable it) {
        return Boolean.TRUE;
    }
}
