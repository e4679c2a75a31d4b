/*
 * Carries one document identifier read from the JSON key "documentId". Equality, hashing and text
 * form rest on that single nullable field, and an instance is the payload of DocumentEvent.
 */
package com.alratia.document_manager_core.webview.i;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentData {
    @SerializedName("documentId")
    private final String documentId;

    public DocumentData() {
        // Mask 1 nulls the only argument, so a Gson-created instance starts with a null
        // documentId.
        this(null, 1, null);
    }

    public DocumentData( String documentId) {
        this.documentId = documentId;
    }

    public DocumentData(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public final  String getDocumentId() {
        return this.documentId;
    }

    public boolean equals( Object obj) {
        if (this != obj) {
            if (obj instanceof DocumentData) {
                return Intrinsics.areEqual(this.documentId, ((DocumentData) obj).documentId);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.documentId;
        // A null id hashes to 0; otherwise the string's hash is used, so instances that are equal
        // share a hash.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "DocumentData(documentId=" + this.documentId + ")";
    }
}
