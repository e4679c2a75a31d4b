/*
 * Bottom sheet built on BaseSheet that shows a list from a caller-supplied adapter, with an
 * optional title and a dismiss callback. Header and footer are inflated lazily on first request:
 * the header hides its top divider and binds the recycler, and the footer shows the title or hides
 * itself. onDismiss runs the base dismissal first and then the stored action, which starts as the
 * shared NoOpAction. Views found by id are cached per instance until onDestroyView.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.ActionLayouts;
import app.ui.common.ColorIds;
import app.ui.common.DimenIds;
import app.ui.common.ViewIds;
import app.core.widget.sheet.base.BaseSheet;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class SimpleSheet<VH extends RecyclerView.ViewHolder> extends BaseSheet {
    private final Lazy headerView;
    private final Lazy footerView;
    private HashMap viewCache;

    public static final void initHeaderView(SimpleSheet $this, View v) {
        $this.setupDividerAndRecycler(v);
    }

    public static final void initFooterView(SimpleSheet $this, View v) {
        $this.setupTitle(v);
    }

    private final String title;
    private final RecyclerView.Adapter<VH> adapter;
    private final boolean expanded;
    private final int spacing;
    private final int rowHeight;

    @Override
    public boolean isExpanded() {
        return this.expanded;
    }

    @Override
    protected View getFooterView() {
        return (View) this.footerView.getValue();
    }

    @Override
    protected View getHeaderView() {
        return (View) this.headerView.getValue();
    }

    @Override
    public int getSpacing() {
        return this.spacing;
    }

    @Override
    protected int getRowHeight() {
        return this.rowHeight;
    }

    private final void setupDividerAndRecycler(View rootView) {
        View child = rootView.findViewById(ViewIds.divider_action_top);
        ViewExtKt.hide(child);
        child = rootView.findViewById(ViewIds.rv);
        // Mask 30 leaves the four parameters after the adapter to the function's defaults.
        RecyclerViewKt.initWithAdapter$default((RecyclerView) child, this.adapter, null, false, false, 0, 30, null);
    }

    // Hides the header when there is no title to show.
    private final void setupTitle(View rootView) {
        if (this.title != null) {
            CharSequence s = this.title;
            // Only a non-null title that passes the isBlank check (not blank) is set. Anything else skips
            // setText and hides the footer.
            if (s != null && !kotlin.text.StringsKt.isBlank(s)) {
                TextView titleView = (TextView) rootView.findViewById(ViewIds.tv_simple_header_title_no_pad);
                titleView.setText(this.title);
                return;
            }
        }

        // For example, a title of "  " or null reaches this line and the whole inflated footer is
        // hidden, while "Sort" returns above with the text set.
        ViewExtKt.hide(rootView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public SimpleSheet(String title, boolean expanded, RecyclerView.Adapter<VH> adapter) {
        super();
        this.title = title;
        this.adapter = adapter;
        // Starting with NoOpAction lets onDismiss invoke the action unconditionally when no caller
        // has set one.
        this.onDismissAction = NoOpAction.INSTANCE;
        // Both initializers inflate with getContext(), so the first header or footer request must
        // come while the fragment is attached. Passing a null parent drops the XML root's layout
        // params.
        this.headerView = LazyKt.lazy(new Function0() {
            @Override
            public final View invoke() {
                View view = LayoutInflater.from(getContext()).inflate(ActionLayouts.simpleSheetHeader, null);
                SimpleSheet.initHeaderView(SimpleSheet.this, view);
                return view;
            }
        });
        this.footerView = LazyKt.lazy(new Function0() {
            @Override
            public final View invoke() {
                int layout = ActionLayouts.simpleSheetFooter;
                View view = LayoutInflater.from(getContext()).inflate(layout, null);
                SimpleSheet.initFooterView(SimpleSheet.this, view);
                return view;
            }
        });
        this.expanded = expanded;
        // Spacing and row height are fixed resource ids handed to BaseSheet through getSpacing and
        // getRowHeight.
        this.spacing = ColorIds.accentColor;
        this.rowHeight = DimenIds.toolbarHeight;
    }

    private Function0<Unit> onDismissAction;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The action runs after the base class has handled the dismissal. Only the last action
        // given to setOnDismissAction is kept, since each call replaces the previous one.
        this.onDismissAction.invoke();
    }

    public final void setOnDismissAction(Function0<Unit> action) {
        this.onDismissAction = action;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * A null from findViewById is cached yet treated as a miss next time. Without a view, null is
     * returned and nothing is cached.
     */
    @Override
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
