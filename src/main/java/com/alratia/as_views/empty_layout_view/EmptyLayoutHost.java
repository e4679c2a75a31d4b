/*
 * Lets a screen show or hide an empty-state panel inside its content view and fill it. The default
 * implementation finds the EmptyResultView by the same string-resource tag that EmptyResultView
 * sets on itself, then sets its visibility, binds the state and sets up the action button.
 * setupEmptyLayout$default supplies no action button and a no-op click when those arguments are
 * omitted.
 */
package com.alratia.as_views.empty_layout_view;

import android.content.res.Resources;
import android.view.View;

import com.alratia.as_views.StringRes;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface EmptyLayoutHost {

	void setupEmptyLayout(View contentView, boolean isEmpty, EmptyLayoutState emptyState, boolean needActionCallback, Function0<Unit> onActionClick);

	public static final class EmptyLayoutDefaults {

		public static void setupEmptyLayout(EmptyLayoutHost $this, View contentView, boolean isEmpty, EmptyLayoutState emptyState, boolean needActionCallback, Function0<Unit> onActionClick) {
			String layoutTag = null;
			Intrinsics.checkNotNullParameter(emptyState, "emptyState");
			Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
			// With a null contentView the tag stays null and nothing below runs.
			if (contentView != null) {
				Resources resources = contentView.getResources();
				if (resources != null) {
					layoutTag = resources.getString(StringRes.empty_result_view_tag);
				}
			}

			if (contentView != null) {
				// findViewWithTag searches contentView and its descendants; no match is a silent
				// no-op, and a match that is not an EmptyResultView makes the cast throw.
				EmptyResultView emptyViewWithTag = (EmptyResultView) contentView.findViewWithTag(layoutTag);
				if (emptyViewWithTag != null) {
					ViewExtKt.setVisible(emptyViewWithTag, isEmpty);
					emptyViewWithTag.bindState(emptyState);
					// When no callback is wanted, any earlier listener stays attached; only the
					// button is hidden.
					if (needActionCallback) {
						emptyViewWithTag.setOnActionClickListener(onActionClick);
					}

					emptyViewWithTag.setActionVisible(needActionCallback);
				}
			}
		}

		// Applies the default arguments selected by the mask bits; super calls are rejected.
		public static void setupEmptyLayout$default(EmptyLayoutHost $this, View contentView, boolean isEmpty, EmptyLayoutState emptyState, boolean needActionCallback, Function0 onActionClick, int defaultFlags, Object superCallMarker) {
			if (superCallMarker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupEmptyLayout");
			} else {
				if ((defaultFlags & 8) != 0) {
					needActionCallback = false;
				}

				if ((defaultFlags & 16) != 0) {
					onActionClick = (Function0) DefaultActionClick.instance;
				}

				$this.setupEmptyLayout(contentView, isEmpty, emptyState, needActionCallback, onActionClick);
			}
		}
	}
}
