/*
 * Describes one empty-state screen as title and message string ids, an image drawable id and an
 * image size, with value equality over those four fields. Twelve preset states are built once in
 * the static block and handed out by Companion getters, and EmptyResultView.bindState reads the
 * fields to fill its views. Because every field is final, copy and copy$default derive changed
 * states as new objects.
 */
package com.alratia.as_views.empty_layout_view;

import com.alratia.as_views.DrawableRes;
import com.alratia.as_views.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyLayoutState {

	private final int title;
	private final int message;
	private final int image;
	/**
	 * Never null when built through either constructor, since both end in the null check below.
	 */
	private final ImageSize imageSize;
	private static final EmptyLayoutState errorState;
	private static final EmptyLayoutState emptyState;
	private static final EmptyLayoutState noConnectionState;
	private static final EmptyLayoutState searchState;
	private static final EmptyLayoutState noSearchState;
	private static final EmptyLayoutState filterState;
	private static final EmptyLayoutState offlineState;
	private static final EmptyLayoutState unavailableState;
	private static final EmptyLayoutState loadingState;
	private static final EmptyLayoutState retryState;
	private static final EmptyLayoutState serverErrorState;
	private static final EmptyLayoutState permissionState;
	/**
	 * Entry point to the presets, e.g. EmptyLayoutState.Companion.getErrorState().
	 */
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

	public final int getTitle() {
		return this.title;
	}

	public final int getMessage() {
		return this.message;
	}

	public final int getImage() {
		return this.image;
	}

	public final ImageSize getImageSize() {
		return this.imageSize;
	}

	/**
	 * Rejects a null size; the three ids are stored unchecked.
	 */
	public EmptyLayoutState(int title, int message, int image, ImageSize imageSize) {
		Intrinsics.checkNotNullParameter(imageSize, "imageSize");
		this.title = title;
		this.message = message;
		this.image = image;
		this.imageSize = imageSize;
	}

	// Mask bit 8 selects the small image size.
	public EmptyLayoutState(int title, int message, int image, ImageSize imageSize, int mask, DefaultConstructorMarker marker) {
		// With bit 8 the passed size is ignored, which lets the presets pass null; without it a
		// null size is rejected by the checked constructor.
		this(title, message, image, (mask & 8) != 0 ? ImageSize.EmptyImageSizeSmall.instance : imageSize);
	}

	/**
	 * Always returns a new object, even when every argument equals the current fields.
	 */
	public final EmptyLayoutState copy(int title, int message, int image, ImageSize imageSize) {
		Intrinsics.checkNotNullParameter(imageSize, "imageSize");
		return new EmptyLayoutState(title, message, image, imageSize);
	}

	// Applies the default arguments selected by the mask bits.
	public static EmptyLayoutState copy$default(EmptyLayoutState state, int title, int message, int image, ImageSize imageSize, int mask, Object marker) {
		// Here a set bit keeps the field from state instead of the argument, so bit 8 keeps the
		// old size, unlike the constructor where bit 8 forces the small size; e.g. mask 14 takes
		// only the new title.
		if ((mask & 1) != 0) {
			title = state.title;
		}

		if ((mask & 2) != 0) {
			message = state.message;
		}

		if ((mask & 4) != 0) {
			image = state.image;
		}

		if ((mask & 8) != 0) {
			imageSize = state.imageSize;
		}

		return state.copy(title, message, image, imageSize);
	}

	/**
	 * Prints the ids as raw integers and the size through its default toString.
	 */
	public String toString() {
		return "EmptyLayoutState(title=" + this.title + ", message=" + this.message + ", image=" + this.image + ", imageSize=" + this.imageSize + ")";
	}

	public int hashCode() {
		// Mixes the fields in order with multiplier 31; e.g. title 1, message 2, image 3 gives
		// ((1*31+2)*31+3)*31 = 31806 plus the size's hash.
		int result = this.title;
		result = result * 31 + this.message;
		result = result * 31 + this.image;
		ImageSize size = this.imageSize;
		result = result * 31 + (size != null ? size.hashCode() : 0);
		return result;
	}

	public boolean equals(Object other) {
		// The same reference is equal at once; any other type, null included, is unequal.
		if (this != other) {
			if (other instanceof EmptyLayoutState) {
				EmptyLayoutState state = (EmptyLayoutState) other;
				// ImageSize defines no equals, so sizes match only as the same object, which the
				// shared size instances ensure.
				if (this.title == state.title && this.message == state.message && this.image == state.image && Intrinsics.areEqual(this.imageSize, state.imageSize)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	static {
		// Ten presets pass mask 8 and get the small size; unavailableState and retryState set the
		// large size directly.
		errorState = new EmptyLayoutState(StringRes.error_state_title, StringRes.error_state_message, DrawableRes.error_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
		emptyState = new EmptyLayoutState(StringRes.empty_state_title, StringRes.empty_state_message, DrawableRes.error_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
		noConnectionState = new EmptyLayoutState(StringRes.no_connection_state_title, StringRes.no_connection_state_message, DrawableRes.error_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
		searchState = new EmptyLayoutState(StringRes.search_state_title, StringRes.search_state_message, DrawableRes.search_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
		noSearchState = new EmptyLayoutState(StringRes.no_search_state_title, StringRes.no_search_state_message, DrawableRes.search_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
		filterState = new EmptyLayoutState(StringRes.filter_state_title, StringRes.filter_state_message, DrawableRes.filter_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
		offlineState = new EmptyLayoutState(StringRes.offline_state_title, StringRes.search_state_message, DrawableRes.offline_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
		unavailableState = new EmptyLayoutState(StringRes.unavailable_state_title, StringRes.unavailable_state_message, DrawableRes.unavailable_state_image, (ImageSize) ImageSize.EmptyImageSizeLarge.instance);
		loadingState = new EmptyLayoutState(StringRes.loading_state_title, StringRes.loading_state_message, DrawableRes.filter_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
		retryState = new EmptyLayoutState(StringRes.retry_state_title, StringRes.retry_state_message, DrawableRes.retry_state_image, (ImageSize) ImageSize.EmptyImageSizeLarge.instance);
		serverErrorState = new EmptyLayoutState(StringRes.server_error_state_title, StringRes.server_error_state_message, DrawableRes.server_error_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
		permissionState = new EmptyLayoutState(StringRes.permission_state_title, StringRes.permission_state_message, DrawableRes.error_state_image, (ImageSize) null, 8, (DefaultConstructorMarker) null);
	}

	public static final class Companion {

		/**
		 * Every getter returns the same shared instance on each call, so callers may compare
		 * presets by identity or by equals.
		 */
		public final EmptyLayoutState getUnavailableState() {
			return EmptyLayoutState.unavailableState;
		}

		public final EmptyLayoutState getOfflineState() {
			return EmptyLayoutState.offlineState;
		}

		public final EmptyLayoutState getRetryState() {
			return EmptyLayoutState.retryState;
		}

		public final EmptyLayoutState getEmptyState() {
			return EmptyLayoutState.emptyState;
		}

		public final EmptyLayoutState getSearchState() {
			return EmptyLayoutState.searchState;
		}

		public final EmptyLayoutState getLoadingState() {
			return EmptyLayoutState.loadingState;
		}

		public final EmptyLayoutState getServerErrorState() {
			return EmptyLayoutState.serverErrorState;
		}

		public final EmptyLayoutState getNoConnectionState() {
			return EmptyLayoutState.noConnectionState;
		}

		public final EmptyLayoutState getErrorState() {
			return EmptyLayoutState.errorState;
		}

		public final EmptyLayoutState getPermissionState() {
			return EmptyLayoutState.permissionState;
		}

		public final EmptyLayoutState getFilterState() {
			return EmptyLayoutState.filterState;
		}

		public final EmptyLayoutState getNoSearchState() {
			return EmptyLayoutState.noSearchState;
		}

		/**
		 * The public marker constructor just forwards here, ignoring its argument.
		 */
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
