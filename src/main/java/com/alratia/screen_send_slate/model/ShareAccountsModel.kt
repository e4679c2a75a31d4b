/*
 * Holds one share-account entry and its resolution result; only type is mutable, and the empty
 * companion object lets extension functions attach to the class.
 */
package com.alratia.screen_send_slate.model;

data class ShareAccountsModel(
    val id: String = "",
    val participantId: String = "",
    var type: String,
    val value: String = "",
    val resolvingError: String = "",
    val errorCode: Int = -1,
    val isResolved: Boolean = false
) {

    companion object
}
