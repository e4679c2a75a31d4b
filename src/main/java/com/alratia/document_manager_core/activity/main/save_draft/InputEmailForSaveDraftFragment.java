/*
 * Shows a dialog that collects the email a draft is saved under. The typed text goes to the
 * fragment's own view model on each tap of the positive button. The view model answers through two
 * LiveData values. The first sets or clears the field's error. The second, once it holds a
 * non-null email, passes that email to the onEmailEntered callback and closes the dialog. The
 * callback is either the one given to the constructor or, after the fragment manager recreates the
 * fragment, the no-argument default.
 */
package com.alratia.document_manager_core.activity.main.save_draft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alratia.document_manager_core.R;
import com.alratia.document_manager_core.activity.main.DmViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

/**
 * Asks for the email a draft is saved under. The dialog stays open until a valid email is given;
 * the email is then handed to onEmailEntered.
 */
public final class InputEmailForSaveDraftFragment extends DialogFragment {
    private final Function1<String, Unit> onEmailEntered;
    private InputEmailForSaveDraftViewModel viewModel;
    private EditText emailInput;

    /**
     * The fragment manager uses this one when it recreates the dialog, after a rotation for one.
     * The email then goes to the document manager's view model, as DMActivity's callback sends it.
     */
    public InputEmailForSaveDraftFragment() {
        // The DmViewModel is looked up only when an email is accepted, not at construction. The
        // lookup goes through requireActivity(), so the fragment must still be attached at that
        // moment.
        this.onEmailEntered = email -> {
            ((DmViewModel) LifecycleOwnerExtKt.getViewModel(requireActivity(), Reflection.getOrCreateKotlinClass(DmViewModel.class), null, null)).sendDocumentByEmail(email);
            return Unit.INSTANCE;
        };
    }

    public InputEmailForSaveDraftFragment(Function1<String, Unit> onEmailEntered) {
        // A null callback fails here, at once, rather than later when an email is accepted.
        Intrinsics.checkNotNullParameter(onEmailEntered, "onEmailEntered");
        this.onEmailEntered = onEmailEntered;
    }

    /**
     * The Koin lookup runs on first use, with this fragment as owner. Later calls return the
     * cached field, so the click listener and both observers all use one instance.
     */
    private final InputEmailForSaveDraftViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = (InputEmailForSaveDraftViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(InputEmailForSaveDraftViewModel.class), null, null);
        }
        return this.viewModel;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The field is replaced each time the dialog is built. The listener and observers read the
        // field rather than a local, so they work on the current input.
        this.emailInput = new EditText(requireContext());
        this.emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // Both buttons get a null listener here. AlertDialog would otherwise close the dialog on a
        // positive tap before the email is checked.
        final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.save_draft_dialog_title)
                .setMessage(R.string.save_draft_dialog_message)
                .setView(this.emailInput)
                .setPositiveButton(R.string.save_draft_dialog_positive, null)
                .setNegativeButton(R.string.save_draft_dialog_negative, null)
                .create();
        // The positive button exists only once the dialog is shown, so its click handling is
        // installed in onShow. Replacing the listener keeps the dialog open while the email is
        // rejected.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getViewModel().submitEmail(emailInput.getText().toString());
                    }
                });
            }
        });
        // A null or false value clears the field's error; only true shows the invalid-email
        // message.
        getViewModel().getEmailError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean error) {
                emailInput.setError(Boolean.TRUE.equals(error) ? getString(R.string.error_invalid_email_for_save_draft) : null);
            }
        });
        getViewModel().getAcceptedEmail().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String email) {
                // A null value is ignored, so the callback and dismissal run only for an accepted
                // email.
                if (email != null) {
                    onEmailEntered.invoke(email);
                    // Unlike dismiss(), this also works after the fragment's state has been saved.
                    dismissAllowingStateLoss();
                }
            }
        });
        return dialog;
    }
}
