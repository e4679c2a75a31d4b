/*
 * Relays loading state from the matrix table view to its activity. True shows the activity's
 * loading indicator with default arguments, and false hides it. It is registered in
 * HtmlMatrixActivity.initTableContent along with the selected item it was built for.
 */
package com.alratia.document_manager_html_forms.screen.matrix;

import app.htmltable.matrix.HtmlMatrixItem;
import app.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadingCallback extends Lambda implements Function1 {

	public final void onLoadingChanged(boolean loading) {
		if (loading) {
			BaseActivity.showLoading$default(activity, null, 1, null);
		} else {
			activity.hideLoading();
		}

	}


	@Override
	public Object invoke(Object o) {
		this.onLoadingChanged(((Boolean) o).booleanValue());
		return Unit.INSTANCE;
	}

	final HtmlMatrixItem item;
	final HtmlMatrixActivity activity;

	LoadingCallback(HtmlMatrixItem item, HtmlMatrixActivity activity) {
		super(1);
		this.item = item;
		this.activity = activity;
	}
}
