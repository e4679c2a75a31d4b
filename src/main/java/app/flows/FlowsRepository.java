/*
 * Declares reactive streams for a user's time settings, currency format options and time-zone
 * options, each taking a forceRemote flag.
 */
package app.flows;

import app.locale.FormatOption;
import app.locale.TimeSettings;

import io.reactivex.Observable;

import java.util.List;

public interface FlowsRepository {
    Observable<TimeSettings> getSettings(boolean forceRemote);

    Observable<List<FormatOption.CurrencyOption>> getFormatOptions(boolean forceRemote);

    Observable<List<FormatOption.TimeZoneOption>> getZoneOptions(boolean forceRemote);
}
