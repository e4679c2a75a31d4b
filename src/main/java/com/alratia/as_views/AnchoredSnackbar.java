/*
 * Shows a short-lived tooltip pinned to an anchor view through the imported tooltip library,
 * keeping at most one per host: show dismisses the previous tooltip before building the next, and
 * dismiss clears the stored reference. show$default fills in any omitted placement arguments
 * before delegating to show. PopupGravity supplies the library gravity used for placement.
 */
package com.alratia.as_views;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AnchoredSnackbar {

	/**
	 * The tooltip now showing, or null before the first show and after dismiss.
	 */
	private it.sephiroth.android.library.xtooltip.Tooltip snackbar;

	private final void dismiss() {
		it.sephiroth.android.library.xtooltip.Tooltip snackbar = this.snackbar;
		if (snackbar != null) {
			snackbar.dismiss();
		}
		this.snackbar = (it.sephiroth.android.library.xtooltip.Tooltip) null;
	}

	/**
	 * Built fresh for each tooltip with inside, outside and consume all set.
	 */
	private final it.sephiroth.android.library.xtooltip.ClosePolicy createConfig() {
		return new it.sephiroth.android.library.xtooltip.ClosePolicy.Builder().inside(true).outside(true).consume(true).build();
	}

	// Applies the default arguments selected by the mask bits.
	public static void show$default(AnchoredSnackbar host, View anchorView, String text, PopupGravity gravity, int xOffset, int yOffset, float widthFraction, int mask, Object marker) {
		// Bit 4 is gravity, 8 xOffset, 16 yOffset and 32 width fraction; e.g. mask 36 gives bottom
		// gravity and half the screen width.
		if ((mask & 4) != 0) {
			gravity = PopupGravity.AnchorSideBottom.instance;
		}

		if ((mask & 8) != 0) {
			xOffset = 0;
		}

		if ((mask & 16) != 0) {
			yOffset = 0;
		}

		if ((mask & 32) != 0) {
			widthFraction = 0.5F;
		}

		host.show(anchorView, text, gravity, xOffset, yOffset, widthFraction);
	}

	public final void show(View anchorView, String text, PopupGravity gravity, int xOffset, int yOffset, float widthFraction) {
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(gravity, "gravity");
		// A null or detached anchor (no window token) returns before dismiss runs, so an earlier
		// tooltip stays up.
		if (anchorView == null) {
			return;
		}

		IBinder wt = anchorView.getWindowToken();
		if (wt == null) {
			return;
		}
		Context context = anchorView.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "anchorView.context");
		Resources resources = context.getResources();
		Intrinsics.checkNotNullExpressionValue(resources, "anchorView.context.resources");
		DisplayMetrics displayMetrics = resources.getDisplayMetrics();
		this.dismiss();
		// Width cap as a share of screen width, e.g. 1080 px at 0.5 gives 540.0, truncated to int
		// below.
		float maxWidth = (float) displayMetrics.widthPixels * widthFraction;
		Context builderContext = anchorView.getContext();
		Intrinsics.checkNotNullExpressionValue(builderContext, "anchorView.context");
		// yOffset is passed before xOffset; the tooltip closes itself after 3000 ms and has an
		// arrow, no overlay and no floating animation.
		this.snackbar = new it.sephiroth.android.library.xtooltip.Tooltip.Builder(builderContext).anchor(anchorView, yOffset, xOffset, false).arrow(true).text(text).maxWidth((int) maxWidth).closePolicy(this.createConfig()).styleId(ResIds.textResId).showDuration(3000L).floatingAnimation(null).overlay(false).create();
		it.sephiroth.android.library.xtooltip.Tooltip current = this.snackbar;
		if (current != null) {
			current.show(anchorView, gravity.getGravity(), false);
		}
	}

}
