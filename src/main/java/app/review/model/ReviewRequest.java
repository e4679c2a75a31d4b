/*
 * Gson request body for the review POST: six non-null strings, each serialized under the JSON key
 * named in its SerializedName.
 */
package app.review.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRequest {

    @SerializedName("app_id")
    private final String appId;

    @SerializedName("author")
    private final String author;

    @SerializedName("review")
    private final String review;

    @SerializedName("rating")
    private final String rating;

    @SerializedName("date")
    private final String date;

    @SerializedName("version")
    private final String version;

    /**
     * The feedback argument is stored as review and sent under the review key. All six arguments
     * are null-checked, so none may be missing.
     */
    public ReviewRequest(String appId, String author, String feedback, String rating, String date, String version) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(version, "version");
        this.appId = appId;
        this.author = author;
        this.review = feedback;
        this.rating = rating;
        this.date = date;
        this.version = version;
    }
}
