/*
 * A FrameLayout that inflates the empty-result layout into itself and shows a title, a message, an
 * image and an optional action button. Each constructor installs a no-op action listener, then
 * calls initViews, which tags the view with the string EmptyLayoutHost searches for, caches the
 * four child views and wires the button's click to the current listener. bindState fills the views
 * from an EmptyLayoutState and resizes the image, and setActionVisible toggles the button.
 */
package com.alratia.as_views.empty_layout_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alratia.as_views.IdRes;
import com.alratia.as_views.LayoutRes;
import com.alratia.as_views.StringRes;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultView extends FrameLayout {

	/**
	 * Never null: each constructor sets a no-op default before initViews, and the setter rejects
	 * null.
	 */
	private Function0<Unit> onActionClickListener;
	private TextView titleView;
	private TextView descriptionView;
	private ImageView itemsView;
	private TextView actionView;

	private final void initViews() {
		// EmptyLayoutHost's default setupEmptyLayout passes this same string to findViewWithTag,
		// so both sides must keep using one resource.
		this.setTag(this.getContext().getString(StringRes.empty_result_view_tag));
		View view = (View) KeyboardUtils.inflate((ViewGroup) this, LayoutRes.view_empty_result, true);
		View titleView = (TextView) view.findViewById(IdRes.tv_empty_results_title);
		Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.tv_empty_results_title)");
		this.titleView = (TextView) titleView;
		View descriptionView = (TextView) view.findViewById(IdRes.tv_empty_results_description);
		Intrinsics.checkNotNullExpressionValue(descriptionView, "findViewById(R.id.tv_empty_results_description)");
		this.descriptionView = (TextView) descriptionView;
		View itemsView = (ImageView) view.findViewById(IdRes.iv_empty_items);
		Intrinsics.checkNotNullExpressionValue(itemsView, "findViewById(R.id.iv_empty_items)");
		this.itemsView = (ImageView) itemsView;
		View actionView = (TextView) view.findViewById(IdRes.tv_empty_results_action);
		Intrinsics.checkNotNullExpressionValue(actionView, "findViewById(R.id.tv_empty_results_action)");
		TextView actionTv = (TextView) actionView;
		this.actionView = actionTv;
		if (this.actionView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("actionTv");
		}

		final class ActionClickHandler extends Lambda implements Function1 {
			@Override
			public Object invoke(Object view) {
				this.onClick((View) view);
				return Unit.INSTANCE;
			}

			public final void onClick(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				// The listener is read at click time, so a later setOnActionClickListener takes
				// effect without rewiring the button.
				EmptyResultView.this.getOnActionClickListener().invoke();
			}

			ActionClickHandler() {
				super(1);
			}
		}

		ViewExtKt.setOnClick(actionTv, new ActionClickHandler());
	}

	public final void bindState(EmptyLayoutState emptyState) {
		Intrinsics.checkNotNullParameter(emptyState, "emptyState");
		TextView title = this.titleView;
		if (title == null) {
			Intrinsics.throwUninitializedPropertyAccessException("emptyResultsTitleTv");
		}

		// setText with an int treats it as a string resource id, so the state must carry valid
		// ids.
		title.setText(emptyState.getTitle());
		TextView description = this.descriptionView;
		if (description == null) {
			Intrinsics.throwUninitializedPropertyAccessException("emptyResultsDescriptionTv");
		}

		description.setText(emptyState.getMessage());
		ImageView imageView = this.itemsView;
		if (imageView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("emptyItemsIv");
		}

		ImageViewKt.loadImage(imageView, emptyState.getImage());
		// getDimension gives pixels as a float and the cast truncates, e.g. 120.75 becomes 120;
		// one value sets both sides, so the image is square.
		int heightWidth = (int) this.getResources().getDimension(emptyState.getImageSize().getDimenRes());
		ImageView sizedImageView = this.itemsView;
		if (sizedImageView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("emptyItemsIv");
		}

		// The existing params are changed in place, which does not relayout by itself, hence the
		// requestLayout call.
		ViewGroup.LayoutParams layoutParams = sizedImageView.getLayoutParams();
		layoutParams.height = heightWidth;
		layoutParams.width = heightWidth;
		this.requestLayout();
	}

	public final void setActionVisible(boolean visible) {
		TextView action = this.actionView;
		if (action == null) {
			Intrinsics.throwUninitializedPropertyAccessException("actionTv");
		}

		// Only the button's visibility changes; the stored listener is left as it is.
		ViewExtKt.setVisible(action, visible);
	}

	public final Function0<Unit> getOnActionClickListener() {
		return this.onActionClickListener;
	}

	public final void setOnActionClickListener(Function0<Unit> listener) {
		// Rejecting null keeps the click handler free of null checks.
		Intrinsics.checkNotNullParameter(listener, "<set-?>");
		this.onActionClickListener = listener;
	}

	/**
	 * All three constructors repeat the same steps: default listener first, then initViews.
	 */
	public EmptyResultView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");
		this.onActionClickListener = (Function0) DefaultActionListener.instance;
		this.initViews();
	}

	public EmptyResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		this.onActionClickListener = (Function0) DefaultActionListener.instance;
		this.initViews();
	}

	public EmptyResultView(Context context) {
		super(context);
		Intrinsics.checkNotNullParameter(context, "context");
		this.onActionClickListener = (Function0) DefaultActionListener.instance;
		this.initViews();
	}
}
