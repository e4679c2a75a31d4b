/*
 * Screen showing a matrix table for the table controller's selected item. The table view is
 * created lazily on first use and bound to the selection, with a loading callback, in
 * initTableContent. On destroy it is released only when a selection exists, matching the binding
 * condition. The title comes from a fixed message id.
 */
package com.alratia.document_manager_html_forms.screen.matrix;

import android.view.View;

import com.alratia.document_manager_html_forms.screen.HtmlTableActivity2;

import app.htmltable.matrix.HtmlMatrixItem;
import app.htmltable.matrix.HtmlTableView;
import app.htmltable.item.TableCell;
import app.layoutids.MessageIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class HtmlMatrixActivity extends HtmlTableActivity2 {
	private HashMap viewCache9;
	private final int layoutRes;
	private final Lazy navigator;

	@Override
	public View _$_findCachedViewById(int id) {
		// Views are cached by id so findViewById runs once per id. A null result is stored too, so
		// an id with no view is looked up again on each call.
		if (this.viewCache9 == null) {
			this.viewCache9 = new HashMap();
		}

		View view = (View) this.viewCache9.get(id);
		if (view == null) {
			view = this.findViewById(id);
			this.viewCache9.put(id, view);
		}

		return view;
	}


	@Override
	public int getTitleResId() {
		return this.layoutRes;
	}

	@Override
	protected boolean hasUnsavedChanges() {
		TableCell selected = this.getTableController().getSelected();
		// With no selection there are no unsaved changes.
		return selected != null ? selected.isSelected() : false;
	}

	@Override
	protected void initTableContent() {
		HtmlMatrixItem selected = this.getTableController().getSelected();
		if (selected != null) {
			HtmlTableView tableView = this.getTableView();
			tableView.bind(selected);
			tableView.setOnShowLoading(new LoadingCallback(selected, this));
		}
	}

	@Override
	protected HtmlTableView getTableView() {
		return (HtmlTableView) this.navigator.getValue();
	}

	@Override
	protected void onDestroy() {
		// Checking the selection first also avoids creating the lazy table view only to release
		// it.
		if (getTableController().getSelected() != null) {
			getTableView().release();
		}
		super.onDestroy();
	}

	public HtmlMatrixActivity() {
		this.layoutRes = MessageIds.htmlMatrix;
		final class TableViewFactory extends Lambda<HtmlTableView> implements Function0<HtmlTableView> {
			TableViewFactory() {
				super(0);
			}

			@Override
			public final HtmlTableView invoke() {
				return new HtmlTableView(HtmlMatrixActivity.this, null, 2, null);
			}
		}
		this.navigator = LazyKt.lazy(new TableViewFactory());
	}
}
