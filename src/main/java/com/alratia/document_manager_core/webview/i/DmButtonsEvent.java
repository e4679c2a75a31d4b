/*
 * An envelope whose payload is a DmButtonsPayload; mask 3 leaves both payload and type null.
 */
package com.alratia.document_manager_core.webview.i;

public final class DmButtonsEvent extends PayloadEnvelope<DmButtonsPayload> {
    public DmButtonsEvent() {
        super(null,null,3,null);
    }
}
