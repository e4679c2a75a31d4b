/*
 * Bottom sheet built on BaseSheet that shows a titled list from a caller-supplied adapter. The
 * header and footer views are inflated lazily on first request: the header wires the recycler to
 * the adapter and the footer shows the title. Expanded state comes from the constructor, while
 * spacing and row height are fixed resource ids returned to BaseSheet through overrides. A
 * per-instance id-to-view cache looks views up in the current view and is emptied in
 * onDestroyView.
 */
package app.dialog;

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
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class RecyclerSheet<VH extends RecyclerView.ViewHolder> extends BaseSheet {
    private final Lazy headerView;
    private final Lazy footerView;
    private HashMap viewCache;

    /**
     * Wires the recycler inside the inflated header; it is called once, from the header's lazy
     * initializer.
     */
    public static final void initHeaderView(RecyclerSheet $this, View v) {
        $this.setupRecycler(v);
    }

    public static final void initFooterView(RecyclerSheet $this, View v) {
        $this.setupTitle(v);
    }

    private final String title;
    private final RecyclerView.Adapter<VH> adapter;
    private final int spacing;
    private final int rowHeight;
    private final boolean expanded;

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

    private final void setupRecycler(View rootView) {
        View recycler = rootView.findViewById(ViewIds.rv);
        // Only the adapter is passed explicitly; the mask 30 tells the function to use its
        // defaults for the four following parameters.
        RecyclerViewKt.initWithAdapter$default((RecyclerView) recycler, this.adapter, null, false, false, 0, 30, null);
    }

    private final void setupTitle(View rootView) {
        TextView nameView = (TextView) rootView.findViewById(ViewIds.tv_name);
        String text = this.title;
        // A null title shows as empty text rather than passing null to setText.
        if (text == null) {
            text = "";
        }

        nameView.setText(text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public RecyclerSheet(String title, boolean expanded, RecyclerView.Adapter<VH> adapter) {
        super();
        this.title = title;
        this.adapter = adapter;
        this.spacing = ColorIds.accentColor;
        this.rowHeight = DimenIds.toolbarHeight;
        this.expanded = expanded;
        // Inflating needs getContext(), so the first getHeaderView or getFooterView call must come
        // while the fragment is attached. With a null parent, the root layout params from the XML
        // are not applied.
        this.headerView = LazyKt.lazy(new Function0() {
            @Override
            public final View invoke() {
                View view = LayoutInflater.from(getContext()).inflate(ActionLayouts.recyclerSheetHeader, null);
                RecyclerSheet.initHeaderView(RecyclerSheet.this, view);
                return view;
            }
        });
        this.footerView = LazyKt.lazy(new Function0() {
            @Override
            public final View invoke() {
                int layout = ActionLayouts.recyclerSheetFooter;
                View view = LayoutInflater.from(getContext()).inflate(layout, null);
                RecyclerSheet.initFooterView(RecyclerSheet.this, view);
                return view;
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * A null result is cached but still searched again next time. When there is no view, null is
     * returned without caching.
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
