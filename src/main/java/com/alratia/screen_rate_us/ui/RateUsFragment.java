/*
 * Rate-us dialog holding a skip label and an AsRateBar. onViewCreated wires the skip label to
 * close the dialog and the bar to hand any positive rating to RateUsViewModel before closing.
 * Views are fetched through findViewCached, which memoizes findViewById results in a map that
 * onDestroyView empties, so a recreated view never gets references from an earlier one. The view
 * model is resolved lazily through Koin by RateUsViewModelProvider.
 */
package com.alratia.screen_rate_us.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alratia.utils_android.ext.ViewExtKt;

import app.rateus.IdResIds;
import app.rateus.LayoutResIds;
import app.ui.dialog.BaseViewModelDialog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

/**
 * Dialog that forwards a star choice to the view model; skipping only calls dismiss().
 */
public final class RateUsFragment extends BaseViewModelDialog<RateUsViewModel> {
    /**
     * Maps view id to found view; created on the first lookup and emptied when the view is
     * destroyed.
     */
    private HashMap viewCache;
    private final int layoutRes = LayoutResIds.fragment_rate_us;

    private final Lazy viewModel = LazyKt.lazy(new RateUsViewModelProvider(this, null, null));


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView view1 = (TextView) findViewCached(IdResIds.tv_skip);
        ViewExtKt.onClick(view1, new SkipClickListener());
        RatingBar bar = (AsRateBar) findViewCached(IdResIds.asrb_rate);
        bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A zero rating is ignored; any positive value, whether or not fromUser is set,
                // reaches the view model and closes the dialog.
                if (rating > 0) {
                    getViewModel().onRatingSelected(rating);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap view1 = this.viewCache;
        if (view1 != null) {
            view1.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    public View findViewCached(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A null entry, whether never looked up or stored because findViewById found nothing,
        // triggers a fresh lookup.
        View cached = (View) this.viewCache.get(resId);
        if (cached == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed there is no root; null is returned
            // without caching so a later call can retry.
            if (root == null) {
                return null;
            }

            cached = root.findViewById(resId);
            this.viewCache.put(resId, cached);
        }

        return cached;
    }

    @Override
    public RateUsViewModel getViewModel() {
        return (RateUsViewModel) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops references to the destroyed views.
        this.clearViewCache();
    }

    /**
     * Kotlin Function1 adapter for ViewExtKt.onClick; the untyped invoke casts the argument and
     * returns Unit as Kotlin callers expect.
     */
    final class SkipClickListener extends Lambda implements Function1 {

        SkipClickListener() {
            super(1);
        }

        public final void invoke(View it) {
            dismiss();
        }

        @Override
        public Object invoke(Object p1) {
            invoke((View) p1);
            return Unit.INSTANCE;
        }
    }
}
