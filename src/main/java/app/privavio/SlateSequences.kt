/*
 * Offers Kotlin extension forms of the slate sequence modifiers, each passing its receiver and
 * arguments straight to SlateModifiersKt. The JvmName sets the Java class name to
 * SlateSequencesKt.
 */
@file:JvmName("SlateSequencesKt")

package app.privavio

import app.model.local.UserLocal
import com.alratia.apiairslate.models.entities.privavio.Slate
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision

fun Sequence<Slate>.modifyWithTime(user: UserLocal): Sequence<Slate> = SlateModifiersKt.modifyWithTime(this, user)

fun Sequence<Slate>.matchWithRevision(revisions: List<SlateRevision>): Sequence<Slate> = SlateModifiersKt.matchWithRevision(this, revisions)

/**
 * received defaults to true for Kotlin callers that omit it.
 */
fun Sequence<Slate>.modifyWithPeriod(user: UserLocal, received: Boolean = true): Sequence<Slate> = SlateModifiersKt.modifyWithPeriod(this, user, received)

/**
 * showOwnDrafts defaults to false for Kotlin callers that omit it.
 */
fun Sequence<Slate>.modifyWithSigningStatus(user: UserLocal, showOwnDrafts: Boolean = false): Sequence<Slate> = SlateModifiersKt.modifyWithSigningStatus(this, user, showOwnDrafts)
