package app.review;

import app.review.model.ReviewRequest;

import f.b.f_2;

import j.d0;

import m.b0.i_2;
import m.b0.o;
import m.t;

/**
 * Endpoint for submitting a review; the path is resolved against the review platform base URL that
 * ReviewServiceDefinition passes in.
 */
public interface ReviewApi {

    @o("api/v1/review")
    f_2<t<d0>> submitReview(@i_2("Authorization") String authorization, @m.b0.a ReviewRequest reviewRequest);
}
