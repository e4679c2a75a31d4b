/*
 * Singleton that starts RateUsFeedbackActivity with the rating under RATE_KEY, the same key its
 * RatingExtractor reads, with -1 meaning none.
 */
package com.alratia.screen_rate_us.ui.feedback;

import android.content.Context;
import android.content.Intent;

public final class RateUsFeedbackLauncher {
    public static final RateUsFeedbackLauncher INSTANCE;

    private RateUsFeedbackLauncher() {
    }

    public final void launch(Context context, float rate) {
        Intent intent = (new Intent(context, RateUsFeedbackActivity.class)).putExtra("RATE_KEY", rate);
        context.startActivity(intent);
    }

    static {
        INSTANCE = new RateUsFeedbackLauncher();
    }
}
