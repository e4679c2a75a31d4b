/*
 * Builds a JSON:API ResourceConverter on top of a Jackson mapper that tolerates unknown fields and
 * leaves null values out of its output.
 */
package app.network

import app.api.error.SlateSummary
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.ResourceConverter
import com.github.jasminb.jsonapi.SerializationFeature

class ObjectMapperFactory {

    fun createMapper(entities: List<Class<out SlateSummary>>): ResourceConverter {
        val objectMapper = ObjectMapper().apply {
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            setSerializationInclusion(JsonInclude.Include.NON_NULL)
        }
        // Only the given entity classes are registered as resource types. Relationship attributes
        // are written, and relationships that name unregistered types don't make reading fail.
        return ResourceConverter(objectMapper, *entities.toTypedArray()).apply {
            enableSerializationOption(SerializationFeature.INCLUDE_RELATIONSHIP_ATTRIBUTES)
            enableDeserializationOption(com.github.jasminb.jsonapi.DeserializationFeature.ALLOW_UNKNOWN_TYPE_IN_RELATIONSHIP)
        }
    }
}
