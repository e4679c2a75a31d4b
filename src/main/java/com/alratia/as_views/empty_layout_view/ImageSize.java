/*
 * Offers the empty-state image two sizes as singletons, each holding a dimension resource id that
 * EmptyResultView.bindState turns into pixels for both width and height.
 */
package com.alratia.as_views.empty_layout_view;

import com.alratia.as_views.DimenRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ImageSize {

	private final int dimenRes;

	public final int getDimenRes() {
		return this.dimenRes;
	}

	private ImageSize(int dimenRes) {
		this.dimenRes = dimenRes;
	}

	public ImageSize(int dimenRes, DefaultConstructorMarker marker) {
		this(dimenRes);
	}

	public static final class EmptyImageSizeLarge extends ImageSize {

		/**
		 * Shared instance; EmptyLayoutState.equals relies on sizes being the same object.
		 */
		public static final EmptyImageSizeLarge instance = new EmptyImageSizeLarge();

		private EmptyImageSizeLarge() {
			super(DimenRes.empty_image_size_large, null);
		}
	}

	public static final class EmptyImageSizeSmall extends ImageSize {

		public static final EmptyImageSizeSmall instance = new EmptyImageSizeSmall();

		private EmptyImageSizeSmall() {
			super(DimenRes.empty_image_size_small, null);
		}
	}

}
