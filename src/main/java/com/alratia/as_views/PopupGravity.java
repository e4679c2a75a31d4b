/*
 * Wraps a fixed set of tooltip-library gravities as singleton objects, one per subclass, so
 * callers pick a placement by instance and AnchoredSnackbar reads the library value through
 * getGravity.
 */
package com.alratia.as_views;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PopupGravity {

	private final it.sephiroth.android.library.xtooltip.Tooltip.Gravity gravity;

	/**
	 * Subclasses reach this through the marker constructor, which drops its marker; the gravity
	 * never changes afterwards.
	 */
	private PopupGravity(it.sephiroth.android.library.xtooltip.Tooltip.Gravity gravity) {
		this.gravity = gravity;
	}

	public PopupGravity(it.sephiroth.android.library.xtooltip.Tooltip.Gravity gravity, DefaultConstructorMarker marker) {
		this(gravity);
	}

	public final it.sephiroth.android.library.xtooltip.Tooltip.Gravity getGravity() {
		return this.gravity;
	}

	public static final class AnchorSideLeft extends PopupGravity {

		/**
		 * Each subclass keeps one shared instance, so placements can be compared by identity.
		 */
		public static final AnchorSideLeft instance = new AnchorSideLeft();

		private AnchorSideLeft() {
			super(it.sephiroth.android.library.xtooltip.Tooltip.Gravity.LEFT, null);
		}
	}

	public static final class AnchorSideRight extends PopupGravity {

		public static final AnchorSideRight instance = new AnchorSideRight();

		private AnchorSideRight() {
			super(it.sephiroth.android.library.xtooltip.Tooltip.Gravity.RIGHT, null);
		}
	}

	public static final class TooltipStyle extends PopupGravity {

		public static final TooltipStyle instance = new TooltipStyle();

		private TooltipStyle() {
			super(it.sephiroth.android.library.xtooltip.Tooltip.Gravity.TOP, null);
		}
	}

	public static final class AnchorSideBottom extends PopupGravity {

		public static final AnchorSideBottom instance = new AnchorSideBottom();

		private AnchorSideBottom() {
			// Default placement chosen by AnchoredSnackbar.show$default when mask bit 4 is set.
			super(it.sephiroth.android.library.xtooltip.Tooltip.Gravity.BOTTOM, null);
		}
	}

}
