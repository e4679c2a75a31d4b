package com.alratia.document_manager_html_forms.screen.html_form_fragment.validation;

import app.html.adapter.ErrorState;
import app.html.adapter.HtmlField;
import i.c0.c.a;
import i.c0.d.l_2;
import i.w;

// Hands the failed field to the navigation callback when invoked
final class GoToErrorCallback extends l_2 implements a {
    final i.c0.c.l_2 goToElement;
    final int index;
    final HtmlField htmlField;
    final String groupId;
    final Integer innerIndex;
    final ErrorState error;

    /**
     * Values are captured when validation fails, so the result describes the field as it was then.
     */
    GoToErrorCallback(i.c0.c.l_2 goToElement, int index, HtmlField htmlField, String groupId, Integer innerIndex, ErrorState error) {
        super(0);
        this.goToElement = goToElement;
        this.index = index;
        this.htmlField = htmlField;
        this.groupId = groupId;
        this.innerIndex = innerIndex;
        this.error = error;
    }

    public final void invokeGoToElement() {
        // The field key becomes fieldId. groupId and innerIndex are null for fields validated
        // outside a group.
        this.goToElement.invoke(new HtmlValidationResult(this.index, this.htmlField.getKey(), this.groupId, this.innerIndex, this.error));
    }

    @Override
    public Object e() {
        this.invokeGoToElement();
        return w.a;
    }
}
