/*
 * Holds the account screen's state and sends profile edits through AccountProfileInteractor.
 * loadAccounts posts the fetched settings into accountData. submitNumber validates a number and
 * routes it by AccountValue kind to a profile update or a participant-profile update, and each
 * fires successEvent once on success. uploadPhoto updates the avatar and then reloads the account
 * data. Every request goes through subscribeWithLoading from BaseViewModel, and an invalid number
 * is reported through setError instead of sending a request.
 */
package com.alratia.screen_account.account;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import account.profile.AccountProfileInteractor;
import app.account.model.AccountSettingsModel;
import app.account.model.UpdateParticipantProfileModel;
import app.account.model.UpdateProfileModel;
import app.account.AccountValue;
import app.livedata.event.SingleLiveEvent;
import app.file.StringUtilsKt;

import com.alratia.core_app.base_view_model.BaseViewModel;

import kotlin.Unit;

public final class AccountViewModel extends BaseViewModel {
    private final AccountProfileInteractor interactor;
    private final MutableLiveData<AccountSettingsModel> accountData;
    /**
     * Carries no payload; observers only learn that the last update finished.
     */
    private final SingleLiveEvent<Unit> successEvent;

    public AccountViewModel(@NonNull AccountProfileInteractor accountInteractor) {
        interactor = accountInteractor;
        accountData = new MutableLiveData<>();
        successEvent = new SingleLiveEvent<>();
    }

    @NonNull
    public MutableLiveData<AccountSettingsModel> getAccountData() {
        return accountData;
    }

    @NonNull
    public SingleLiveEvent<Unit> getSuccessEvent() {
        return successEvent;
    }

    public final void loadAccounts() {
        // ValuePoster forwards each emitted AccountSettingsModel to accountData through postValue,
        // which may be called off the main thread.
        subscribeWithLoading(interactor.getUserProfile(), new ValuePoster(accountData));
    }

    public final void submitNumber(@NonNull String number, AccountValue accountValue) {
        if (StringUtilsKt.isValidPhoneNumber(number)) {
            // Phone changes the user's own profile, while Fax changes the organization participant
            // profile and so needs the ids the Fax value carries; any other kind throws.
            if (accountValue instanceof AccountValue.Phone) {
                // 61: bit mask of the parameters left at their defaults
                addAccount(new UpdateProfileModel(null, number, null, null,null, null,61, null));
            } else if (accountValue instanceof AccountValue.Fax) {
                updateItemValue((AccountValue.Fax) accountValue, number);
            } else {
                throw new IllegalArgumentException("Wrong item type");
            }

        } else {
            setError(new InvalidNumberException());
        }
    }

    private void updateItemValue(AccountValue.Fax accountValue, String number) {
        // 12: bit mask of the parameters left at their defaults
        final UpdateParticipantProfileModel updateParticipantModel = new UpdateParticipantProfileModel(accountValue.getUserInOrganizationId(),
                accountValue.getParticipantProfileId(), null,
                null, number, 12, null);
        subscribeWithLoading(interactor.changeProfileInfo(updateParticipantModel), result -> {
            successEvent.postValue(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    private void addAccount(UpdateProfileModel params) {
        subscribeWithLoading(interactor.updateProfile(params), result -> {
            successEvent.postValue(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }

    public void uploadPhoto(Uri uri) {
        // A null uri sends no request and posts nothing.
        if (uri != null) {
            subscribeWithLoading(interactor.updateAvatar(uri), result -> {
                // Reloads after the avatar change so accountData reflects the new photo.
                loadAccounts();
                return Unit.INSTANCE;
            });
        }
    }
}
