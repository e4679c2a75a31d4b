/*
 * Screen for writing feedback after a rating. onCreate shows the rating passed in the RATE_KEY
 * extra on an AsRateBar and wires three inputs: back navigates to the dashboard, send hands the
 * typed text and truncated rating to RateUsFeedbackViewModel.submitFeedback, and any text change
 * hides the error label. onError turns EmptyFeedbackException into that label and passes other
 * errors to the base class. Views are memoized by findViewCached, and the rating and view model
 * are lazy so they are read only once they are needed.
 */
package com.alratia.screen_rate_us.ui.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.alratia.screen_rate_us.ui.AsRateBar;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.EditTextKt;
import com.alratia.utils_android.ext.TextChangeWatcher;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import app.account.NavRoute;
import app.rateus.IdResIds;
import app.rateus.LayoutResIds;
import app.rateus.StringResIds;
import app.ui.base.ViewModelActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class RateUsFeedbackActivity extends ViewModelActivity<RateUsFeedbackViewModel> {

    private HashMap viewCache;
    private final int layoutRes = LayoutResIds.activity_rate_us_feedback;
    private final Lazy viewModel = LazyKt.lazy(new RateUsFeedbackViewModelProvider(this, null, null));
    /**
     * Lazy so the intent is read at first use in onCreate, after the framework has attached it;
     * reading it during construction would find no intent.
     */
    private final Lazy ratingValue$delegate;

    private final float getRatingValue() {
        return ((Number) this.ratingValue$delegate.getValue()).floatValue();
    }

    @Override
    public void onError(Throwable error) {
        // The label stays visible until the next text change hides it through
        // FeedbackTextListener.
        if (error instanceof EmptyFeedbackException) {
            TextView view = (TextView) this.findViewCached(IdResIds.tv_error_feedback);
            view.setText(StringResIds.rate_us_feedback_empty_error);
            ViewExtKt.show(view);
        } else {
            super.onError(error);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView view = (ImageView) this.findViewCached(IdResIds.iv_rate_us_back);
        ViewExtKt.onClick(view, new BackClickListener());
        // -1 means no rating was passed in the intent.
        if (this.getRatingValue() != -1.0F) {
            RatingBar bar = (AsRateBar) this.findViewCached(IdResIds.asrb_rate_us_feedback);
            bar.setRating(this.getRatingValue());
        }

        MaterialButton button = (MaterialButton) this.findViewCached(IdResIds.btn_rate_us_send_feedback);
        ViewExtKt.onClick(button, new SendClickListener());
        EditText text = (AppCompatEditText) this.findViewCached(IdResIds.et_rate_us_feedback);
        // Any edit hides the error, so the message from an empty submit disappears as soon as the
        // user types.
        text.addTextChangedListener(new TextChangeWatcher(new FeedbackTextListener()));
    }

    public View findViewCached(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A null result is cached but still counts as a miss, so the next call looks it up again.
        View cached = (View) viewCache.get(resId);
        if (cached == null) {
            cached = findViewById(resId);
            viewCache.put(resId, cached);
        }

        return cached;
    }

    @Override
    protected RateUsFeedbackViewModel getViewModel() {
        return (RateUsFeedbackViewModel) viewModel.getValue();
    }

    public RateUsFeedbackActivity() {
        this.ratingValue$delegate = LazyKt.lazy(new RatingExtractor());
    }

    final class RatingExtractor extends Lambda implements Function0 {

        RatingExtractor() {
            super(0);
        }

        @Override
        public final Float invoke() {
            // A missing extra yields -1, which onCreate treats as no rating.
            return getIntent().getFloatExtra("RATE_KEY", -1.0F);
        }
    }

    final class BackClickListener extends Lambda implements Function1 {

        BackClickListener() {
            super(1);
        }

        public final void invoke(View it) {
            // Back opens the dashboard route.
            navigate((NavRoute) NavRoute.SingleTopRoute.DashboardRoute.instance);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }
    }

    final class SendClickListener extends Lambda implements Function1 {

        SendClickListener() {
            super(1);
        }

        public final void invoke(View it) {
            AppCompatEditText text = (AppCompatEditText) findViewCached(IdResIds.et_rate_us_feedback);
            String s = EditTextKt.getTextString(text);
            // The rating is truncated toward zero: 2.5 is sent as 2, and a missing extra sends -1.
            getViewModel().submitFeedback(s, (int) getRatingValue());
            // The keyboard is hidden once the submission has been handed to the view model.
            ActivityExtKt.hideKeyboard(RateUsFeedbackActivity.this);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }
    }

    final class FeedbackTextListener extends Lambda implements Function1 {

        FeedbackTextListener() {
            super(1);
        }

        /**
         * The new text is not used; only the error label is hidden.
         */
        public final void invoke(String it) {
            TextView errorView = (TextView) findViewCached(IdResIds.tv_error_feedback);
            ViewExtKt.hide(errorView);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((String) p1);
            return Unit.INSTANCE;
        }
    }
}
