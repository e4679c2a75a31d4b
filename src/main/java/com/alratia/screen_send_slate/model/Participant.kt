/*
 * Models the recipients a slate can be sent to as one Serializable hierarchy: email, group, phone
 * number and placeholder variable entries, plus a wrapper that marks another entry as failed.
 * Every subtype supplies an id, a display name, a type string, whether it can be removed and
 * whether it came from the server. Phone and placeholder entries derive their name from number and
 * docName. ErrorParticipant forwards everything to the wrapped entry except accessLevel, which
 * switches from the default UI attributes to the accent ones.
 */
package com.alratia.screen_send_slate.model

import java.io.Serializable

abstract class Participant : Serializable {

    abstract val id: String

    abstract val name: String

    abstract val type: String

    abstract val canBeRemoved: Boolean

    /**
     * A plain function beside the property, so callers can write canBeRemoved() as well as read
     * the property.
     */
    fun canBeRemoved(): Boolean = canBeRemoved

    /**
     * Protected so that only subtypes supply it; other code reads it through isLoadedFromServer.
     */
    protected abstract val loadedFromServer: Boolean

    fun isLoadedFromServer(): Boolean = loadedFromServer

    /**
     * The default UI attributes; only ErrorParticipant overrides them here, with the accent set.
     */
    open val accessLevel: UiAttributes
        get() = UiAttributes.factory.default

    /**
     * name defaults to email when it is not given, so an entry built from an email alone shows
     * that email as its name.
     */
    data class EmailParticipant(
        override val id: String = "",
        val email: String,
        override val name: String = email,
        override val canBeRemoved: Boolean = true,
        override val loadedFromServer: Boolean = false
    ) : Participant() {
        override val type: String
            get() = "email"
    }

    data class GroupParticipant(
        override val id: String = "",
        override val name: String = "",
        override val canBeRemoved: Boolean = true,
        override val loadedFromServer: Boolean = false
    ) : Participant() {
        override val type: String
            get() = "group"
    }

    data class PhoneParticipant(
        override val id: String = "",
        val number: String,
        override val canBeRemoved: Boolean = true,
        override val loadedFromServer: Boolean = false
    ) : Participant() {
        override val name: String
            get() = number
        override val type: String
            get() = "phone_number"
    }

    /**
     * docName is mutable and takes part in data-class equality, so changing it changes equals and
     * hashCode. Don't change it while the object is held in a set or used as a map key.
     */
    data class VariableParticipant(
        override val id: String = "",
        val placeholderId: String,
        override val canBeRemoved: Boolean = true,
        override val loadedFromServer: Boolean = false,
        var docName: String = "",
        val fieldName: String = ""
    ) : Participant() {
        override val name: String
            get() = docName
        override val type: String
            get() = "placeholder"
    }

    data class ErrorParticipant(val innerParticipant: Participant) : Participant() {
        override val id: String
            get() = innerParticipant.id
        override val name: String
            get() = innerParticipant.name
        /**
         * type repeats the inner participant's type, so telling an error entry apart needs an
         * is-check on ErrorParticipant rather than the type string.
         */
        override val type: String
            get() = innerParticipant.type
        override val canBeRemoved: Boolean
            get() = innerParticipant.canBeRemoved
        /**
         * Reads the inner flag through isLoadedFromServer, because Kotlin does not allow a
         * protected member to be read through a reference typed as Participant.
         */
        override val loadedFromServer: Boolean
            get() = innerParticipant.isLoadedFromServer()
        override val accessLevel: UiAttributes
            get() = UiAttributes.factory.accent
    }
}
