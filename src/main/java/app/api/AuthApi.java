/*
 * Declares the Retrofit endpoints for sign-in, password change and reset, social and client-token
 * login, short-link unwrapping, mobile maintenance status and flow public links. Each call returns
 * an RxJava Single that sends its request when subscribed. FlowsModule creates one instance
 * against the default base URL. Plain JSON replies map to model classes, JSON:API replies arrive
 * wrapped in JSONAPIDocument, and ResponseBody results stay unparsed.
 */
package app.api;

import com.alratia.apiairslate.models.entities.client_token.ClientTokenRequest;
import com.alratia.apiairslate.models.entities.flows.public_link.FlowPublicLinkResponse;
import com.alratia.apiairslate.models.entities.login.AccessTokenResponse;
import com.alratia.apiairslate.models.entities.login.ChangePasswordBody;
import com.alratia.apiairslate.models.entities.login.ForgotPasswordBody;
import com.alratia.apiairslate.models.entities.login.LoginViaSocialAccessToken;
import com.alratia.apiairslate.models.entities.login.LoginViaSocialCode;
import com.alratia.apiairslate.models.entities.login.LoginWithEmailBody;
import com.alratia.apiairslate.models.entities.login.VerifyForgotPasswordTokenBody;
import com.alratia.apiairslate.models.entities.maintenance.MaintenanceStatusResponse;
import com.alratia.apiairslate.models.entities.shortener.UnwrappedLinkResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthApi {

    @POST("api/v1/auth/change-password")
    io.reactivex.Single<ResponseBody> changePassword(@Header("Authorization") String token, @Body ChangePasswordBody body);

    /**
     * Here the Authorization header carries a client id, not a user token as in changePassword and
     * createFlowPublicLink.
     */
    @POST("api/v1/auth/sign-in")
    io.reactivex.Single<AccessTokenResponse> signIn(@Header("Authorization") String clientId, @Body LoginWithEmailBody body);

    @POST("api/v1/auth/forgot-password")
    io.reactivex.Single<ResponseBody> forgotPassword(@Header("Authorization") String clientId, @Body ForgotPasswordBody body);

    /**
     * Because the result is wrapped in Response, non-2xx statuses arrive as values with a status
     * code and do not fail the Single.
     */
    @POST("api/v1/auth/verify-forgot-password-token")
    io.reactivex.Single<Response<ResponseBody>> verifyForgotPasswordToken(@Header("Authorization") String clientId, @Body VerifyForgotPasswordTokenBody body);

    @GET("api/v1/url-shortener/links")
    io.reactivex.Single<com.github.jasminb.jsonapi.JSONAPIDocument<UnwrappedLinkResponse>> getUnwrappedLink(@Query("short_url") String linkId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths around it.
     */
    @GET("/api/v1/product-maintenances/mobile/status")
    io.reactivex.Single<com.github.jasminb.jsonapi.JSONAPIDocument<List<MaintenanceStatusResponse>>> getMobileMaintenanceStatus();

    /**
     * The body is a prebuilt RequestBody, so Retrofit sends it as given without passing it through
     * a converter.
     */
    @POST("api/v1/flows/public/{flowId}/public-links")
    io.reactivex.Single<com.github.jasminb.jsonapi.JSONAPIDocument<FlowPublicLinkResponse>> createFlowPublicLink(@Header("Authorization") String token, @Path("flowId") String flowId, @Body RequestBody body);

    @GET("api/v1/autologin/email")
    io.reactivex.Single<AccessTokenResponse> signInByHash(@Query("hash") String hash);

    /**
     * Shares its path with socialSignInByAccessToken; only the body type differs.
     */
    @POST("api/v1/auth/social/token")
    io.reactivex.Single<AccessTokenResponse> socialSignInByCode(@Body LoginViaSocialCode authData);

    @POST("api/v1/auth/token")
    io.reactivex.Single<AccessTokenResponse> clientTokenSignIn(@Body ClientTokenRequest clientTokenRequest);

    @POST("api/v1/auth/social/token")
    io.reactivex.Single<AccessTokenResponse> socialSignInByAccessToken(@Body LoginViaSocialAccessToken socialToken);
}
