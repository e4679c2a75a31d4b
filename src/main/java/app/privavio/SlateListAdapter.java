/*
 * Shows slates in a RecyclerView, binding each row's header, flow name, author or received line,
 * edit, lock and signing-status markers, and passing the more-actions click to a replaceable
 * handler. Callers feed rows through updateItems, which stores the flow name and expanded flag
 * before handing the list to the base adapter. Rows are removed through removeSlate, which first
 * frees any period slot the slate held. The period state is shared by updateItems, removeSlate,
 * canSelect and the period label drawn by ReceivedSlateViewHolder. Row changes are found by
 * SlateDiffCallback from a snapshot of the old list and the current items.
 */
package app.privavio;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.error.SlateSummary;
import app.list.diff.ItemDiffCallback;
import app.period.state.ItemPeriodState;
import app.period.state.PeriodStateHolder;
import app.period.state.PeriodType;
import app.signing.status.SigningStatus;
import app.ui.list.ListAdapter;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.SlateKt;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningStatus;
import com.alratia.apiairslate.models.entities.user.User;
import com.alratia.apiairslate.models.entities.user.UserKt;
import com.alratia.apiairslate.models.entities.user.UserStatus;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Lists privavio and tracks which slate holds each period slot. Rows are bound by one of two holder
 * types, chosen from the received and expanded flags.
 */
public final class SlateListAdapter extends ListAdapter implements PeriodStateHolder<Slate> {
    /**
     * Fixed at construction; together with expanded it picks the holder class, and it switches
     * ReceivedSlateViewHolder to the received-on line.
     */
    private final boolean received;
    /**
     * Which slate holds each of the four period slots; it starts empty, is reset by updateItems
     * when replace is set and narrowed by updateSelection.
     */
    private ItemPeriodState<Slate> selection;
    /**
     * Created once per adapter and returned for every loading row, so all loading rows share this
     * one instance.
     */
    private final Slate placeholder;
    private Function1<? super Slate, Unit> onItemClick;
    /**
     * Fallback description for rows whose flow or flow name is null; it stays empty until
     * updateItems sets it.
     */
    private String flowName;
    /**
     * True until updateItems sets it; read when a holder is created and on every bind of the
     * period label.
     */
    private boolean expanded;

    public SlateListAdapter() {
        this(false, 1, null);
    }

