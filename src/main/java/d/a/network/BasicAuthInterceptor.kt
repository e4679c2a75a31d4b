/*
 * OkHttp interceptor that rebuilds each request with an added Authorization Basic header carrying
 * the pre-encoded credentials, then continues the chain.
 */
package d.a.network

import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(
    private val credentials: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Basic $credentials")
            .build()

        return chain.proceed(request)
    }
}
