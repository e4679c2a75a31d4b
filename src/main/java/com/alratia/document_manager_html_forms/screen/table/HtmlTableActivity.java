/*
 * Hosts the table editor on top of HtmlTableActivity2. The table view is made lazily on first use.
 * initTableContent binds it to the table that the table controller holds and forwards the view's
 * loading flag to the activity's loading indicator. The unsaved-changes answer comes from the same
 * controller.
 */
package com.alratia.document_manager_html_forms.screen.table;

import com.alratia.document_manager_html_forms.R;
import com.alratia.document_manager_html_forms.screen.HtmlTableActivity2;
import com.alratia.htmlfield.html_table.view.HtmlTableView;

import app.htmltable.item.HtmlTableUiItem;
import app.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Edits the table that the form put in the HtmlTableDataHolder.
 */
public final class HtmlTableActivity extends HtmlTableActivity2 {
    private final Lazy tableView;

    public HtmlTableActivity() {
        final class TableViewFactory extends Lambda<HtmlTableView> implements Function0<HtmlTableView> {
            TableViewFactory() {
                super(0);
            }

            @Override
            public final HtmlTableView invoke() {
                return new HtmlTableView(HtmlTableActivity.this, null);
            }
        }
        // The view is created when getTableView first asks for it rather than in the constructor,
        // and every later call returns the same instance.
        this.tableView = LazyKt.lazy(new TableViewFactory());
    }

    @Override
    public int getTitleResId() {
        return R.string.html_table_title;
    }

    @Override
    protected boolean hasUnsavedChanges() {
        HtmlTableUiItem form = this.getTableController().getForm();
        // With no table in the controller this reports false; otherwise the table item's
        // isSelected flag is the answer.
        return form != null ? form.isSelected() : false;
    }

    @Override
    protected void initTableContent() {
        HtmlTableUiItem form = this.getTableController().getForm();
        // Without a table the view is left unbound and no loading callback is set.
        if (form != null) {
            HtmlTableView view = this.getTableView();
            view.bind(form);
            view.setOnShowLoading(new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean loading) {
                    if (loading.booleanValue()) {
                        // True shows the loading indicator through the default-argument variant,
                        // leaving its optional argument at its default; false hides it.
                        BaseActivity.showLoading$default(HtmlTableActivity.this, null, 1, null);
                    } else {
                        HtmlTableActivity.this.hideLoading();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    protected HtmlTableView getTableView() {
        return (HtmlTableView) this.tableView.getValue();
    }
}
