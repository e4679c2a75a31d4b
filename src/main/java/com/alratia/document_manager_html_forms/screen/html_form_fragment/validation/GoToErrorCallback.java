/*
 * Deferred action that HtmlUiDocument.validateField builds when a field fails. It stores the
 * navigation callback and the failure details, and running it sends one HtmlValidationResult to
 * that callback.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Hands the failed field to the navigation callback when invoked
final class GoToErrorCallback extends Lambda implements Function0 {
    final kotlin.jvm.functions.Function1 goToElement;
    final int index;
    final HtmlField htmlField;
    final String groupId;
    final Integer innerIndex;
    final ErrorState error;

    GoToErrorCallback(kotlin.jvm.functions.Function1 goToElement, int index, HtmlField htmlField, String groupId, Integer innerIndex, ErrorState error) {
        super(0);
        this.goToElement = goToElement;
        this.index = index;
        this.htmlField = htmlField;
        this.groupId = groupId;
        this.innerIndex = innerIndex;
        this.error = error;
    }

    public final void invokeGoToElement() {
        // The field key is read when the callback runs, not when it is built.
        this.goToElement.invoke(new HtmlValidationResult(this.index, this.htmlField.getKey(), this.groupId, this.innerIndex, this.error));
    }

    @Override
    public Object invoke() {
        this.invokeGoToElement();
        // Returns Unit because Function0 must return an Object.
        return Unit.INSTANCE;
    }
}
