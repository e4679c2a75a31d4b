/*
 * Attachment element whose default value is a list of file metadata records, read by Gson under
 * the "attachment" label; the list is null when the key is absent.
 */
package com.alratia.api_document_manager.entities.attachment;

import com.alratia.api_document_manager.entities.BaseHtmlElement;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HtmlAttachmentElement extends BaseHtmlElement {

    @SerializedName("defaultValue")
    private List<AttachmentValue> defaultValue;

    public final List<AttachmentValue> getDefaultValue() {
        return defaultValue;
    }
}
