/*
 * Shows CanvasValue signatures in a RecyclerView, one SignatureView per row, and reports a tapped
 * row's id to the callback given to the constructor. Updates go through DiffAdapter using
 * SignatureDiffCallback. Each row's SignatureView is cleared when its holder is recycled.
 */
package com.alratia.screen_wizard.signature_list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.signature_view.SignatureView;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import app.list.diff.DiffAdapter;
import app.list.diff.ItemDiffCallback;
import app.shape.CanvasValue;
import app.core.wizard.ColorResIds;
import app.core.wizard.LayoutResIds;
import app.core.wizard.ViewResIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class SignatureListAdapter extends DiffAdapter<CanvasValue, SignatureListAdapter.SignatureViewHolder> {

	/**
	 * Receives the id of the tapped signature; in SignatureListActivity this is a
	 * SignatureSelectionHandler.
	 */
	private final Function1<String, Unit> onSignatureClick;

	@Override
	public ItemDiffCallback<CanvasValue> getDiffCallback(List<? extends CanvasValue> oldItems, List<? extends CanvasValue> newItems) {
		Intrinsics.checkNotNullParameter(oldItems, "oldItems");
		Intrinsics.checkNotNullParameter(newItems, "newItems");
		return new SignatureDiffCallback(oldItems, newItems);
	}

	@Override
	public void onBindViewHolder(SignatureViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		holder.bind((CanvasValue) this.getItems().get(position));
	}

	@Override
	public SignatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		View itemView = KeyboardUtils.inflate(parent, LayoutResIds.item_signature, false);
		return new SignatureViewHolder(itemView);
	}

	@Override
	public void onViewRecycled(SignatureViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		super.onViewRecycled(holder);
		// Clears the row's SignatureView before the holder is reused for another item.
		holder.getSignatureView().clearItem();
	}

	public SignatureListAdapter(Function1<? super String, Unit> onSignatureClick) {
		Intrinsics.checkNotNullParameter(onSignatureClick, "onSignatureClick");
		this.onSignatureClick = (Function1<String, Unit>) onSignatureClick;
	}

	/**
	 * Static accessor that the holders' click listeners use to read the private callback.
	 */
	public static final Function1 getOnSignatureClick(SignatureListAdapter adapter) {
		return adapter.onSignatureClick;
	}

	public final class SignatureViewHolder extends RecyclerView.ViewHolder {
		private final View rootView;
		private final SignatureView signatureView;

		public final SignatureView getSignatureView() {
			return this.signatureView;
		}

		/**
		 * Sets the background and drawing and installs a new click listener on every bind, so a
		 * reused holder reports the id of the item it was last bound to.
		 */
		public final void bind(CanvasValue item) {
			Intrinsics.checkNotNullParameter(item, "item");
			SignatureView view = this.signatureView;
			view.setDefaultBackground(ColorResIds.signature_background);
			view.bindItem(item);
			ViewExtKt.setOnClick(view, new Function1() {
				@Override
				public Object invoke(Object clicked) {
					this.click((View) clicked);
					return Unit.INSTANCE;
				}

				public final void click(View it) {
					Intrinsics.checkNotNullParameter(it, "it");
					Function1 onClick = SignatureListAdapter.getOnSignatureClick(SignatureListAdapter.this);
					CanvasValue clickedItem = item;
					// The id comes from the item captured at bind time, not from the holder's
					// current position.
					onClick.invoke(clickedItem.getId());
				}
			});
		}

		public SignatureViewHolder(View view) {
			super(view);
			Intrinsics.checkNotNullParameter(view, "view");
			this.rootView = view;
			// Looked up once per holder; the null check throws at creation if the row layout lacks
			// this view.
			View signatureViewInRv = view.findViewById(ViewResIds.signature_view_in_rv);
			Intrinsics.checkNotNullExpressionValue(signatureViewInRv, "view.findViewById(R.id.signature_view_in_rv)");
			this.signatureView = (SignatureView) signatureViewInRv;
		}
	}
}
