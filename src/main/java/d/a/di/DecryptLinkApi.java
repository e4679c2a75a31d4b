/*
 * Declares the Retrofit call that sends an encrypted link as the link query parameter and emits
 * the response's Link as a single value.
 */
package d.a.di;

import com.alratia.api_mailer.entities.Link;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Remote API for decrypting links
 */
public interface DecryptLinkApi {
    @GET("v1/r/decrypt")
    io.reactivex.Single<Link> decryptLink(@Query("link") String encryptedLink);
}
