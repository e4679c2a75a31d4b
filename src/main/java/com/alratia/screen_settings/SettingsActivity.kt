/*
 * Opens the settings screen, records an open event and binds the biometric switch to the view
 * model in both directions. The observed settings state sets the switch, and user toggles are
 * debounced before they reach setBiometric.
 */
package com.alratia.screen_settings

import android.os.Bundle
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import app.analytics.Analytics
import app.analytics.AnalyticsEvent.SettingsOpen
import app.ui.base.ViewModelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SettingsActivity :
    ViewModelActivity<SettingsViewModel>() {

    override fun getLayoutId() = SettingsLayout.settingsLayoutId

    private val viewModel0: SettingsViewModel by viewModel()

    override fun getViewModel(): SettingsViewModel = viewModel0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.INSTANCE.trackEvent(SettingsOpen())
        val toolbar = findViewById<Toolbar>(SettingsViewIds.toolbarId)
        setupToolbar(toolbar, true, null)

        // Registered before loadSettings so the loaded state updates the switch.
        observeData(getViewModel().getSettingsState()) {
            findViewById<SwitchCompat>(SettingsViewIds.biometricSwitchId).isChecked = it.useBiometric
        }

        getViewModel().loadSettings()
        val biometricSwitch = findViewById<SwitchCompat>(SettingsViewIds.biometricSwitchId)
        val settingsViewModel = getViewModel()
        // Runs the delayed calls on the main thread.
        val scope = CoroutineScope(Dispatchers.Main)
        // Starts as an empty Job so the first change has something to cancel.
        var job: Job = Job()
        // Only the last change within 300 ms reaches the view model
        biometricSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                job.cancel()
                job = scope
                    .launch {
                        // Example: toggling on and then off within 300 ms cancels the first job,
                        // so only false is sent.
                        delay(300)
                        if (isActive)
                            settingsViewModel.setBiometric(isChecked)
                    }

            }
    }
}
