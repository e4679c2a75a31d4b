/*
 * A generic wrapper for messages with JSON keys "payload" and "type". Subclasses bind T to a
 * concrete class. Only the payload has a getter; type is stored but not exposed here.
 */
package com.alratia.document_manager_core.webview.i;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PayloadEnvelope<T> {

    @SerializedName("payload")
    private final T payload;
    @SerializedName("type")
    private final String type;

    public PayloadEnvelope() {
        this(null, null, 3, null);
    }

    public PayloadEnvelope( T payload,  String str) {
        this.payload = payload;
        this.type = str;
    }

    public PayloadEnvelope(Object obj, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the payload and bit 2 nulls type, so mask 3 nulls both. The cast to T is
        // unchecked.
        this((T) ((i & 1) != 0 ? null : obj), (i & 2) != 0 ? null : str);
    }

    public final T getPayload() {
        return this.payload;
    }
}
