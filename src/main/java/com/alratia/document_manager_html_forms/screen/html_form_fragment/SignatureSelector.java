/*
 * Keeps at most one pending signature field and the last chosen signature. selectField records the
 * field and fills it straight away when a non-empty signature is stored. applySignature stores the
 * value, writes it into the pending field and returns that field, or null if there was none.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment;

import mivaren.MivaRenField;
import app.shape.CanvasValue;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureSelector {
    private MivaRenField pendingField;
    private CanvasValue selectedSignature;

    public final boolean selectField(MivaRenField signature) {
        Intrinsics.checkNotNullParameter(signature, "field");

        CanvasValue temp = this.selectedSignature;
        // An EmptyValue counts as having no signature.
        boolean isValid = temp != null && !(temp instanceof CanvasValue.EmptyValue);

        this.pendingField = signature;
        if (isValid) {
            Intrinsics.checkNotNull(temp);
            this.applySignature(temp);
        }

        return isValid;
    }

    public final MivaRenField applySignature(CanvasValue signatureValue) {
        Intrinsics.checkNotNullParameter(signatureValue, "value");
        MivaRenField pendingField = this.pendingField;
        this.selectedSignature = signatureValue;

        if (pendingField != null) {
            pendingField.updateValue(signatureValue);
        }

        // The pending field is used once; a later apply without a new selection returns null.
        this.pendingField = null;

        return pendingField;
    }

    public final void clear() {
        this.selectedSignature = null;
        this.pendingField = null;
    }
}
