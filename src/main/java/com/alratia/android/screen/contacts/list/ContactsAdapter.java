/*
 * Shows a mixed RecyclerView list of contacts and contact groups, with optional selection
 * controlled by the UiState given at construction. Browse mode shows a more-actions icon on
 * manual-source contacts. SingleSelect keeps at most one selected label. MultiSelect adds to the
 * selection. Row clicks and checkboxes both update one shared set of selected labels, and every
 * update reports to selectionListener whether anything is still selected. Group-open and
 * more-actions taps become ContactListAction values that go to groupClickListener. Static helpers
 * give the inner holders and lambdas access to the adapter's private members.
 */
package com.alratia.android.screen.contacts.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alratia.android.R;

import app.account.AccountRecord;
import app.account.ContactGroupLocal;
import app.account.ContactLocal;
import app.account.UiState;
import app.resources.ViewIds;
import app.ui.list.ListAdapter;
import app.rx.extensions.CollectionExtensionsKt;

import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ContactsAdapter extends ListAdapter<AccountRecord> {

    /**
     * Starts as a listener that does nothing, until setGroupClickListener replaces it.
     */
    private Function1<? super ContactListAction, Unit> groupClickListener;
    /**
     * True only in SingleSelect or MultiSelect mode. It controls checkbox visibility and whether a
     * row click toggles selection.
     */
    private final boolean selectable;
    /**
     * True only in Browse mode. With manual source, it decides whether a contact row shows the
     * more-actions icon.
     */
    private final boolean singleMode;
    /**
     * Receives true while at least one label is selected. The default listener ignores the value.
     */
    private Function1<? super Boolean, Unit> selectionListener;
    private final UiState mode;
    /**
     * Selection is keyed by item label, not by position, so it stays correct when rows are
     * recycled and rebound.
     */
    private final HashSet<String> selectedIds;
    /**
     * When true, a click on the row body does not toggle selection, so only the checkbox changes
     * it.
     */
    private final boolean multiSelect;
    /**
     * Item handed to the base adapter as its loading placeholder.
     */
    private final AccountRecord emptyItem;

    public ContactsAdapter(UiState mode, boolean multiSelect) {
        super();
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.multiSelect = multiSelect;
        this.singleMode = mode instanceof UiState.Browse;
        UiState contactMode = this.mode;
        this.selectable = contactMode instanceof UiState.SingleSelect || contactMode instanceof UiState.MultiSelect;
        this.groupClickListener = DefaultItemListener.INSTANCE;
        this.selectionListener = DefaultCheckListener.INSTANCE;
        this.selectedIds = new HashSet();
        this.emptyItem = EmptyContactsState.INSTANCE;
    }

    public static final boolean isSingleMode(ContactsAdapter adapter) {
        return adapter.singleMode;
    }

    public static final void handleItemClick(ContactsAdapter adapter, String label, int position) {
        adapter.onItemClicked(label, position);
    }

    public static final void handleSelectionChange(ContactsAdapter adapter, String label, boolean state) {
        adapter.updateSelection(label, state);
    }

    public static final void bindSelectionCheckBox(ContactsAdapter adapter, CheckBox checkBox, String label) {
        adapter.setupCheckBox(checkBox, label);
    }

    /**
     * Example: in SingleSelect with "a" selected, a click on row "b" calls updateSelection("b",
     * true). That removes "a" and refreshes its row, then adds "b", and this row is then redrawn
     * so its checkbox shows the new state.
     */
    private final void onItemClicked(String label, int position) {
        if (this.selectable && !this.multiSelect) {
            this.updateSelection(label, !this.selectedIds.contains(label));
            notifyItemChanged(position);
        }
    }

    /**
     * In Browse mode, a selection of true matches neither branch below, so nothing is added, but
     * the listener is still told whether the set is empty.
     */
    private final void updateSelection(String label, boolean state) {
        // Deselecting calls selectionListener right after removing the label, then returns.
        if (!state) {
            this.removeSelected(label);
            this.selectionListener.invoke((!this.selectedIds.isEmpty()));
            return;
        }
        UiState contactMode = this.mode;
        // In SingleSelect, every add is preceded by this removal, so the set never holds more than
        // one label. An empty set gives null here, and removeSelected returns on null.
        if (contactMode instanceof UiState.SingleSelect) {
            this.removeSelected(CollectionsKt.firstOrNull(this.selectedIds));
            this.addSelected(label);
        } else if (contactMode instanceof UiState.MultiSelect) {
            this.addSelected(label);
        }

        this.selectionListener.invoke((!this.selectedIds.isEmpty()));
    }

    private final void addSelected(String label) {
        this.selectedIds.add(label);
    }

    /**
     * A null label means there is nothing to deselect. Otherwise the label leaves the set, and the
     * row is found by scanning for the first item with that label so that its checkbox can be
     * redrawn.
     */
    private final void removeSelected(String label) {
        if (label == null)
            return;
        this.selectedIds.remove(label);
        List<AccountRecord> contacts = getItems();
        int position = 0;
        Iterator<AccountRecord> iterator = contacts.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // The position becomes -1 when no current item carries the label.
                position = -1;
                break;
            }
            if (Intrinsics.areEqual(iterator.next().getLabel(), label)) {
                break;
            }
            position++;
        }

        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 inflates the contact row layout, and any other type inflates the group row
        // layout.
        if (viewType != 0)
            return new ContactsAdapter.GroupViewHolder(
                    KeyboardUtils.inflate(parent, R.layout.item_contact_group_layout, false)
            );
        return new ContactsAdapter.ContactViewHolder(
                KeyboardUtils.inflate(parent, R.layout.item_contact_layout, false)
        );
    }

    @Override
    public int getItemType(int position) {
        // Items whose isSelected() returns true get type 0, so they use the contact layout. All
        // other items get type 1 and use the group layout.
        return !getItems().get(position).isSelected() ? 1 : 0;
    }

    public final Function1<ContactListAction, Unit> getGroupClickListener() {
        // The cast narrows the stored wildcard type. Callers receive whatever listener was set
        // most recently.
        return (Function1<ContactListAction, Unit>) groupClickListener;
    }

    @Override
    protected AccountRecord createLoadingItem() {
        return emptyItem;
    }

    /**
     * Returns current items whose label is in the selection, in list order. Selected labels with
     * no matching item in the current list are left out.
     */
    public final ArrayList<AccountRecord> getSelectedContacts() {
        List<AccountRecord> items = this.getItems();
        ArrayList<AccountRecord> selected = new ArrayList<>();
        for (AccountRecord item : items) {
            if (selectedIds.contains(item.getLabel())) {
                selected.add(item);
            }
        }
        return CollectionExtensionsKt.toArrayList(selected);
    }

    public final void setGroupClickListener(Function1<? super ContactListAction, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        groupClickListener = function1;
    }

    public final void setSelectionListener(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        selectionListener = function1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // While loading, rows are not bound.
        if (isLoading()) {
            return;
        }
        AccountRecord item = getItems().get(position);
        // The holder is cast by the item's runtime type, which assumes getItemType gave this
        // position the matching layout. Records that are neither contacts nor groups stay unbound.
        if (item instanceof ContactLocal) {
            ((ContactViewHolder) holder).bind((ContactLocal) item, position);
        } else {
            if (item instanceof ContactGroupLocal) {
                ((GroupViewHolder) holder).bind((ContactGroupLocal) item, position);
            }
        }
    }

    /**
     * Binds a recycled checkbox to this row's label. The checked state is restored from
     * selectedIds before the new listener is attached, so restoring it cannot reach this row's
     * handler.
     */
    private final void setupCheckBox(CheckBox checkBox, final String label) {
        final class CheckedChangeHandler extends Lambda implements Function1 {

            CheckedChangeHandler() {
                super(1);
            }

            public final void invoke(boolean checked) {
                ContactsAdapter.handleSelectionChange(ContactsAdapter.this, label, checked);
            }

            @Override
            public Object invoke(Object p1) {
                invoke(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
        }
        final CheckedChangeHandler checkListener = new CheckedChangeHandler();
        // The checkbox is hidden in Browse mode.
        ViewExtKt.setVisible(checkBox, this.selectable);
        ViewExtKt.removeCheckedListener(checkBox);
        checkBox.setChecked(selectedIds.contains(label));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean status) {
                checkListener.invoke(status);
            }
        });
    }

    /**
     * Holds one contact row. bind fills its text, avatar and badges, and connects its clicks to
     * the adapter.
     */
    public final class ContactViewHolder extends RecyclerView.ViewHolder {

        private final View containerView;

        public ContactViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }

        public final void bind(final ContactLocal item, final int position) {
            final String label;
            Intrinsics.checkNotNullParameter(item, "item");
            final View containerView = getContainerView();
            TextView titleView = (TextView) containerView.findViewById(ViewIds.tv_contact_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "tv_contact_title");
            titleView.setText(item.getDisplayName());
            TextView subtitleView = (TextView) containerView.findViewById(ViewIds.tv_contacts_substitle);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "tv_contacts_substitle");
            subtitleView.setText(item.getEmail());
            String imageUrl = item.getAvatar();
            ImageView avatarView = (ImageView) containerView.findViewById(ViewIds.iv_contact_avatar);
            // A blank avatar URL falls back to the bundled default avatar drawable.
            if (!StringsKt.isBlank(imageUrl)) {
                ImageViewKt.loadCircleImageByUrl(avatarView, imageUrl);
            } else {
                ImageViewKt.loadImageRes(avatarView, R.drawable.avatar_user);
            }
            ImageView suitCaseView = (ImageView) containerView.findViewById(ViewIds.iv_contact_suit_case);
            Intrinsics.checkNotNullExpressionValue(suitCaseView, "iv_contact_suit_case");
            ViewExtKt.setVisible(suitCaseView, item.isMember());
            TextView youSignView = (TextView) containerView.findViewById(ViewIds.tv_you_sign);
            Intrinsics.checkNotNullExpressionValue(youSignView, "tv_you_sign");
            // The "you" label shows only for the current user, and only when the contact does not
            // come from the manual source.
            ViewExtKt.setVisible(youSignView, (item.isCurrentUser() && !item.isManualSource()));
            ImageView moreActionView = (ImageView) containerView.findViewById(ViewIds.iv_more_action);
            // The more-actions icon shows only for manual-source contacts, and only while the
            // adapter is in Browse mode.
            ViewExtKt.setVisible(moreActionView, item.isManualSource() && ContactsAdapter.isSingleMode(
                    ContactsAdapter.this));

            final class MoreActionClick extends Lambda implements Function1 {

                MoreActionClick() {
                    super(1);
                }

                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The listener is read at click time, so a listener set after binding still
                    // receives this action.
                    ContactsAdapter.this.getGroupClickListener().invoke(new ContactListAction.ShowMoreActions(item));
                }

                @Override
                public Object invoke(Object p1) {
                    invoke((View) p1);
                    return Unit.INSTANCE;
                }
            }
            ViewExtKt.setOnClick(moreActionView, new MoreActionClick());
            label = item.getLabel();

            final class ItemClick extends Lambda implements Function1 {

                ItemClick() {
                    super(1);
                }

                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // A row click passes the label and the position captured at bind time to
                    // onItemClicked.
                    ContactsAdapter.handleItemClick(ContactsAdapter.this, label, position);
                }

                @Override
                public Object invoke(Object p1) {
                    invoke((View) p1);
                    return Unit.INSTANCE;
                }
            }
            ViewExtKt.setOnClick(containerView, new ItemClick());
            CheckBox checkBox = (CheckBox) containerView.findViewById(ViewIds.cb_select_contact);
            Intrinsics.checkNotNullExpressionValue(checkBox, "cb_select_contact");
            // The row's checkbox is bound to the same label as its row click, so both change one
            // selection entry.
            ContactsAdapter.bindSelectionCheckBox(ContactsAdapter.this, checkBox, label);
        }

        public View getContainerView() {
            return this.containerView;
        }
    }

    /**
     * Holds one group row. Its label is a selection key in the same set as contact labels.
     */
    public final class GroupViewHolder extends RecyclerView.ViewHolder {

        private final View containerView;

        public GroupViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }

        public final void bind(final ContactGroupLocal item, final int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            final View containerView = getContainerView();
            TextView titleView = (TextView) containerView.findViewById(ViewIds.tv_group_contact_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "tv_group_contact_title");
            titleView.setText(item.getTitle());
            int count = item.getCount();
            // The plural form is chosen from count, and count is also formatted into the text, for
            // example "3" for a group of three.
            String groupCount = containerView.getResources().getQuantityString(R.plurals.title_contacts_in_group, count,
                    new Object[]{count});
            Intrinsics.checkNotNullExpressionValue(groupCount, "resources.getQuantityStr\u2026s_in_group, count, count)");
            TextView subtitleView = (TextView) containerView.findViewById(ViewIds.tv_group_contacts_substitle);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "tv_group_contacts_substitle");
            subtitleView.setText(groupCount);
            final String groupId = item.getLabel();

            final class ItemClick extends Lambda implements Function1 {

                ItemClick() {
                    super(1);
                }

                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    ContactsAdapter.handleItemClick(ContactsAdapter.this, groupId, position);
                }

                @Override
                public Object invoke(Object p1) {
                    invoke((View) p1);
                    return Unit.INSTANCE;
                }
            }
            ViewExtKt.setOnClick(containerView, new ItemClick());
            ImageView openGroupView = (ImageView) containerView.findViewById(ViewIds.iv_open_group);
            Intrinsics.checkNotNullExpressionValue(openGroupView, "iv_open_group");

            final class OpenGroupClick extends Lambda implements Function1 {

                OpenGroupClick() {
                    super(1);
                }

                public final void invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Tapping the open icon reports the bound group through the current group
                    // click listener and does not change selection.
                    ContactsAdapter.this.getGroupClickListener().invoke(new ContactListAction.OpenGroup(item));
                }

                @Override
                public Object invoke(Object p1) {
                    invoke((View) p1);
                    return Unit.INSTANCE;
                }
            }
            ViewExtKt.setOnClick(openGroupView, new OpenGroupClick());
            CheckBox checkBox = (CheckBox) containerView.findViewById(ViewIds.cb_select_group);
            // The group checkbox is bound to the group's label in the same way as contact
            // checkboxes.
            ContactsAdapter.bindSelectionCheckBox(ContactsAdapter.this, checkBox, groupId);
        }

        public View getContainerView() {
            return this.containerView;
        }
    }

}
