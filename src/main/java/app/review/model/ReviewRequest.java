package app.review.model;

import d.h.b.y.c_2;

import i.c0.d.k_2;

/**
 * Request body for a review. Each field is written under the key in its annotation.
 */
public final class ReviewRequest {

    @c_2("app_id")
    private final String appId;

    @c_2("author")
    private final String author;

    @c_2("review")
    private final String review;

    @c_2("rating")
    private final String rating;

    @c_2("date")
    private final String date;

    @c_2("version")
    private final String version;

    /**
     * The feedback argument is stored as "review". Rating is already a string here.
     */
    public ReviewRequest(String appId, String author, String feedback, String rating, String date, String version) {
        k_2.e(appId, "appId");
        k_2.e(author, "author");
        k_2.e(feedback, "feedback");
        k_2.e(rating, "rating");
        k_2.e(date, "date");
        k_2.e(version, "version");
        this.appId = appId;
        this.author = author;
        this.review = feedback;
        this.rating = rating;
        this.date = date;
        this.version = version;
    }
}
