/*
 * An envelope whose payload is a DocumentData; mask 3 leaves both payload and type null.
 */
package com.alratia.document_manager_core.webview.i;

public final class DocumentEvent extends PayloadEnvelope<DocumentData> {

    public DocumentEvent() {
        super(null,null,3,null);
    }

}
