/*
 * Screen for adding a new contact or editing an existing one, depending on whether a ContactLocal
 * extra arrived with the launch intent (set by Navigator.launch). In edit mode it prefills the
 * three fields and shows the edit title. Both the save button and the e-mail field's right icon
 * read the fields and hand them, with the optional contact, to AddContactViewModel.saveContact.
 * Validation failures come back through onError and are shown under the matching field. Views are
 * looked up through findViewCachedById, and the contact and view model are each resolved lazily
 * once.
 */
package com.alratia.android.screen.contacts.add_contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.account.ContactLocal;
import app.login.InvalidEmailException;
import app.ui.base.ViewModelActivity;
import app.common.views.ViewIds;

import com.alratia.android.R;
import com.alratia.as_views.AsEditText;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class AddContactActivity extends ViewModelActivity<AddContactViewModel> {
    /**
     * Shared launcher; passing null only selects Navigator's public constructor, which delegates
     * to the private one.
     */
    public static final Navigator Companion = new Navigator(null);
    private final int layoutResId = R.layout.activity_add_edit_contact_layout;
    /**
     * Computed on the first getContact call and reused afterwards, so the intent extra is read at
     * most once per activity instance.
     */
    private final Lazy contact$delegate = LazyKt.lazy(new ContactLoader());

    /**
     * Resolved through Koin on the first getViewModel call, with no qualifier and no parameters.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelLoader(this, null, null));
    /**
     * Created on the first view lookup; maps a view id to its View for the activity's lifetime.
     */
    private HashMap viewCache;

    // Reads the contact to edit from the launch intent; null when a new contact is added.
    final class ContactLoader extends Lambda<ContactLocal> implements Function0<ContactLocal> {
        ContactLoader() {
            super(0);
        }

        @Override
        public final ContactLocal invoke() {
            Parcelable parcelableExtra = AddContactActivity.this.getIntent().getParcelableExtra("jdfkhk");
            // A missing extra, or one of another type, yields null, which puts the screen in add
            // mode.
            return (ContactLocal) (parcelableExtra instanceof ContactLocal ? parcelableExtra : null);
        }
    }

    private final ContactLocal getContact() {
        return (ContactLocal) this.contact$delegate.getValue();
    }

    /**
     * Field text is passed unchanged; all checks happen in the view model, which reports failures
     * back through onError.
     */
    private final void submitContact() {
        String firstName = ((AsEditText) findViewCachedById(ViewIds.edit_first_name)).getContent();
        String lastName = ((AsEditText) findViewCachedById(ViewIds.edit_last_name)).getContent();
        String email = ((AsEditText) findViewCachedById(ViewIds.edit_email)).getContent();
        AddContactViewModel model = getViewModel();
        ContactLocal contact = getContact();
        // Whether contact is null decides later whether the repository creates or updates.
        model.saveContact(firstName, lastName, email, contact);
    }

    private final void showFirstNameError(String message) {
        ((AsEditText) findViewCachedById(ViewIds.edit_first_name)).setError(message);
    }

    private final void showLastNameError(String message) {
        ((AsEditText) findViewCachedById(ViewIds.edit_last_name)).setError(message);
    }

    private final void showEmailError(String message) {
        ((AsEditText) findViewCachedById(ViewIds.edit_email)).setError(message);
    }

    @Override
    public void onError(Throwable error) {
        // Each validation type maps to one field, so only that field shows an error; for example,
        // a 30-character first name arrives as FirstNameTooLongError and shows
        // error_25_chars_limit under the first-name field.
        if (error instanceof InvalidEmailException) {
            String message = getString(R.string.error_valid_email);
            showEmailError(message);
        } else if (error instanceof EmptyFirstNameError) {
            String message = getString(R.string.error_empty_first_name);
            showFirstNameError(message);
        } else if (error instanceof EmptyLastNameError) {
            String message = getString(R.string.error_empty_last_name);
            showLastNameError(message);
        } else if (error instanceof FirstNameTooLongError) {
            String message = getString(R.string.error_25_chars_limit);
            showFirstNameError(message);
        } else if (error instanceof LastNameTooLongError) {
            String message = getString(R.string.error_25_chars_limit);
            showLastNameError(message);
        } else if (error instanceof EmailTooLongError) {
            String message = getString(R.string.error_100_chars_limit);
            showEmailError(message);
        } else {
            // Anything that is not one of these validation errors is left to the base activity's
            // handling.
            super.onError(error);
        }
    }

    @Override
    protected AddContactViewModel getViewModel() {
        return (AddContactViewModel) this.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title follows the same null test as ContactLoader, so it always matches the save
        // mode.
        setupToolbar((Toolbar) findViewCachedById(ViewIds.toolbar_add_contact), true, getString(getContact() != null ? R.string.title_edit_contact : R.string.title_add_contact));
        // Both listeners go through performSubmit, so the button and the e-mail icon submit
        // identically.
        ViewExtKt.setOnClick((MaterialButton) findViewCachedById(ViewIds.btn_save_contact), view -> {
            performSubmit(this);
            return Unit.INSTANCE;
        });
        ((AsEditText) findViewCachedById(ViewIds.edit_email)).addRightDrawableListener(() -> {
            performSubmit(this);
            return Unit.INSTANCE;
        });
        ContactLocal contact = getContact();
        // Prefill happens only in edit mode; in add mode the fields keep whatever the layout
        // provides.
        if (contact != null) {
            ((AsEditText) findViewCachedById(ViewIds.edit_first_name)).setContent(contact.getFirstName());
            ((AsEditText) findViewCachedById(ViewIds.edit_last_name)).setContent(contact.getLastName());
            ((AsEditText) findViewCachedById(ViewIds.edit_email)).setContent(contact.getEmail());
        }
    }

    /**
     * Memoizes lookups by id: the first call for an id runs findViewById and stores the result,
     * and later calls return the stored view. A null result is stored too, but reads back as null,
     * so the lookup is simply repeated next time.
     */
    public View findViewCachedById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public static final class Navigator {
        private Navigator() {
        }

        public Navigator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Pass null as contactLocal to open in add mode; the extra key must stay identical to the
         * one ContactLoader reads. The requestCode comes back to the caller's onActivityResult.
         */
        public final void launch(Activity activity, ContactLocal contactLocal, int requestCode) {
            Intent intent = new Intent(activity, AddContactActivity.class);
            intent.putExtra("jdfkhk", contactLocal);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public AddContactActivity() {
    }

    // Entry point used by the save button and the e-mail field's icon.
    public static final void performSubmit(AddContactActivity addContactActivity) {
        addContactActivity.submitContact();
    }
}
