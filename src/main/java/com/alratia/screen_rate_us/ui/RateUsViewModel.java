/*
 * Routes a chosen star rating to the next screen. Ratings up to 3 post a feedback route carrying
 * the rating; higher ones post the exit route and mark the prompt as seen in SettingsStorage.
 */
package com.alratia.screen_rate_us.ui;

import com.alratia.core_app.base_view_model.BaseViewModel;

import app.account.NavRoute;
import app.settings.storage.SettingsStorage;

public final class RateUsViewModel extends BaseViewModel {

    private final SettingsStorage storage;

    public RateUsViewModel(SettingsStorage storage) {
        super();
        this.storage = storage;
    }

    private void emitLowRating(float rating) {
        this.postRoute((NavRoute) (new NavRoute.RateUsFeedbackRoute(rating)));
    }

    private void emitHighRating() {
        this.postRoute((NavRoute) NavRoute.ExitAppRoute.instance);
        // Only this branch touches storage; a low rating leaves it unchanged.
        this.storage.markSeen();
    }

    // Ratings of 3 or less ask the user for feedback.
    public final void onRatingSelected(float rating) {
        // Ratings are floats: 3.0 goes to feedback, 3.5 to exit.
        if (rating <= (float) 3) this.emitLowRating(rating);
        else this.emitHighRating();
    }
}
