/*
 * Lists the saved signatures and returns the chosen one as an OK result, with its id under
 * SIGNATURE_ID_KEY. onCreate sets up the toolbar and recycler, observes the view model's list and
 * asks it to load. Each delivered list goes to handleSignatures, which switches between the list
 * and an empty layout. A tapped row reaches onSignatureSelected through SignatureSelectionHandler.
 * The add button opens the typing screen with request code 905, and onActivityResult passes the id
 * returned from there to the same method.
 */
package com.alratia.screen_wizard.signature_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.as_views.empty_layout_view.EmptyLayoutHost;
import com.alratia.as_views.empty_layout_view.EmptyLayoutState;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import app.pagination.PaddingDecorKt;
import app.account.NavRoute;
import app.shape.CanvasValue;
import app.ui.base.ViewModelActivity;
import app.wizard.di.DimenResIds;
import app.core.wizard.LayoutResIds;
import app.core.wizard.StringResIds;
import app.core.wizard.ViewResIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

public final class SignatureListActivity extends ViewModelActivity<SignatureListViewModel> implements EmptyLayoutHost {

	/**
	 * getViewModel and getAdapter read these; each value is built on first access and then reused.
	 */
	private final Lazy viewModelLazy;
	private final Lazy adapterLazy;
	private final int layoutResId;
	/**
	 * Map from view id to found view, created on first use by findViewCached.
	 */
	private HashMap viewCache;

	@Override
	protected SignatureListViewModel getViewModel() {
		return (SignatureListViewModel) this.viewModelLazy.getValue();
	}

	private final SignatureListAdapter getAdapter() {
		return (SignatureListAdapter) this.adapterLazy.getValue();
	}

	@Override
	public void setupEmptyLayout(View root, boolean showEmptyLayout, EmptyLayoutState emptyState, boolean allowEmulationDelay, Function0<Unit> onActionClick) {
		Intrinsics.checkNotNullParameter(emptyState, "emptyState");
		Intrinsics.checkNotNullParameter(onActionClick, "onActionClick");
		// The host interface's setup call is handed to the shared default implementation, with
		// this activity as host.
		EmptyLayoutDefaults.setupEmptyLayout(this, root, showEmptyLayout, emptyState, allowEmulationDelay, onActionClick);
	}

