/*
 * Represents a closed, serializable set of role actions (none, a personal message with optional
 * subject and text, or a role-to-email pairing), so a when over it can be exhaustive.
 */
package com.alratia.screen_send_slate.model;

import java.io.Serializable;

sealed class RoleAction : Serializable {

    object NoAction : RoleAction()

    data class PersonalMessageModel(
        val roleId: String,
        val subject: String? = null,
        val message: String? = null
    ) : RoleAction()

    data class RoleIdContainer(val roleId: String, val userEmail: String) : RoleAction()
}
