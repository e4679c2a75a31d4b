/*
 * Top-level event body wrapping Data. The two shared instances differ only in the attribute name:
 * "closed" or "saved".
 */
package com.alratia.api_document_manager.entities

import com.google.gson.annotations.SerializedName

data class DmEvent(
    @SerializedName("data") val data: Data = Data()
) {
    companion object {
        val closedEvent = DmEvent(data = Data(attributes = Attr(name = "closed")))
        val savedEvent = DmEvent(data = Data(attributes = Attr(name = "saved")))
    }
}
