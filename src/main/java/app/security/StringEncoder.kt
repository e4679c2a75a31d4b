/*
 * Hashes a string's UTF-8 bytes and returns the digest as Base64, or null on any exception, such
 * as an unknown algorithm name.
 */
package app.security

import android.content.Context
import android.util.Base64
import java.security.MessageDigest

class StringEncoder(private val context: Context, private val algorithm: String = "MD5") {

    fun encode(value: String): String? =
        try {
            val digest = MessageDigest.getInstance(algorithm).digest(value.toByteArray())
            // Base64.DEFAULT ends the text with a newline, so compare results with that in mind.
            Base64.encodeToString(digest, Base64.DEFAULT)
        } catch (e: Exception) {
            null
        }
}
