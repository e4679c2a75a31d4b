/*
 * Sends feedback as one Rx chain: check the message, load the current user, then send the user's
 * email, message, rating and today's date in the user's time zone to ReviewService. The chain is
 * subscribed through a BaseViewModel helper that handles loading and finishing. A blank message
 * ends the chain with EmptyFeedbackException before the user is loaded or anything is sent.
 */
package com.alratia.screen_rate_us.ui.feedback;

import com.alratia.core_app.base_view_model.BaseViewModel;

import app.datetime.DateTimeUtilsKt;
import app.review.ReviewService;
import app.settings.UserRepository;
import app.model.local.UserLocal;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;

public final class RateUsFeedbackViewModel extends BaseViewModel {
    private final ReviewService reviewPlatformApi;
    private final UserRepository userRepository;

    public RateUsFeedbackViewModel(ReviewService reviewPlatformApiHelper, UserRepository userRepository) {
        super();
        this.reviewPlatformApi = reviewPlatformApiHelper;
        this.userRepository = userRepository;
    }

    public final void submitFeedback(final String msg, final int rating) {
        Observable observable = Observable.fromCallable(new EmptyMessageCallable<>(msg))
                .flatMap(new Function<Unit, ObservableSource<? extends UserLocal>>() {
                    @Override
                    public final ObservableSource<? extends UserLocal> apply(Unit it) {
                        // Kotlin default-argument bridge: mask 1 makes the repository use its
                        // default for the first optional parameter in place of the false
                        // placeholder.
                        return UserRepository.DefaultImpls.getUser$default(getUserRepository(RateUsFeedbackViewModel.this), false, 1, null);
                    }
                }).flatMap(new Function<UserLocal, ObservableSource<? extends Boolean>>() {
                    @Override
                    public final ObservableSource<? extends Boolean> apply(UserLocal user) {
                        // The date is taken at send time in the user's zone as yyyy-MM-dd, so a
                        // late-evening send in UTC may carry the next local day.
                        String currentDate = DateTimeUtilsKt.formatDate(System.currentTimeMillis(), "yyyy-MM-dd", user.getTimeZone());
                        // Converted to an Observable so it fits the flatMap; the send result is
                        // emitted as a Boolean.
                        return getReviewPlatformApi(RateUsFeedbackViewModel.this).sendFeedback(user.getEmail(), msg, rating, currentDate).toObservable();
                    }
                });
        // Mask 1 makes the helper use its default for the argument after the observable.
        BaseViewModel.subscribeByWithLoadingAndFinish$default(this, observable, null, 1, null);
    }

    /**
     * Static accessors let the anonymous Functions in submitFeedback reach the private fields.
     */
    public static final ReviewService getReviewPlatformApi(RateUsFeedbackViewModel model) {
        return model.reviewPlatformApi;
    }

    public static final UserRepository getUserRepository(RateUsFeedbackViewModel model) {
        return model.userRepository;
    }
}
