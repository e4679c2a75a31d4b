/*
 * Maps a personal-message role action to invite email additions, passing message before subject.
 */
package com.alratia.screen_send_slate.model;

import com.alratia.apiairslate.models.entities.user.InviteEmailAdditions;

fun RoleAction.PersonalMessageModel.toInviteEmailAdditions() =
    InviteEmailAdditions(message, subject)