    /**
     * Bit 1 of the mask picks the default received value false; the no-argument constructor passes
     * mask 1, so it builds a non-received adapter.
     */
    public SlateListAdapter(boolean received, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : received);
    }

    public SlateListAdapter(boolean received) {
        this.received = received;
        // Mask 15 sets all four low bits, so every slot takes its default.
        this.selection = new ItemPeriodState<>(null, null, null, null, 15, null);
        this.placeholder = new Slate();
        this.onItemClick = EmptySlateAction.INSTANCE;
        this.flowName = "";
        this.expanded = true;
    }

    @Override
    public ItemPeriodState<Slate> getState() {
        return this.selection;
    }

    @Override
    public void setState(ItemPeriodState<Slate> state) {
        Intrinsics.checkNotNullParameter(state, "<set-?>");
        this.selection = state;
    }

    @SuppressWarnings("unchecked")
    public final Function1<Slate, Unit> getOnItemClick() {
        // The field accepts a handler for any supertype of Slate; the cast only narrows the
        // declared type, and invoke still receives a Slate.
        return (Function1<Slate, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super Slate, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onItemClick = listener;
    }

    // Applies the default values of replace (false) and expanded (true) selected by the mask.
    public static void submitItems(SlateListAdapter adapter, String flowName, List list, boolean replace, boolean expanded, int mask, Object marker) {
        updateItems$default(adapter, flowName, list, replace, expanded, mask, marker);
    }

    public final boolean isLoadingShown() {
        return isLoading();
    }

    /**
     * Each set mask bit marks an argument to replace with its default: bit 4 sets replace to false
     * and bit 8 sets expanded to true, so mask 12 applies both defaults and mask 0 keeps the
     * passed values.
     */
    public static void updateItems$default(SlateListAdapter adapter, String flowName, List list, boolean replace, boolean expanded, int mask, Object marker) {
        if ((mask & 4) != 0) {
            replace = false;
        }
        if ((mask & 8) != 0) {
            expanded = true;
        }
        adapter.updateItems(flowName, list, replace, expanded);
    }

    /**
     * The flags are stored before the items are added, so rows bound during addItems see the new
     * expanded value and flow name. With replace, the period slots are reset first, so slots held
     * by privavio from the previous list do not carry over.
     */
    public final void updateItems(String flowName, List<Slate> itemsNew, boolean replace, boolean expanded) {
        Intrinsics.checkNotNullParameter(flowName, "flowName");
        Intrinsics.checkNotNullParameter(itemsNew, "itemsNew");
        this.expanded = expanded;
        this.flowName = flowName;
        if (replace) {
            setState(new ItemPeriodState<>(null, null, null, null, 15, null));
        }
        addItems(itemsNew, replace);
    }

    @Override
    protected ItemDiffCallback<Slate> getDiffCallback(List old) {
        Intrinsics.checkNotNullParameter(old, "old");
        // The old list is compared with the current items, so a caller must take the snapshot
        // before changing the list, as removeSlate does.
        return new SlateDiffCallback(old, getItems());
    }

    @Override
    protected Slate createLoadingItem() {
        return this.placeholder;
    }

    @Override
    public boolean canSelect(Slate item, PeriodType period) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Delegates to the interface's default rule, passing this adapter as the state holder.
        return PeriodStateHolder.DefaultImpls.canSelect(this, item, period);
    }

    // Clears the period slot held by the given slate; returns whether the state changed.
    private final boolean updateSelection(Slate slate) {
        ItemPeriodState<Slate> newState;
        // The state before the change is kept so the return value can compare it with the new
        // state.
        ItemPeriodState<Slate> selection = getState();
        String id = slate.getId();
        SlateSummary todayItem = getState().getTodayItem();
        // Slots are tested in order (today, previous 7 days, previous 30 days, older) and only the
        // first slot whose id equals the slate's is cleared; a slate with a null id matches an
        // empty slot.
        if (Intrinsics.areEqual(id, todayItem != null ? todayItem.getId() : null)) {
            // Mask 14 leaves only the lowest bit clear, so the explicit null replaces the first
            // slot while the other three keep their values; masks 13, 11 and 7 below clear the
            // second, third and fourth slots the same way.
            newState = ItemPeriodState.copy$default(selection, null, null, null, null, 14, null);
        } else {
            SlateSummary previous7DaysItem = getState().getPrevious7DaysItem();
            if (Intrinsics.areEqual(id, previous7DaysItem != null ? previous7DaysItem.getId() : null)) {
                newState = ItemPeriodState.copy$default(selection, null, null, null, null, 13, null);
            } else {
                SlateSummary previous30DaysItem = getState().getPrevious30DaysItem();
                if (Intrinsics.areEqual(id, previous30DaysItem != null ? previous30DaysItem.getId() : null)) {
                    newState = ItemPeriodState.copy$default(selection, null, null, null, null, 11, null);
                } else {
                    SlateSummary olderItem = getState().getOlderItem();
                    if (Intrinsics.areEqual(id, olderItem != null ? olderItem.getId() : null)) {
                        newState = ItemPeriodState.copy$default(selection, null, null, null, null, 7, null);
                    } else {
                        // No slot holds this slate, so the state is kept and the method returns
                        // false.
                        newState = getState();
                    }
                }
            }
        }
        setState(newState);
        // The result uses areEqual, so it rests on the state's equals.
        return !Intrinsics.areEqual(getState(), selection);
    }

    @SuppressWarnings("unchecked")
    public final void removeSlate(String slateId) {
        Slate item;
        Intrinsics.checkNotNullParameter(slateId, "slateId");
        // Linear search: only the first slate with a matching id is removed, and an unknown id
        // leaves both the list and the state untouched.
        Iterator<Slate> it = getItems().iterator();
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            Slate next = it.next();
            if (Intrinsics.areEqual(next.getId(), slateId)) {
                item = next;
                break;
            }
        }
        Slate slate = item;
        if (slate != null) {
            // The slot is freed while the slate is still in the list, before the row is removed.
            boolean updateSelection = updateSelection(slate);
            // Snapshot taken before removal so the diff can compare the old list with the
            // shortened one.
            List<Slate> oldItems = CollectionsKt.toMutableList(getItems());
            // Mutates the list returned by getItems in place.
            getItems().remove(slate);
            if (updateSelection) {
                // A changed period state can alter rows other than the removed one, because each
                // period label's visibility comes from canSelect against this state, so every row
                // is rebound.
                notifyDataSetChanged();
            } else {
                // The period state is unchanged, so only the removed row differs and a diff
                // between the snapshot and the current items dispatches just that removal.
                DiffUtil.calculateDiff(getDiffCallback(oldItems)).dispatchUpdatesTo(this);
            }
        }
    }

    @Override
    public int getItemType(int position) {
        // Every row reports type 0, so the holder class depends on the flags at the time a holder
        // is created, not on the row.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only a non-received, collapsed list uses the base holder; the other three flag
        // combinations get ReceivedSlateViewHolder, whose author line falls back to the base one
        // when received is false. Both branches inflate the same layout.
        if (!this.received && !this.expanded) {
            return new SlateViewHolder(KeyboardUtils.inflate(parent, R.layout.layout_header, false));
        }
        return new ReceivedSlateViewHolder(KeyboardUtils.inflate(parent, R.layout.layout_header, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other class are left unbound; for a ReceivedSlateViewHolder the call runs
        // its bind override.
        SlateViewHolder slateViewHolder = holder instanceof SlateViewHolder ? (SlateViewHolder) holder : null;
        if (slateViewHolder != null) {
            slateViewHolder.bind((Slate) getItems().get(position));
        }
    }

    /**
     * Binds the row layout for one slate: bind first calls bindAuthorLine, which subclasses
     * override, and subclasses can add views after calling super.bind.
     */
    public class SlateViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every view lookup in bind goes through getContainerView, which ReceivedSlateViewHolder
         * overrides with its own copy of the same view.
         */
        private final View containerView;

        public SlateViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }

        public View getContainerView() {
            return this.containerView;
        }

        public void bind(final Slate slate) {
            Intrinsics.checkNotNullParameter(slate, "slate");
            View containerView = getContainerView();
            // Called virtually, so ReceivedSlateViewHolder's version runs for its rows.
            bindAuthorLine(containerView, slate);
            TextView tv_slate_item_header = (TextView) containerView.findViewById(R.id.tv_slate_item_header);
            Intrinsics.checkNotNullExpressionValue(tv_slate_item_header, "tv_slate_item_header");
            String name = slate.getName();
            if (name == null) {
                name = "";
            }
            tv_slate_item_header.setText(name);
            TextView tv_slate_item_description = (TextView) containerView.findViewById(R.id.tv_slate_item_description);
            Intrinsics.checkNotNullExpressionValue(tv_slate_item_description, "tv_slate_item_description");
            Flow flow = slate.getFlow();
            String description;
            // Uses the slate's flow name when both the flow and its name are present, otherwise
            // the flowName last given to updateItems.
            if (flow == null || (description = flow.getName()) == null) {
                description = SlateListAdapter.this.flowName;
            }
            tv_slate_item_description.setText(description);
            ImageView iv_modified_marker = (ImageView) containerView.findViewById(R.id.iv_modified_marker);
            Intrinsics.checkNotNullExpressionValue(iv_modified_marker, "iv_modified_marker");
            ViewExtKt.setVisible(iv_modified_marker, slate.wasEdited());
            TextView tv_locked_status = (TextView) containerView.findViewById(R.id.tv_locked_status);
            Intrinsics.checkNotNullExpressionValue(tv_locked_status, "tv_locked_status");
            ViewExtKt.setVisible(tv_locked_status, SlateKt.isLocked(slate));
            TextView tv_signing_status = (TextView) containerView.findViewById(R.id.tv_signing_status);
            SlateSigningStatus signingStatus = slate.getSigningStatus();
            // Only a status that is a SigningStatus has a label and colour; a null status or any
            // other type hides the view, and modifyWithSigningStatus leaves null for states it
            // does not recognise.
            SigningStatus status = signingStatus instanceof SigningStatus ? (SigningStatus) signingStatus : null;
            if (status != null) {
                ViewExtKt.show(tv_signing_status);
                Context context = tv_signing_status.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The label needs a context to read resources, and the status code is used as the
                // background tint.
                tv_signing_status.setText(status.getLabel(context));
                ViewExtKt.setBackgroundTint(tv_signing_status, status.getStatusCode());
            } else {
                ViewExtKt.hide(tv_signing_status);
            }
            ImageView iv_more_actions = (ImageView) containerView.findViewById(R.id.iv_more_actions);

            // Passes the bound slate to the adapter's item click handler.
            final class MoreActionsClickListener extends Lambda<Unit> implements Function1<View, Unit> {
                MoreActionsClickListener() {
                    super(1);
                }

                public final void accept(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Each bind creates a new listener that holds the slate of that bind, so the
                    // handler receives the slate the row currently shows.
                    SlateListAdapter.this.getOnItemClick().invoke(slate);
                }

                @Override
                public Unit invoke(View view) {
                    accept(view);
                    return Unit.INSTANCE;
                }
            }

            ViewExtKt.setOnClick(iv_more_actions, new MoreActionsClickListener());
            ViewExtKt.setVisible(iv_more_actions, slate.showMoreActions());
        }

        public void bindAuthorLine(View view, Slate slate) {
            String store;
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(slate, "slate");
            User author = slate.getAuthor();
            if (author != null) {
                store = UserKt.getFullAvailableName(author);
            } else {
                store = null;
            }
            // The current user's own slates show title_store (applyCurrentUser sets this flag when
            // the author id equals the user id); otherwise an author who is missing, not ACTIVE,
            // or has a null or blank name shows default_name_user.
            if (Intrinsics.areEqual(slate.isCurrencyUserSlate(), Boolean.TRUE)) {
                store = view.getResources().getString(R.string.title_store);
            } else if (UserStatus.Companion.findByServerValue(author != null ? author.getStatus() : null) != UserStatus.ACTIVE || store == null || StringsKt.isBlank(store)) {
                store = view.getResources().getString(R.string.default_name_user);
            }
            Intrinsics.checkNotNullExpressionValue(store, "when {\n                 \u2026n_user)\n                }");
            // modifiedTime is filled in by modifyWithTime or modifyWithPeriod; the text is the
            // name, then the literal " on", then that time string, and a null time appends the
            // word null.
            String modifiedTime = slate.getModifiedTime();
            StringBuilder sb = new StringBuilder();
            sb.append(store);
            sb.append(" on");
            sb.append(modifiedTime);
            String modifiedText = sb.toString();
            TextView textView = (TextView) view.findViewById(R.id.tv_slate_item_modified_by_value);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_slate_item_modified_by_value");
            textView.setText(modifiedText);
        }
    }

    /**
     * Adds the period label and, for received lists, shows a received-on line in place of the
     * author line.
     */
    public final class ReceivedSlateViewHolder extends SlateViewHolder {
        private final View itemContainerView;

        public ReceivedSlateViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.itemContainerView = containerView;
        }

        @Override
        public View getContainerView() {
            return this.itemContainerView;
        }

        @Override
        public void bind(Slate slate) {
            Intrinsics.checkNotNullParameter(slate, "slate");
            super.bind(slate);
            TextView textView = (TextView) getContainerView().findViewById(R.id.tv_slate_period);
            // Shown only in expanded lists, and only when canSelect accepts the slate for its
            // period against the current state.
            ViewExtKt.setVisible(textView, SlateListAdapter.this.expanded && SlateListAdapter.this.canSelect(slate, slate.getSlatePeriod()));
            PeriodType slatePeriod = slate.getSlatePeriod();
            // getTypeId is passed to setText as a string resource id; a slate with no period shows
            // label_period_older.
            textView.setText(slatePeriod != null ? slatePeriod.getTypeId() : R.string.label_period_older);
        }

        @Override
        public void bindAuthorLine(View view, Slate slate) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(slate, "slate");
            // Expanded non-received lists also use this holder, so they keep the author line from
            // the base class.
            if (!SlateListAdapter.this.received) {
                super.bindAuthorLine(view, slate);
                return;
            }
            TextView tv_slate_item_created_by_title = (TextView) view.findViewById(R.id.tv_slate_item_created_by_title);
            Intrinsics.checkNotNullExpressionValue(tv_slate_item_created_by_title, "tv_slate_item_created_by_title");
            ViewExtKt.hide(tv_slate_item_created_by_title);
            String string = view.getResources().getString(R.string.title_received_on);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.title_received_on)");
            // title_received_on is formatted with the default locale and the receivedTime set by
            // modifyWithPeriod, and it replaces the text the base class writes to the same view.
            String format = String.format(string, Arrays.copyOf(new Object[]{slate.getReceivedTime()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
            TextView textView = (TextView) view.findViewById(R.id.tv_slate_item_modified_by_value);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_slate_item_modified_by_value");
            textView.setText(format);
            TextView textView2 = (TextView) view.findViewById(R.id.tv_slate_item_modified_by_value);
            Intrinsics.checkNotNullExpressionValue(textView2, "tv_slate_item_modified_by_value");
            // margin_small is truncated to whole pixels and passed to setMargins with the other
            // three values 0.
            ViewExtKt.setMargins(textView2, 0, 0, (int) view.getResources().getDimension(R.dimen.margin_small), 0);
        }
    }

    /**
     * Built by getDiffCallback from a snapshot of the old list and the live item list; the fields
     * hold the lists that were passed in.
     */
    public static class SlateDiffCallback extends ItemDiffCallback<Slate> {
        private final List<Slate> oldItems;
        private final List<Slate> newItems;

        public SlateDiffCallback(List<Slate> oldItems, List<Slate> newItems) {
            super(oldItems, newItems);
            Intrinsics.checkNotNullParameter(oldItems, "oldItems");
            Intrinsics.checkNotNullParameter(newItems, "newItems");
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            Slate slate = this.oldItems.get(oldPosition);
            Slate slate2 = this.newItems.get(newPosition);
            return Intrinsics.areEqual(slate.getUpdatedAt(), slate2.getUpdatedAt()) && Intrinsics.areEqual(slate.getAccess(), slate2.getAccess()) && SlateKt.slateStatusEnabled(slate) == SlateKt.slateStatusEnabled(slate2);
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            // Row identity is the slate id. Two privavio with null ids are treated as the same item.
            return Intrinsics.areEqual(this.oldItems.get(oldPosition).getId(), this.newItems.get(newPosition).getId());
        }
    }
}
