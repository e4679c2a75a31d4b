/*
 * Retrofit interface that posts a review body to api/v1/review, relative to the base URL, with an
 * Authorization header built by the caller.
 */
package app.review;

import app.review.model.ReviewRequest;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Response;

public interface ReviewApi {

    @POST("api/v1/review")
    Single<Response<ResponseBody>> submitReview(@Header("Authorization") String authorization, @retrofit2.http.Body ReviewRequest reviewRequest);
}
