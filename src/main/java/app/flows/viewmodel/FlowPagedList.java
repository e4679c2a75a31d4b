package app.flows.viewmodel;

import com.alratia.apiairslate.models.entities.flows.Flow;

import app.ui.list.ListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Adapter for pages of flows. Every loading placeholder is the one shared flowTemplate object, and
 * a page callback is always set, starting as EmptyPageCallback.
 */
public abstract class FlowPagedList extends ListAdapter<Flow> {
    /**
     * Created once per list, so all loading rows returned by createLoadingItem are the same
     * instance.
     */
    private final Flow flowTemplate = new Flow();
    private Function1<? super FlowAction, Unit> pageCallback = EmptyPageCallback.INSTANCE;

    /**
     * The stored function accepts FlowAction or a supertype, so calling it with a FlowAction is
     * always valid.
     */
    public final Function1<FlowAction, Unit> getPageCallback() {
        return (Function1<FlowAction, Unit>) this.pageCallback;
    }

    @Override
    protected Flow createLoadingItem() {
        return this.flowTemplate;
    }

    @Override public int getItemCount() {
        return getItems().size();
    }

    // Drops every item whose page is at or after pageStart.
    public final void removePagesFrom(int pageStart, boolean withNotify) {
        CollectionsKt.removeAll(getItems(), new PageStartFilter(pageStart));
        if (withNotify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Non-null obj is rejected. With mask 2, withNotify becomes true whatever z is, so
     * ActionHandler passing false with 2 still notifies.
     */
    public static void removePagesFromDefault(FlowPagedList this_, int pageStart, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in " + "this target, function: " + "removeCurrentAndAllNextPagesAndAddNEwItems");
        }
        // Bit 2 of the mask means withNotify was left at its default.
        if ((i & 2) != 0) {
            z = true;
        }
        this_.removePagesFrom(pageStart, z);
    }

    public final void setPageCallback(Function1<? super FlowAction, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.pageCallback = function1;
    }
}
