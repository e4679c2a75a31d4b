/*
 * Holds one audit-trail entry as a JSON:API resource of type audit-trail-report, with Jackson
 * filling each field from its snake_case key. Equality and hashing use only text, eventType and
 * timestamp. Two entries that differ only in location, IP, user agent or message therefore count
 * as equal, and collapse into one inside sets or map keys.
 */
package com.alratia.apiairslate.models.entities.audit_trail

import app.api.error.SlateSummary
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type

@Type("audit-trail-report")
class AuditTrailReport: SlateSummary() {
    @field:JsonProperty("text")
    var text: String?= null

    @field:JsonProperty("event_type")
    var eventType: String?= null

    @field:JsonProperty("timestamp")
    var timestamp: String?= null

    @field:JsonProperty("user_agent")
    var userAgent: String?= null

    @field:JsonProperty("geo_latitude")
    var geoLatitude: String?= null

    @field:JsonProperty("geo_longitude")
    var geoLongitude: String?= null

    @field:JsonProperty("ip")
    var ip: String?= null

    @field:JsonProperty("message")
    var message: TrailMessage?= null

    /**
     * Requires the exact same runtime class, so a subclass instance never equals an
     * AuditTrailReport. A field that is null on both sides counts as matching.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as AuditTrailReport

        if (text != other.text) return false
        if (eventType != other.eventType) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so with all three null the hash is 0, which stays consistent
        // with equals.
        var result = text?.hashCode() ?: 0
        result = result * 31 + (eventType?.hashCode() ?: 0)
        result = result * 31 + (timestamp?.hashCode() ?: 0)
        return result
    }
}
