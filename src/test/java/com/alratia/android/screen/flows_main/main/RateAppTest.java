/*
 * Covers the rating prompt on the main screen. Each test calls ReviewCallback.onDone ten times
 * before launch and then sets a rating on the screen's rating bar. A rating of 2 must start the
 * feedback screen, whose sent text reaches the fake backend's reviews with the user's email, and
 * that screen closes with OK. A rating of 5 must start a view intent to the market details page; a
 * fake store activity is registered first so the intent can resolve.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.RatingBar;

import app.review.docs.ReviewCallback;
import app.start.AppRun;

import com.alratia.screen_rate_us.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Once the user has opened ten documents, the main screen asks for a rating; a low one opens
 * the feedback form, whose text goes to the review service with the user's email; a high one opens
 * the app's page in the store.
 */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        run.signIn("anna@example.com", "Secret-pass1", "acme");
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void rateAppAndSendFeedback() {
        // Ten onDone calls stand for ten opened documents; they come before launch, so the
        // prompt's condition is already met when the main screen starts.
        for (int opened = 0; opened < 10; opened++) {
            AppRun.get(ReviewCallback.class).onDone();
        }
        Activity screen = run.launch();
        ((RatingBar) AppRun.findView(screen, R.id.asrb_rate)).setRating(2f);
        // A rating of 2 out of 5 takes the low branch, so the next started activity is the
        // feedback form.
        run.settle();
        Activity feedback = run.follow(shadowOf(screen).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.et_rate_us_feedback)).setText("Signing is slow");
        feedback.findViewById(R.id.btn_rate_us_send_feedback).performClick();
        run.settle();
        // Exactly one review is expected, so a second send from the same tap would fail here.
        assertEquals(1, run.backend.reviews().size());
        assertTrue(run.backend.reviews().toString(), run.backend.reviews().stream().anyMatch(review -> review.contains("anna@example.com") && review.contains("Signing is slow")));
        // Sent, the feedback screen closes with OK.
        assertTrue(feedback.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(feedback).getResultCode());
    }

    @Test
    public void highRatingOpensStorePage() {
        // A fake store activity with a market-scheme view filter is registered, so the view intent
        // started below has somewhere to resolve.
        ComponentName store = new ComponentName("org.example.store", "org.example.store.Details");
        IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("market");
        shadowOf(run.app.getPackageManager()).addActivityIfNotPresent(store);
        shadowOf(run.app.getPackageManager()).addIntentFilterForActivity(store, details);
        for (int opened = 0; opened < 10; opened++) {
            AppRun.get(ReviewCallback.class).onDone();
        }
        // The rating prompt again needs the ten onDone calls above to be made before launch.
        Activity screen = run.launch();
        ((RatingBar) AppRun.findView(screen, R.id.asrb_rate)).setRating(5f);
        run.settle();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=" + screen.getPackageName(), String.valueOf(started.getData()));
    }
}
