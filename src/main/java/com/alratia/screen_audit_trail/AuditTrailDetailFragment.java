/*
 * Dialog that fills its title, time, icon background color and icon from the AuditTrailDetailItem
 * given to its constructor, and closes when its OK button is clicked. Views are found through a
 * per-fragment cache that onDestroyView empties. As a result, a view created later does not get
 * views cached from an earlier one.
 */
package com.alratia.screen_audit_trail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alratia.screen_audit_trail.model.AuditTrailDetailItem;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import app.ui.dialog.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

/**
 * Dialog with the details of a single audit event.
 */
public final class AuditTrailDetailFragment extends BaseDialogFragment {
    private final int layoutId;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    private final AuditTrailDetailItem params;

    /**
     * The item must be non-null. It is kept in a field, and onViewCreated reads it to fill the
     * views.
     */
    public AuditTrailDetailFragment(AuditTrailDetailItem params) {
        super();
        Intrinsics.checkNotNullParameter(params, "params");
        this.params = params;
        layoutId = LayoutIds.layoutAuditTrailFilter;
    }

    /**
     * Views are filled only after super.onViewCreated, when getView already returns the new root
     * that findCachedView searches.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AuditTrailDetailItem pItem = params;
        TextView tvTrailDetailTitle = (TextView) findCachedView(ViewIds.tv_audit_trail_detail_title);
        Intrinsics.checkNotNullExpressionValue(tvTrailDetailTitle, "tv_audit_trail_detail_title");
        tvTrailDetailTitle.setText(pItem.getText());
        TextView tvTrailDetailTime = (TextView) findCachedView(ViewIds.tv_audit_trail_detail_time);
        Intrinsics.checkNotNullExpressionValue(tvTrailDetailTime, "tv_audit_trail_detail_time");
        tvTrailDetailTime.setText(pItem.getDateTime());
        ImageView ivEventLargeIconBg = (ImageView) findCachedView(ViewIds.iv_event_large_icon_bg);
        Intrinsics.checkNotNullExpressionValue(ivEventLargeIconBg, "iv_event_large_icon_bg");
        // The item's color tints the background view, and its icon is loaded into the separate
        // foreground view.
        ImageViewKt.changeBackgroundColor(ivEventLargeIconBg, pItem.getColor());
        ImageView ivEventLargeIcon = (ImageView) findCachedView(ViewIds.iv_event_large_icon);
        Intrinsics.checkNotNullExpressionValue(ivEventLargeIcon, "iv_event_large_icon");
        ImageViewKt.loadImage(ivEventLargeIcon, pItem.getIcon());
        MaterialButton btnAuditTrailOk = (MaterialButton) findCachedView(ViewIds.btn_audit_trail_ok);
        Intrinsics.checkNotNullExpressionValue(btnAuditTrailOk, "btn_audit_trail_ok");
        ViewExtKt.setOnClick(btnAuditTrailOk, new OkClickHandler(this));
    }

    private HashMap viewCache;

    /**
     * Returns null without caching when the fragment has no view, which is the case before its
     * view is created or after it is destroyed. Otherwise it finds the view under the current root
     * and caches it by id.
     */
    public View findCachedView(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View result = (View) viewCache.get(resId);

        if (result == null) {
            View view = this.getView();
            if (view == null) {
                return null;
            }
            result = view.findViewById(resId);
            viewCache.put(resId, result);
        }

        return result;
    }

    /**
     * Empties the cache but keeps the map, so the next lookup repopulates it from the current
     * view.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Clears the cache after the base class tears the view down, so no destroyed View stays
     * reachable from this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Adapts dismiss to the one-argument click function that ViewExtKt.setOnClick expects.
     */
    class OkClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        OkClickHandler(AuditTrailDetailFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        public final void handle(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            this.fragment.dismiss();
        }

        public Unit invoke(View view) {
            handle(view);
            return Unit.INSTANCE;
        }

        private final AuditTrailDetailFragment fragment;

    }
}
