/*
 * Builds the contact list screen. onViewCreated works out the mode from the host activity's intent
 * and wires the ContactsAdapter, the done, add and search views to the ContactsViewModel, then
 * calls reloadContacts(1) as its last step. Contact pages arrive through the view model's live
 * data and go to the adapter. Row actions come back through onContactAction, which opens a group
 * screen through the ContactsRouter or offers edit and delete. In the select modes the done button
 * ends the activity with the selected contacts as its result.
 */
package com.alratia.android.screen.contacts.list;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.android.R;
import com.alratia.android.screen.contacts.ContactsActivity;
import com.alratia.android.screen.contacts.ContactsRoute;
import com.alratia.android.screen.contacts.ContactsRouter;
import com.alratia.apiairslate.models.entities.contacts.ContactPagination;

import app.account.AccountRecord;
import app.account.ContactLocal;
import app.account.NavRoute;
import app.account.UiState;
import app.ui.viewmodel.BaseViewModelFragment;

import com.alratia.utils_android.ext.DebouncedTextWatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;
import java.util.List;

import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * Contacts and contact groups of the address book, or the contacts of one group. In the select
 * modes the picked contacts go back to the caller as the activity result.
 */
public final class ContactsListFragment extends BaseViewModelFragment<ContactsViewModel> {
    public static final Companion companion = new Companion(null);
    /**
     * Maps view ids to views found under the current root; it is created on the first lookup and
     * emptied by clearViewCache.
     */
    private HashMap viewCache;
    private final int layoutRes = R.layout.fragment_contacts_list;
    /**
     * Resolved through Koin's getViewModel on first access, with this fragment as the lifecycle
     * owner.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new Function0<ContactsViewModel>() {
        @Override
        public final ContactsViewModel invoke() {
            return (ContactsViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel((LifecycleOwner) ContactsListFragment.this, Reflection.getOrCreateKotlinClass(ContactsViewModel.class), null, null);
        }
    });
    /**
     * Fetched from the Koin root scope on first use, which in this class happens only when a group
     * is opened.
     */
    private final Lazy routerLazy = LazyKt.lazy(new Function0<ContactsRouter>() {
        @Override
        public final ContactsRouter invoke() {
            return (ContactsRouter) ComponentCallbackExtKt.getKoin(ContactsListFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(ContactsRouter.class), null, null);
        }
    });
    /**
     * Created in onViewCreated; the live data observer, the action listener and returnSelection
     * all use it, so none of them may run before the view exists.
     */
    private ContactsAdapter contactsAdapter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores both values as arguments, which onViewCreated reads back; either may be null, and
         * a null group id leaves the view model's group unset.
         */
        public final ContactsListFragment newInstance(String groupId, String groupName) {
            ContactsListFragment fragment = new ContactsListFragment();
            Bundle arguments = new Bundle();
            arguments.putString("group_id", groupId);
            arguments.putString("group_name", groupName);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public ContactsViewModel getViewModel() {
        return (ContactsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Mode rules, traced: a Custom extra gives SingleSelect; Default with a non-null "sksaas"
     * extra gives MultiSelect; Default without that extra, a missing activity, a missing extra or
     * a non-UiState value give Browse; any other UiState is returned unchanged.
     */
    private final UiState getMode() {
        FragmentActivity activity = getActivity();
        Object mode = activity != null ? activity.getIntent().getSerializableExtra("sksaass") : null;
        if (mode instanceof UiState.Custom) {
            return UiState.SingleSelect.INSTANCE;
        }
        // The activity is non-null here, since a non-null mode can only come from its intent.
        if (mode instanceof UiState.Default && activity.getIntent().getStringExtra("sksaas") != null) {
            return UiState.MultiSelect.INSTANCE;
        }
        return mode instanceof UiState && !(mode instanceof UiState.Default) ? (UiState) mode : UiState.Browse.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        UiState mode = getMode();
        Bundle arguments = getArguments();
        String groupId = arguments != null ? arguments.getString("group_id") : null;
        String groupName = arguments != null ? arguments.getString("group_name") : null;
        FragmentActivity activity = getActivity();
        // Other hosts, or a missing group name, leave the toolbar title untouched.
        if (groupName != null && activity instanceof ContactsActivity) {
            ((ContactsActivity) activity).setToolbarTitle(groupName);
        }
        this.contactsAdapter = new ContactsAdapter(mode, mode instanceof UiState.MultiSelect);
        this.contactsAdapter.setGroupClickListener(new Function1<ContactListAction, Unit>() {
            @Override
            public Unit invoke(ContactListAction action) {
                onContactAction(action);
                return Unit.INSTANCE;
            }
        });
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rv_contacts);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.contactsAdapter);
        View doneButton = findCachedViewById(R.id.btn_done_contacts);
        // The select modes need the done button to hand the selection back; Browse hides it and
        // shows the add button instead, and any other mode hides both.
        doneButton.setVisibility(mode instanceof UiState.SingleSelect || mode instanceof UiState.MultiSelect ? View.VISIBLE : View.GONE);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnSelection();
            }
        });
        View addButton = findCachedViewById(R.id.btn_add_contact);
        addButton.setVisibility(mode instanceof UiState.Browse ? View.VISIBLE : View.GONE);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes no contact, unlike the edit action in onContactAction, which passes the
                // chosen one.
                handleGlobalNavigation(new NavRoute.AddEditContactRoute(null, 0));
            }
        });
        observeData(getViewModel().getContactsLiveData(), new Function1<Pair<ContactPagination, List<AccountRecord>>, Unit>() {
            @Override
            public Unit invoke(Pair<ContactPagination, List<AccountRecord>> page) {
                // The flag is true for a missing pagination, a missing page number, or page 1 or
                // lower, and false from page 2 on; for example, page 3 gives false.
                Integer currentPage = page.getFirst() != null ? page.getFirst().getCurrentPage() : null;
                contactsAdapter.addItems(page.getSecond(), currentPage == null || currentPage.intValue() <= 1);
                return Unit.INSTANCE;
            }
        });
        final EditText searchField = (EditText) findCachedViewById(R.id.et_contacts_search);
        searchField.addTextChangedListener(new DebouncedTextWatcher(300L, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String searchString) {
                getViewModel().setSearchString(searchString);
                return Unit.INSTANCE;
            }
        }));
        observeData(getViewModel().getSearchString(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String searchString) {
                searchField.setText(searchString);
                return Unit.INSTANCE;
            }
        });
        // The mode and, when present, the group id reach the view model before reloadContacts(1)
        // runs.
        getViewModel().setContactMode(mode);
        if (groupId != null) {
            getViewModel().setGroupId(groupId);
        }
        getViewModel().reloadContacts(1);
    }

    /**
     * Action kinds other than the two handled below are ignored.
     */
    private final void onContactAction(ContactListAction action) {
        if (action instanceof ContactListAction.OpenGroup) {
            // The group's label and title become the route's two arguments, and the router renders
            // into the parent fragment manager, the one that holds this fragment.
            ContactListAction.OpenGroup openGroup = (ContactListAction.OpenGroup) action;
            ((ContactsRouter) this.routerLazy.getValue()).render(new ContactsRoute.GroupContactsRoute(openGroup.getGroup().getLabel(), openGroup.getGroup().getTitle()), getParentFragmentManager());
        } else if (action instanceof ContactListAction.ShowMoreActions) {
            final ContactLocal contactLocal = ((ContactListAction.ShowMoreActions) action).getContactLocal();
            // The list dialog has two items: index 0 opens the edit route with the chosen contact,
            // and any other index, which can only be 1, deletes that contact through the view
            // model.
            new AlertDialog.Builder(requireContext())
                    .setItems(new CharSequence[]{getString(R.string.contact_action_edit), getString(R.string.contact_action_delete)}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == 0) {
                                handleGlobalNavigation(new NavRoute.AddEditContactRoute(contactLocal, 0));
                            } else {
                                getViewModel().deleteContact(contactLocal);
                            }
                        }
                    })
                    .show();
        }
    }

    private final void returnSelection() {
        // requireActivity throws IllegalStateException when no activity is attached.
        FragmentActivity activity = requireActivity();
        // The result carries the selected contacts under "jdfkhk" and passes on the incoming
        // "sksaas" extra unchanged.
        Intent result = new Intent()
                .putParcelableArrayListExtra("jdfkhk", this.contactsAdapter.getSelectedContacts())
                .putExtra("sksaas", activity.getIntent().getStringExtra("sksaas"));
        // The result has to be set before finish, or the calling activity would not receive it.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public void clearViewCache() {
        // Only the map is emptied, so the next lookup searches the root view again.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null when the fragment has no view yet. A null lookup result is stored too, but a
     * stored null reads as a miss, so that id is searched again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
