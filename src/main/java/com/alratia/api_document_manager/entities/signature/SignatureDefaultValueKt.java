/*
 * Holds the PNG base64 data URI prefix as a private constant.
 */
package com.alratia.api_document_manager.entities.signature;

public final class SignatureDefaultValueKt {
    private static final String base64mask = "data:image/png;base64,";
}
