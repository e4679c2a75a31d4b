/*
 * An app bar view that inflates a collapsing toolbar layout into itself and exposes its title,
 * right-hand title, title text appearances, background colour and right-title size as properties.
 * Each setter stores the value and pushes it to a child view found through findCachedView. Every
 * constructor seeds the defaults and then calls initAttributes. That method reads the XML
 * attributes, applies them through the setters, recycles the TypedArray and registers a listener
 * that fades the right-hand title as the bar collapses. The setters work only after that
 * inflation, because they cast the looked-up children directly.
 */
package com.alratia.as_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.pagination.CollapseOffsetListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class AirCollapsingAppbar extends AppBarLayout {
    private String toolbarTitle;
    private String toolbarRightTitle;
    private int expandedTitleTextAppearance;
    private int collapsedTitleTextAppearance;
    /**
     * Created lazily by findCachedView and maps each child view id to the view found for it.
     */
    private HashMap viewCache;
    private int cbBackgroundColor;
    /**
     * The constructors first set this from TOOLBAR_RIGHT_TITLE_SIZE, but initAttributes always
     * overwrites it with the attribute value or DEFAULT_TOOLBAR_RIGHT_TITLE_SIZE.
     */
    private int toolbarRightTitleSize;

    public final String getToolbarTitle() {
        return this.toolbarTitle;
    }

    /**
     * The title is shown by the collapsing layout itself, so it appears in both the expanded and
     * the collapsed state.
     */
    public final void setToolbarTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.toolbarTitle = value;
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout)this.findCachedView(IdRes.CTB_FLOWS);
        Intrinsics.checkNotNullExpressionValue(layout, "ctb_flows");
        layout.setTitle(value);
    }

    public final String getToolbarRightTitle() {
        return this.toolbarRightTitle;
    }

    public final void setToolbarRightTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.toolbarRightTitle = value;
        TextView tv = (TextView)this.findCachedView(IdRes.TV_FLOWS_TIGHT_TITLE);
        Intrinsics.checkNotNullExpressionValue(tv, "tv_flows_tight_title");
        tv.setText(value);
    }

    public final int getExpandedTitleTextAppearance() {
        return this.expandedTitleTextAppearance;
    }

    public final void setExpandedTitleTextAppearance(int value) {
        this.expandedTitleTextAppearance = value;
        ((CollapsingToolbarLayout)this.findCachedView(IdRes.CTB_FLOWS)).setExpandedTitleTextAppearance(value);
    }

    public final int getCollapsedTitleTextAppearance() {
        return this.collapsedTitleTextAppearance;
    }

    public final void setCollapsedTitleTextAppearance(int value) {
        this.collapsedTitleTextAppearance = value;
        ((CollapsingToolbarLayout)this.findCachedView(IdRes.CTB_FLOWS)).setCollapsedTitleTextAppearance(value);
    }

    public final int getCbBackgroundColor() {
        return this.cbBackgroundColor;
    }

    public final void setCbBackgroundColor(int value) {
        this.cbBackgroundColor = value;
        CollapsingToolbarLayout layout = (CollapsingToolbarLayout)this.findCachedView(IdRes.CTB_FLOWS);
        Intrinsics.checkNotNullExpressionValue(layout, "ctb_flows");
        layout.setBackground(new ColorDrawable(value));
    }

    public final int getToolbarRightTitleSize() {
        return this.toolbarRightTitleSize;
    }

    public final void setToolbarRightTitleSize(int value) {
        this.toolbarRightTitleSize = value;
        ((TextView)this.findCachedView(IdRes.TV_FLOWS_TIGHT_TITLE)).setTextSize(0, value);
    }

    private final void initAttributes(AttributeSet attrs) {
        // The layout must be inflated first, because every setter called below looks up children
        // of this inflated layout. Passing this as the root attaches the layout to the bar.
        LayoutInflater.from(this.getContext()).inflate(LayoutRes.titleLayout, this);
        TypedArray ta = this.getContext().obtainStyledAttributes(attrs, StyleableRes.ATTRS);
        this.setCbBackgroundColor(ta.getColor(StyleableRes.CB_BACKGROUND_COLOR, this.getContext().getColor(ColorRes.colorHint)));
        String title = ta.getString(StyleableRes.TOOLBAR_TITLE);
        // A string attribute that is missing comes back as null and is replaced with "", because
        // the setter rejects null.
        if (title == null) {
            title = "";
        }

        this.setToolbarTitle(title);
        title = ta.getString(StyleableRes.TOOLBAR_RIGHT_TITLE);
        if (title == null) {
            title = "";
        }

        this.setToolbarRightTitle(title);
        int sizeAttr = StyleableRes.TOOLBAR_RIGHT_TITLE_SIZE;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int defaultRightTitleSize = context.getResources().getDimensionPixelSize(DimenRes.DEFAULT_TOOLBAR_RIGHT_TITLE_SIZE);
        // Falls back to the default dimension when the attribute is absent, replacing the size the
        // constructor set.
        int rightTitleSize = ta.getDimensionPixelSize(sizeAttr, defaultRightTitleSize);
        this.setToolbarRightTitleSize(rightTitleSize);
        int titleTextAppearance = ta.getResourceId(StyleableRes.EXPANDED_TITLE_TEXT_APPEARANCE, 0);
        int collapsedTextAppearance = ta.getResourceId(StyleableRes.COLLAPSED_TITLE_TEXT_APPEARANCE, 0);
        // A resource id of 0 means the attribute was not given; skipping the setter leaves the
        // layout's own text appearance in place.
        if (titleTextAppearance != 0) {
            this.setExpandedTitleTextAppearance(titleTextAppearance);
        }

        if (collapsedTextAppearance != 0) {
            this.setCollapsedTitleTextAppearance(collapsedTextAppearance);
        }

        // Recycling returns the array for reuse, so no attribute reads may follow this call.
        ta.recycle();
        this.bindTitleAlpha();
    }

    private final void bindTitleAlpha() {
        // The AlphaListener is wrapped in CollapseOffsetListener and receives a float each time
        // the bar's vertical offset changes.
        this.addOnOffsetChangedListener(new CollapseOffsetListener(new AlphaListener()));
    }

    public AirCollapsingAppbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.toolbarTitle = "";
        this.toolbarRightTitle = "";
        Intrinsics.checkNotNullParameter(context, "context");
        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        this.toolbarRightTitleSize = viewContext.getResources().getDimensionPixelSize(DimenRes.TOOLBAR_RIGHT_TITLE_SIZE);
        this.initAttributes(attrs);
    }

    public AirCollapsingAppbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.toolbarTitle = "";
        this.toolbarRightTitle = "";
        Intrinsics.checkNotNullParameter(context, "context");
        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        this.toolbarRightTitleSize = viewContext.getResources().getDimensionPixelSize(DimenRes.TOOLBAR_RIGHT_TITLE_SIZE);
        this.initAttributes(attrs);
    }

    public AirCollapsingAppbar(Context context) {
        super(context);
        this.toolbarTitle = "";
        this.toolbarRightTitle = "";
        Intrinsics.checkNotNullParameter(context, "context");
        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "context");
        this.toolbarRightTitleSize = viewContext.getResources().getDimensionPixelSize(DimenRes.TOOLBAR_RIGHT_TITLE_SIZE);
        // With a null attribute set, every value read in initAttributes falls back to its default.
        this.initAttributes(null);
    }

    // Looks up a child view by id once and caches it.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is autoboxed to an Integer key.
        View view = (View)this.viewCache.get(id);
        // A missing child stores null, so later calls search again. A view that is found is kept
        // for the life of this bar, because entries are never removed.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final Toolbar getToolbar() {
        return (Toolbar)this.findCachedView(IdRes.TOOLBAR);
    }

    // Sets the right title's alpha from the collapse fraction.
    final class AlphaListener extends Lambda implements Function1 {
        AlphaListener() {
            super(1);
        }

        /**
         * For a value in the range 0 to 1, abs(it - 1) equals 1 - it. For example, 0 gives alpha 1
         * (fully visible), 0.25 gives 0.75 and 1 gives 0 (hidden).
         */
        public final void applyAlpha(float it) {
            TextView tv = (TextView)AirCollapsingAppbar.this.findCachedView(IdRes.TV_FLOWS_TIGHT_TITLE);
            Intrinsics.checkNotNullExpressionValue(tv, "tv_flows_tight_title");
            tv.setAlpha(Math.abs(it - 1));
        }

        @Override
        public Object invoke(Object value) {
            // Unboxes the Number argument to a float and returns Unit, because the listener is
            // used as a Kotlin function with no result.
            this.applyAlpha(((Number)value).floatValue());
            return Unit.INSTANCE;
        }
    }
}
