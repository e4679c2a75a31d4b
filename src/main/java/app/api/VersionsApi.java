/*
 * Retrofit endpoint that fetches the Android version list as a JSON:API document inside an RxJava
 * Single.
 */
package app.api;

import com.alratia.apiairslate.models.entities.AvailableVersions;

import retrofit2.http.GET;

public interface VersionsApi {

    @GET("api/v1/mobile/versions/android")
    io.reactivex.Single<com.github.jasminb.jsonapi.JSONAPIDocument<AvailableVersions>> getAndroidVersions();
}
