/*
 * Renders a table cell of an HTML form as a titled card with an icon, an error line and two
 * buttons, of which bind shows exactly one depending on whether the cell is interactive. Each
 * constructor first runs bindViews, which inflates the layout, keeps the title and error views and
 * wires an error delegate to the title container. bind then picks the title background, loads the
 * icon and configures both buttons. Both buttons call the shared openTableListener, which starts
 * as a no-op, is replaced by setOpenTableClickListener and is swapped for another no-op by
 * resetError, and then clear the error 300 ms after the click.
 */
package com.alratia.htmlfield.html_table.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import app.shared.htmlfield.R;
import app.form.ErrorDelegate;
import app.htmltable.item.TableCell;
import app.html.adapter.HtmlViewParams;
import html.view.BaseHtmlFieldView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TableItemView extends BaseHtmlFieldView<TableCell> {

    private TextView titleTv;
    private TextView errorTv;
    private TableCell item;
    private Function0<Unit> openTableListener;
    private final Lazy scrollableView;

    public TableItemView(Context context) {
        this(context, null);
    }

    public TableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews();
        // The scroll view is looked up on the first getScrollableView call, after bindViews has
        // set the view that getView returns.
        scrollableView = LazyKt.lazy(() -> (ScrollView) getView().findViewById(R.id.scroll_view));
        openTableListener = NoOpOpenTableAction.INSTANCE;
    }

    public TableItemView(HtmlViewParams htmlViewParams) {
        super(htmlViewParams);
        bindViews();
        scrollableView = LazyKt.lazy(() -> (ScrollView) getView().findViewById(R.id.scroll_view));
        openTableListener = NoOpOpenTableAction.INSTANCE;
    }

    private void bindViews() {
        View v = KeyboardUtils.inflate(this, R.layout.table_item, true);

        setTitleTv(v.findViewById(R.id.tv_title));
        errorTv = v.findViewById(R.id.tv_error);

        LinearLayout errorContainer = v.findViewById(R.id.table_title_container);
        // Errors are shown in errorTv through this delegate, which setError feeds and the button
        // clicks clear.
        ErrorDelegate delegate = new ErrorDelegate(errorContainer, null, errorTv, 2, null);
        setErrorDelegate(delegate);

        setView(v);
    }

    private void bindButton(MaterialButton button, boolean visible, int resTextId) {
        button.setText(resTextId);
        ViewExtKt.setVisible(button, visible);
        // The listener field is read at click time, so a listener set after bind is still the one
        // called.
        ViewExtKt.setOnClick(button, view -> {
            openTableListener.invoke();
            // The error is cleared 300 ms after the click, on the button's handler, through the
            // delegate created in bindViews.
            button.postDelayed(() -> getErrorDelegate().clearError(), 300L);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void resetError() {
        // No error is cleared here; only the click action is replaced with a no-op, so later
        // button clicks call nothing but still clear the error after the delay.
        openTableListener = NoOpDismissAction.INSTANCE;
    }

    @Override
    public TextView getDisableNotification() {
        // Looked up anew on every call; nothing is cached.
        return findViewById(R.id.disable_notification);
    }

    @Override
    public TableCell getItem() {
        return item;
    }

    @Override
    public ScrollView getScrollableView() {
        return (ScrollView) scrollableView.getValue();
    }

    @Override
    public TextView getTitleTv() {
        return titleTv;
    }

    @Override
    public void bind(TableCell item) {
        super.bind(item);
        setNotification(item);
        View v = getView();
        // Interactive cells get the selected title background, others the default one.
        int res = item.isInteractive() ? R.drawable.table_title_selected : R.drawable.table_title_default;
        Drawable backgroundDrawable = ResourcesCompat.getDrawable(v.getResources(), res, v.getContext().getTheme());
        LinearLayout titleContainer = v.findViewById(R.id.table_title_container);
        titleContainer.setBackground(backgroundDrawable);
        ImageView tableIcon = v.findViewById(R.id.iv_table_icon);
        ImageViewKt.loadImage(tableIcon, item.getIndex());
        // Sets buttons visibility and names
        MaterialButton btnOpenTable = v.findViewById(R.id.btn_open_table);
        // Exactly one button is visible: the open button for interactive cells, the view button
        // otherwise, and both use the cell type as their text resource id.
        bindButton(btnOpenTable, item.isInteractive(), item.getCellType());
        MaterialButton btnViewTable = v.findViewById(R.id.btn_view_table);
        bindButton(btnViewTable, !item.isInteractive(), item.getCellType());
    }

    @Override
    public void setError(String errorMessage) {
        super.setError(errorMessage);
        getErrorDelegate().setError(errorMessage);
    }

    @Override
    public void setItem(TableCell item) {
        this.item = item;
    }

    public final void setOpenTableClickListener(Function0<Unit> listener) {
        openTableListener = listener;
    }

    @Override
    public void setTitleTv(TextView titleTv) {
        this.titleTv = titleTv;
    }

}
