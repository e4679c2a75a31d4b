/*
 * Holds the state of the time settings screen: the time zone list handled by the base class, the
 * date and time format lists, and the chosen pair of formats in settingsData. loadTimeZones
 * fetches time settings, fills the format lists and picks the chosen formats in a side step, then
 * hands the time zones to loadItems. selectFormat changes one of the two formats from a user pick.
 * saveSettings sends the selected time zone and both formats to the interactor, then asks to hide
 * the keyboard when the save callback runs.
 */
package com.alratia.screen_account.change_account.time;

import androidx.lifecycle.MutableLiveData;

import account.profile.AccountProfileInteractor;
import app.rx.extensions.CollectionExtensionsKt;
import app.locale.FormatOption;
import app.locale.SelectedFormats;
import app.locale.TimeSettings;
import com.alratia.screen_account.change_account.base.BaseChangeAccountViewModel;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChangeTimeViewModel extends BaseChangeAccountViewModel<FormatOption.TimeZoneOption> {
    /**
     * Holds the chosen date and time formats; it is null until the first load finishes, and
     * saveSettings takes both formats from it.
     */
    private SelectedFormats selectedSettings;
    private final AccountProfileInteractor accountInteractor;
    /**
     * These list objects are only refilled in place and never reassigned, so a reference handed
     * out by getDateFormats or getTimeFormats stays current.
     */
    private List<FormatOption.DateTimeOption> dateFormats = new ArrayList<FormatOption.DateTimeOption>();
    private List<FormatOption.DateTimeOption> timeFormats = new ArrayList<FormatOption.DateTimeOption>();
    private final MutableLiveData<SelectedFormats> settingsData = new MutableLiveData<SelectedFormats>();

    /**
     * Runs in doOnSuccess, before the time zones are mapped out, so the format lists and
     * settingsData are filled during the same load. postValue is used because this may run off the
     * main thread.
     */
    private final void handleTimeLoaded(TimeSettings settings) {
        List<FormatOption.DateTimeOption> newTimeFormats = settings.getTimeFormats();
        List<FormatOption.DateTimeOption> newDateFormats = settings.getDateFormats();
        FormatOption.DateTimeOption selectedDateFormat = this.pickFormat(this.dateFormats, newDateFormats);
        FormatOption.DateTimeOption selectedTimeFormat = this.pickFormat(this.timeFormats, newTimeFormats);
        this.selectedSettings = new SelectedFormats(selectedDateFormat, selectedTimeFormat);
        this.settingsData.postValue(this.selectedSettings);
    }

    /**
     * Copies newFormats into the kept list, then returns the first option marked selected, or the
     * first option overall if none is marked. For example, options a, b, c with only b selected
     * give b; with none selected they give a. An empty newFormats makes first throw
     * NoSuchElementException.
     */
    private final FormatOption.DateTimeOption pickFormat(List<FormatOption.DateTimeOption> oldFormats, List<FormatOption.DateTimeOption> newFormats) {
        CollectionExtensionsKt.clearAndAddAll(oldFormats, newFormats);
        Iterator<FormatOption.DateTimeOption> iterator = newFormats.iterator();

        FormatOption.DateTimeOption found;
        while(true) {
            if (iterator.hasNext()) {
                FormatOption.DateTimeOption element = iterator.next();
                if (!element.isSelected()) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        FormatOption.DateTimeOption selectedFormat = found;
        // no option is marked as selected
        if (selectedFormat == null) {
            selectedFormat = (FormatOption.DateTimeOption)CollectionsKt.first(newFormats);
        }

        return selectedFormat;
    }

    public static final void onTimeLoaded(ChangeTimeViewModel viewModel, TimeSettings timeSettings) {
        viewModel.handleTimeLoaded(timeSettings);
    }

    @Override
    protected FormatOption.TimeZoneOption copyItemWithSelection(FormatOption.TimeZoneOption $this$copyItem, boolean isSelected) {
        // Copies the time zone with only its selected flag replaced.
        return FormatOption.TimeZoneOption.copy$default($this$copyItem, null, null, isSelected, 3, null);
    }

    public final List<FormatOption.DateTimeOption> getDateFormats() {
        return this.dateFormats;
    }

    public final MutableLiveData<SelectedFormats> getSettingsData() {
        return this.settingsData;
    }

    public final List<FormatOption.DateTimeOption> getTimeFormats() {
        return this.timeFormats;
    }

    public void loadTimeZones() {
        Single timeSettings = this.accountInteractor.loadTimeSettings();
        // The chain runs in order: the settings are loaded, handleTimeLoaded fills the formats as
        // a side effect, then TimeZonesProperty takes out the time zones and the result is passed
        // to loadItems.
        Single loadedSettings = timeSettings.doOnSuccess(new FunctionConsumer(new Function1<TimeSettings, Unit>() {
            @Override
            public Unit invoke(TimeSettings settings) {
                ChangeTimeViewModel.onTimeLoaded(ChangeTimeViewModel.this, settings);
                return Unit.INSTANCE;
            }
        }));
        Single timeZones = loadedSettings.map(new FunctionMapper(TimeZonesProperty.timeZonesProperty));
        this.loadItems(timeZones);
    }

    @Override
    protected boolean matchesSearch(FormatOption.TimeZoneOption item, String searchRequest) {
        // An item matches when its display label or its title contains the search text, ignoring
        // case; for example, "ber" matches a title "Berlin".
        return !StringsKt.contains(item.getDisplayLabel(), searchRequest, true) && !StringsKt.contains(item.getTitle(), searchRequest, true) ? false : true;
    }

    public void saveSettings() {
        AccountProfileInteractor interactor = this.accountInteractor;
        // Picks the first time zone from getAllItems that is marked selected, or null if none is
        // marked.
        Iterator<FormatOption.TimeZoneOption> iterator = this.getAllItems().iterator();

        FormatOption.TimeZoneOption found;
        while(true) {
            if (iterator.hasNext()) {
                FormatOption.TimeZoneOption element = iterator.next();
                if (!element.isSelected()) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        FormatOption.TimeZoneOption selectedTimeZone = found;
        SelectedFormats settings = this.selectedSettings;
        // Both formats are null when no load has finished yet.
        FormatOption.DateTimeOption selectedDateFormat = settings != null ? settings.getSelectedDateFormat() : null;
        SelectedFormats currentSettings = this.selectedSettings;
        this.subscribeWithLoading(interactor.changeTimeZone(selectedTimeZone, selectedDateFormat, currentSettings != null ? currentSettings.getSelectedTimeFormat() : null), new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean saved) {
                this.onSaved(saved);
                return Unit.INSTANCE;
            }

            public final void onSaved(boolean it) {
                // Once the save reports back, the keyboard is hidden whatever the Boolean says.
                ChangeTimeViewModel.this.hideKeyboard();
            }
        });
    }

    public final void selectFormat(FormatOption.DateTimeOption format, boolean isDate) {
        SelectedFormats updatedSettings = null;
        if (isDate) {
            Iterable<FormatOption.DateTimeOption> formats = this.dateFormats;
            // Rebuilds the list so only the option whose id equals the picked one is selected. For
            // example, ids a, b, c with b picked give false, true, false.
            List<FormatOption.DateTimeOption> updatedFormats = new ArrayList<FormatOption.DateTimeOption>(CollectionsKt.collectionSizeOrDefault(formats, 10));
            for (FormatOption.DateTimeOption option : formats) {
                updatedFormats.add(FormatOption.DateTimeOption.copy$default(option, null, null, Intrinsics.areEqual(option.getId(), format.getId()), 3, null));
            }

            CollectionExtensionsKt.clearAndAddAll(this.dateFormats, updatedFormats);
            SelectedFormats current = this.selectedSettings;
            if (current != null) {
                // Keeps the current time format and replaces only the date format.
                updatedSettings = SelectedFormats.copy$default(current, format, null, 2, null);
            }
        } else {
            Iterable<FormatOption.DateTimeOption> formats = this.timeFormats;
            List<FormatOption.DateTimeOption> updatedFormats = new ArrayList<FormatOption.DateTimeOption>(CollectionsKt.collectionSizeOrDefault(formats, 10));
            for (FormatOption.DateTimeOption option : formats) {
                updatedFormats.add(FormatOption.DateTimeOption.copy$default(option, null, null, Intrinsics.areEqual(option.getId(), format.getId()), 3, null));
            }

            CollectionExtensionsKt.clearAndAddAll(this.timeFormats, updatedFormats);
            SelectedFormats current = this.selectedSettings;
            if (current != null) {
                // Keeps the current date format and replaces only the time format.
                updatedSettings = SelectedFormats.copy$default(current, null, format, 1, null);
            }
        }

        // If no load has finished, selectedSettings is still null and stays null, and null is
        // published.
        this.selectedSettings = updatedSettings;
        // Uses setValue rather than postValue because this is called from a click, and setValue
        // must run on the main thread.
        this.settingsData.setValue(updatedSettings);
    }

    public ChangeTimeViewModel(AccountProfileInteractor accountInteractor) {
        super();
        this.accountInteractor = accountInteractor;
    }
}