	@Override
	public int getLayoutId() {
		return this.layoutResId;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A signature created on the add-signature screen is returned as the selection.
		if (requestCode == 905 && resultCode == Activity.RESULT_OK && data != null) {
			// Only a result for request 905 with RESULT_OK and a non-null id is acted on; anything
			// else leaves this screen open.
			String signatureId = data.getStringExtra("SIGNATURE_ID_KEY");
			if (signatureId != null) {
				this.onSignatureSelected(signatureId);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Toolbar tbSignature = (Toolbar) this.findViewCached(ViewResIds.tb_signature);
		Intrinsics.checkNotNullExpressionValue(tbSignature, "tb_signature");
		this.setupToolbar(tbSignature, true, this.getString(StringResIds.signatures_title));
		RecyclerView rvSignature = (RecyclerView) this.findViewCached(ViewResIds.rv_signature);
		Intrinsics.checkNotNullExpressionValue(rvSignature, "rv_signature");
		RecyclerViewKt.initWithAdapter$default(rvSignature, this.getAdapter(), null, false, false, 0, 30, null);
		((RecyclerView) this.findViewCached(ViewResIds.rv_signature)).addItemDecoration(PaddingDecorKt.paddingDecor$default(this, DimenResIds.list_edge_padding, DimenResIds.list_item_padding, DimenResIds.list_item_padding, 0, 8, null));
		// Bound reference to handleSignatures: invoke casts the delivered value to a List and goes
		// through forwardSignatures to reach the private method.
		final class HandleSignaturesReference extends FunctionReferenceImpl implements Function1 {
			HandleSignaturesReference(SignatureListActivity activity) {
				super(1, activity, SignatureListActivity.class, "handleSignatures", "handleSignatures(Ljava/util/List;)V", 0);
			}

			@Override
			public Object invoke(Object signatures) {
				this.handle((List) signatures);
				return Unit.INSTANCE;
			}

			public final void handle(List<? extends CanvasValue> p1) {
				Intrinsics.checkNotNullParameter(p1, "p1");
				SignatureListActivity.forwardSignatures((SignatureListActivity) this.receiver, p1);
			}
		}
		this.observeData(this.getViewModel().getSignaturesLiveData(), new HandleSignaturesReference(this));
		// Starts the fetch; the list arrives later through the observer registered just above.
		this.getViewModel().loadSignatures();
		MaterialButton btnAddSignature = (MaterialButton) this.findViewCached(ViewResIds.btn_add_signature);
		Intrinsics.checkNotNullExpressionValue(btnAddSignature, "btn_add_signature");
		ViewExtKt.setOnClick(btnAddSignature, new Function1() {
			@Override
			public Object invoke(Object view) {
				this.click((View) view);
				return Unit.INSTANCE;
			}

			public final void click(View it) {
				Intrinsics.checkNotNullParameter(it, "it");
				// Uses request code 905, so the created signature's id comes back through
				// onActivityResult.
				finishWithResult(SignatureListActivity.this, new NavRoute.SignatureTypingRoute(905));
			}
		});
	}

	/**
	 * For an empty list the recycler is hidden and the empty layout shown, and the adapter keeps
	 * its old items. Otherwise the list is shown, the adapter gets the new items and the view
	 * scrolls to the top. For example, 3 signatures show 3 rows, and a later empty list hides them
	 * without clearing them.
	 */
	private final void handleSignatures(List<? extends CanvasValue> signatures) {
		boolean isEmpty = signatures.isEmpty();
		RecyclerView rvSignature = (RecyclerView) this.findViewCached(ViewResIds.rv_signature);
		Intrinsics.checkNotNullExpressionValue(rvSignature, "rv_signature");
		ViewExtKt.setVisible(rvSignature, !isEmpty);
		// The empty layout is shown exactly when the list is empty, using the stock empty state.
		EmptyLayoutDefaults.setupEmptyLayout$default(this, ActivityExtKt.getRootView(this), isEmpty, EmptyLayoutState.Companion.getEmptyState(), false, null, 24, null);
		if (!isEmpty) {
			this.getAdapter().setItems(signatures);
			RecyclerView updatedRvSignature = (RecyclerView) this.findViewCached(ViewResIds.rv_signature);
			Intrinsics.checkNotNullExpressionValue(updatedRvSignature, "rv_signature");
			RecyclerViewKt.scrollToTop(updatedRvSignature);
		}

	}

	/**
	 * Both a tapped row and a newly created signature end here. A fresh Intent carries only the
	 * id, and the route navigates with an OK result.
	 */
	private final void onSignatureSelected(String signatureId) {
		Intent signatureIdResult = new Intent();
		signatureIdResult.putExtra("SIGNATURE_ID_KEY", signatureId);
		this.navigate(new NavRoute.FinishWithOkResultRoute(signatureIdResult));
	}

	/**
	 * Looks each id up with findViewById once and serves later calls from the map. A null result
	 * is stored too, but get then returns null again, so that id is searched for on the next call.
	 */
	public View findViewCached(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache.put(id, view);
		}

		return view;
	}

	/**
	 * The view model factory gets this activity as LifecycleOwner, with no qualifier and no
	 * parameters.
	 */
	public SignatureListActivity() {
		this.layoutResId = LayoutResIds.activity_signature_list;
		final SignatureListViewModelFactory viewModelFactory = new SignatureListViewModelFactory(this, null, null);
		this.viewModelLazy = LazyKt.lazy(viewModelFactory);
		this.adapterLazy = LazyKt.lazy(new SignatureListActivity.SignatureAdapterFactory());
	}

	/**
	 * Static bridges that let the nested function classes call the private handleSignatures and
	 * onSignatureSelected.
	 */
	public static final void forwardSignatures(SignatureListActivity activity, List signatures) {
		activity.handleSignatures(signatures);
	}

	public static final void forwardSignatureSelected(SignatureListActivity activity, String signatureId) {
		activity.onSignatureSelected(signatureId);
	}

	/**
	 * Navigates with the given route; the add button uses it to open the typing screen.
	 */
	public static final void finishWithResult(SignatureListActivity activity, NavRoute route) {
		activity.navigate(route);
	}

	/**
	 * Builds the adapter with a SignatureSelectionHandler bound to this activity, so a tapped
	 * row's id is passed to onSignatureSelected.
	 */
	final class SignatureAdapterFactory extends Lambda implements Function0 {
		SignatureAdapterFactory() {
			super(0);
		}

		@Override
		public final SignatureListAdapter invoke() {
			return new SignatureListAdapter(new SignatureSelectionHandler(SignatureListActivity.this));
		}
	}
}
