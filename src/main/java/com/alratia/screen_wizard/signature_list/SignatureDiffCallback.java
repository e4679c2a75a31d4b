/*
 * Tells the list differ which signatures match between an old and a new list by comparing
 * CanvasValue ids. Intrinsics.areEqual treats two null ids as equal. Positions index straight into
 * the lists kept by the constructor.
 */
package com.alratia.screen_wizard.signature_list;

import app.list.diff.ItemDiffCallback;
import app.shape.CanvasValue;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class SignatureDiffCallback extends ItemDiffCallback<CanvasValue> {

	/**
	 * Kept here as well as handed to the superclass, so the two comparison methods can index them
	 * directly.
	 */
	private final List<CanvasValue> oldItems5;
	private final List<CanvasValue> newItems5;

	// Both checks compare signatures by id only.
	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		CanvasValue oldItem = this.oldItems5.get(oldItemPosition);
		CanvasValue newItem = this.newItems5.get(newItemPosition);
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	@Override
	public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
		CanvasValue oldItem = this.oldItems5.get(oldItemPosition);
		CanvasValue newItem = this.newItems5.get(newItemPosition);
		return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
	}

	public SignatureDiffCallback(List<? extends CanvasValue> oldItems, List<? extends CanvasValue> newItems) {
		super(oldItems, newItems);
		Intrinsics.checkNotNullParameter(oldItems, "oldItems");
		Intrinsics.checkNotNullParameter(newItems, "newItems");
		// These unchecked casts only widen the view of the lists; the callback reads them and
		// never adds to them.
		this.oldItems5 = (List<CanvasValue>) oldItems;
		this.newItems5 = (List<CanvasValue>) newItems;
	}
}
