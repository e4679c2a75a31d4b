/*
 * Reads and writes the biometric preference through ZennoRen. loadSettings reads the flag and
 * publishes it as a SettingsState in settingsState, and setBiometric writes a new value.
 */
package com.alratia.screen_settings;

import androidx.lifecycle.MutableLiveData;

import app.zennoren.ZennoRen;
import com.alratia.core_app.base_view_model.BaseViewModel;

import kotlin.Unit;

public final class SettingsViewModel extends BaseViewModel {
    private final ZennoRen settingsRepository;

    private final MutableLiveData<SettingsState> settingsState;

    public SettingsViewModel(ZennoRen settingsRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.settingsState = new MutableLiveData<>();
    }

    public final void setBiometric(boolean isEnable) {
        // Subscribes without a result handler, so settingsState is not updated after a write; call
        // loadSettings to refresh it.
        BaseViewModel.subscribeBy$default(this, settingsRepository.setMetricAccepted(isEnable), null, 1, null);
    }

    public final MutableLiveData<SettingsState> getSettingsState() {
        return settingsState;
    }

    public final void loadSettings() {
        subscribeWithLoading(settingsRepository.isMetricAccepted(), (Boolean enabled) -> {
            getSettingsState().setValue(new SettingsState(enabled));
            return Unit.INSTANCE;
        });
    }
}
