/*
 * Checks the text typed for one AccountValue and, when it passes, sends the matching profile
 * update through AccountProfileInteractor. submitInput first compares the text length with
 * getMaxLength, then asks the value's isValid. On failure it sets an error Throwable whose type
 * depends on the kind of value. Valid Name, Surname, Email and Phone text goes to changeUserInfo,
 * while WhatIDo and VideoConferenceId go to changeProfileInfo with ids taken from the value, and
 * every request runs through subscribeWithLoading.
 */
package com.alratia.screen_account.change_account.account_item;

import com.alratia.core_app.base_view_model.BaseViewModel;

import account.profile.AccountProfileInteractor;

import app.account.AccountValue;
import app.account.model.UpdateParticipantProfileModel;
import app.account.model.UpdateUserModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAccountItemViewModel extends BaseViewModel {
    private final AccountProfileInteractor interactor;

    /**
     * Builds the error for text over the maximum length. For example, Name text longer than its
     * limit gives MissingFieldException, while a null or unlisted kind gives
     * IllegalArgumentException.
     */
    private final Throwable toValidationError(AccountValue accountValue) {
        if ((accountValue instanceof AccountValue.Name) || (accountValue instanceof AccountValue.Surname)) {
            return new MissingFieldException();
        }
        if ((accountValue instanceof AccountValue.WhatIDo) || (accountValue instanceof AccountValue.VideoConferenceId)) {
            return new InvalidFormatException();
        }
        return accountValue instanceof AccountValue.Email ? new UnknownAccountTypeException() : new IllegalArgumentException();
    }

    /**
     * Returns isValid's answer and sets an error only for Name, Surname, VideoConferenceId, Email
     * and Phone; an invalid WhatIDo returns false with no error, and a null value always returns
     * false.
     */
    private final boolean validateInput(AccountValue accountValue, String str) {
        if (accountValue != null) {
            boolean isValid = accountValue.isValid(str);
            if (!isValid) {
                Throwable error;
                if ((accountValue instanceof AccountValue.Name) || (accountValue instanceof AccountValue.Surname) || (accountValue instanceof AccountValue.VideoConferenceId)) {
                    error = new RequiredFieldException();
                } else if (accountValue instanceof AccountValue.Email) {
                    error = new InvalidCharactersException();
                } else if (accountValue instanceof AccountValue.Phone) {
                    error = new UnsupportedInputException();
                } else {
                    return isValid;
                }
                setError(error);
            }
            return isValid;
        }
        return false;
    }

    private final void sendRequest(UpdateParticipantProfileModel updateParticipantProfileModel) {
        BaseViewModel.subscribeWithLoading$default(this, this.interactor.changeProfileInfo(updateParticipantProfileModel), null, 1, null);
    }

    private final void sendRequestWithNumber(AccountValue.WhatIDo v, String str) {
        // The text goes in the third model argument, next to the value's user-in-organization id
        // and participant profile id.
        sendRequest(new UpdateParticipantProfileModel(v.getUserInOrganizationId(), v.getParticipantProfileId(), str, null, null, 24, null));
    }

    private final void sendUpdateRequest(UpdateUserModel updateUserModel) {
        BaseViewModel.subscribeWithLoading$default(this, this.interactor.changeUserInfo(updateUserModel), null, 1, null);
    }

    private final void sendAmountRequest(AccountValue.VideoConferenceId v, String str) {
        // Works like sendRequestWithNumber, but puts the text in the fourth model argument.
        sendRequest(new UpdateParticipantProfileModel(v.getUserInOrganizationId(), v.getParticipantProfileId(), null, str, null, 20, null));
    }

    public final void submitInput(AccountValue accountValue, String str) {
        // A null value leaves the limit at 0: non-empty text then fails the length check with
        // IllegalArgumentException, and empty text fails validateInput with no error set.
        int length = 0;
        UpdateUserModel updateUserModel;
        Intrinsics.checkNotNullParameter(str, "text");
        if (accountValue != null) {
            length = accountValue.getMaxLength();
        }
        // The length check runs before isValid, so overlong text always gets the max-length error
        // and never the validity error.
        if (str.length() > length) {
            setError(toValidationError(accountValue));
        } else if (validateInput(accountValue, str)) {
            if (accountValue instanceof AccountValue.Name) {
                updateUserModel = new UpdateUserModel(str, null, null, null, 14, null);
            } else if (accountValue instanceof AccountValue.Surname) {
                updateUserModel = new UpdateUserModel(null, str, null, null, 13, null);
            } else if (accountValue instanceof AccountValue.Email) {
                updateUserModel = new UpdateUserModel(null, null, null, str, 7, null);
            } else if (accountValue instanceof AccountValue.Phone) {
                updateUserModel = new UpdateUserModel(null, null, null, str, 7, null);
            } else if (accountValue instanceof AccountValue.WhatIDo) {
                sendRequestWithNumber((AccountValue.WhatIDo) accountValue, str);
                return;
            } else if ((accountValue instanceof AccountValue.VideoConferenceId)) {
                sendAmountRequest((AccountValue.VideoConferenceId) accountValue, str);
                return;
            } else {
                // Kinds with no matching update, such as TimeZone or Currency, send nothing.
                return;
            }
            sendUpdateRequest(updateUserModel);
        }
    }

    public ChangeAccountItemViewModel(AccountProfileInteractor accountProfileInteractor) {
        Intrinsics.checkNotNullParameter(accountProfileInteractor, "accountInteractor");
        this.interactor = accountProfileInteractor;
    }
}
