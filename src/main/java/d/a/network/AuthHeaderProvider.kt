/*
 * Supplies a single OkHttp interceptor that adds Basic auth: the support and analytics tokens are
 * joined with a colon and Base64-encoded.
 */
package d.a.network

import android.util.Base64
import app.config.BaseConfig
import okhttp3.Interceptor

class AuthHeaderProvider(private val networkConfig: BaseConfig) {

    private fun createAuthInterceptor(): Interceptor {
        val concat = "${networkConfig.supportToken}:${networkConfig.analyticsToken}"
        // NO_WRAP keeps line breaks out, since a line break would corrupt the header value.
        val encoded = Base64.encodeToString(concat.toByteArray(), Base64.NO_WRAP)
        return BasicAuthInterceptor(encoded)
    }

    fun getInterceptors(): List<Interceptor> {
        return listOf(createAuthInterceptor())
    }
}
