/*
 * Sends user feedback to the review API. sendFeedback packs the message, author email, score, date
 * and the app's id and version into a ReviewRequest. It authenticates with a bearer token from the
 * network config and passes the response through the handling inherited from BaseRepository.
 */
package app.review;

import app.api.error.ApiErrorHandler;
import app.api.error.BaseRepository;
import app.buildinfo.AppBuildConfig;
import app.review.model.ReviewRequest;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewService extends BaseRepository {

    private final ReviewApi api;
    private final AppBuildConfig buildConfig;
    private final app.config.BaseConfig networkConfig;

    public ReviewService(ReviewApi api,
                         AppBuildConfig appBuildConfig,
                         app.config.BaseConfig networkConfig,
                         ApiErrorHandler errorHandler) {
        super(errorHandler);

        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(appBuildConfig, "appBuildConfig");
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.api = api;
        this.buildConfig = appBuildConfig;
        this.networkConfig = networkConfig;
    }

    public final Single<Boolean> sendFeedback(String email, String msg, int score, String humanReadableDate) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(humanReadableDate, "humanReadableDate");
        String version = buildConfig.getVersionName();
        String appId = buildConfig.getAppId();
        // The score is sent as text (4 becomes "4"); the email fills the author field and msg
        // fills the review field.
        ReviewRequest reviewRequest = new ReviewRequest(appId, email, msg, String.valueOf(score), humanReadableDate, version);
        String authString = "Bearer " + networkConfig.getServiceToken();
        // The stream from handleBooleanResponse is narrowed to a Single, which fails if the stream
        // emits no item or more than one.
        return handleBooleanResponse(api.submitReview(authString, reviewRequest)).singleOrError();
    }
}
