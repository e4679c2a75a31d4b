/*
 * Builds OkHttp request bodies: toBody writes JSON:API through the jsonapi converter, and
 * toJsonRequestBody writes plain JSON with Gson. isInvalidToken sorts errors by type.
 */
package app.api.error

import com.github.jasminb.jsonapi.JSONAPIDocument
import com.github.jasminb.jsonapi.ResourceConverter
import com.github.jasminb.jsonapi.SerializationSettings
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Wraps one item in a read-only single-element list.
 */
fun <T> toList(item: T): List<T> = listOf(item)

/**
 * Writes the object as a JSON:API document; a list is written as a collection. The relationships
 * named in includeToSave are sent in the document's included section.
 */
@Suppress("UNCHECKED_CAST")
fun Any.toBody(
    converter: ResourceConverter,
    meta: Map<String, Any>? = null,
    includeToSave: List<String> = listOf()
): RequestBody {
    val document = JSONAPIDocument<Any>(this)
    // Without meta, the document carries none.
    if (meta != null) {
        document.meta = meta
    }
    val builder = SerializationSettings.Builder()
    includeToSave.forEach { builder.includeRelationship(it) }
    // The runtime type picks the writer, so a list passed as Any is still written as a collection.
    val bytes = if (this is Iterable<*>) {
        converter.writeDocumentCollection(document as JSONAPIDocument<out Iterable<*>>, builder.build())
    } else {
        converter.writeDocument(document, builder.build())
    }
    return bytes.toRequestBody("application/vnd.api+json".toMediaType())
}

/**
 * Serialises with this Gson instance and labels the body application/json.
 */
fun Gson.toJsonRequestBody(body: Any): RequestBody =
    toJson(body).toRequestBody("application/json".toMediaType())

/**
 * A reset or verification code the server refused.
 */
val Throwable.isInvalidToken: Boolean
    get() = this is BadRequestException || this is ValidationException || this is NotFoundException
