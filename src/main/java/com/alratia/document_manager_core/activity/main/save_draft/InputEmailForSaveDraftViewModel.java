/*
 * Validates the email typed for saving a draft and reports the outcome through two LiveData
 * fields: emailError for the field error and acceptedEmail for the cleaned address. submitEmail is
 * the only writer. Both fields start with no value, so observers hear nothing until the first
 * submission.
 */
package com.alratia.document_manager_core.activity.main.save_draft;

import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import com.alratia.core_app.base_view_model.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Checks the email typed for saving a draft. A valid email is posted to the accepted email, an
 * invalid one raises the error flag.
 */
public final class InputEmailForSaveDraftViewModel extends BaseViewModel {
    private final MutableLiveData<String> acceptedEmail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emailError = new MutableLiveData<>();

    public final MutableLiveData<String> getAcceptedEmail() {
        return this.acceptedEmail;
    }

    public final MutableLiveData<Boolean> getEmailError() {
        return this.emailError;
    }

    public final void submitEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // Surrounding spaces are removed before the pattern check, and the trimmed text is what
        // gets accepted.
        String trimmed = StringsKt.trim((CharSequence) email).toString();
        // Blank input fails the length check; for example, three spaces trim to an empty string.
        // Anything else must match the platform email pattern in full.
        if (trimmed.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) {
            // The error is cleared before the email is posted, so observers clear the field error
            // before the dialog reacts to the accepted email. setValue must be called on the main
            // thread.
            this.emailError.setValue(Boolean.FALSE);
            this.acceptedEmail.setValue(trimmed);
        } else {
            this.emailError.setValue(Boolean.TRUE);
        }
    }
}
