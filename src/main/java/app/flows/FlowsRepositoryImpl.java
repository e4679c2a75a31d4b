/*
 * Builds the option lists behind a user's locale choices: currency, time zone, date format and
 * time format. Each lookup works from a loaded user. If its in-memory cache is non-empty, it
 * reuses that cache; otherwise it fetches lookups from the API and fills the cache in doOnNext. It
 * then marks as selected the options whose id matches the user's setting. getSettings zips the
 * zone, date and time lists into one TimeSettings and forces a selected zone. The four
 * CopyOnWriteArrayList caches live as long as the instance, and forceRemote only reaches the user
 * load, not the choice to reuse a filled cache.
 */
package app.flows;

import app.api.AlratiaApi;
import app.locale.FormatOption;
import app.locale.FormattingKt;
import app.locale.TimeSettings;
import app.locale.FormatKind.CurrencyKind;
import app.locale.FormatKind.DateFormatKind;
import app.locale.FormatKind.TimeFormatKind;
import app.locale.FormatKind.TimeZoneKind;
import app.rx.extensions.CollectionExtensionsKt;
import app.settings.UserRepository;
import app.model.local.UserLocal;
import app.model.local.UserSettingsLocal;

import com.alratia.apiairslate.models.entities.user.user_settings.UserSettingsLookup;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FlowsRepositoryImpl implements FlowsRepository {
    /**
     * Source of lookup lists, queried by a settings-kind key whenever the matching cache is empty.
     */
    private final AlratiaApi apiHelper;
    private final UserRepository userRepository;
    /**
     * The four caches start empty and are filled by the first API fetch of their kind. Because
     * each branch tests isEmpty, a fetch that returns an empty list leaves the cache empty, so the
     * next call goes back to the API.
     */
    private final CopyOnWriteArrayList<FormatOption.DateTimeOption> dateFormats;
    private final CopyOnWriteArrayList<FormatOption.DateTimeOption> timeFormats;
    private final CopyOnWriteArrayList<FormatOption.TimeZoneOption> zones;
    private final CopyOnWriteArrayList<FormatOption.CurrencyOption> formats;

    @Override
    public Observable<TimeSettings> getSettings(final boolean forceRemote) {
        // Each emitted user becomes one zip of three streams. flatMap merges them, so a user
        // stream that emits twice produces two independent TimeSettings pipelines.
        Observable observable = this.userRepository.getUser(forceRemote).flatMap((Function)(new Function() {
            public Object apply(Object value) {
                return this.apply((UserLocal)value);
            }

            public final ObservableSource<? extends TimeSettings> apply(UserLocal user) {
                Intrinsics.checkNotNullParameter(user, "user");

                final class ZoneDateTimeCombiner extends Lambda implements Function3 {
                    public Object invoke(Object zone, Object date, Object time) {
                        return this.invoke((List)zone, (List)date, (List)time);
                    }

                    public final TimeSettings invoke(List zone, List date, List time) {
                        Intrinsics.checkNotNullParameter(zone, "zone");
                        Intrinsics.checkNotNullParameter(date, "date");
                        Intrinsics.checkNotNullParameter(time, "time");
                        // Zones pass through selectZoneDefault, so the first zone is marked when
                        // the user's zone id matched none. The arguments go to TimeSettings as
                        // zones, then the time list, then the date list.
                        return new TimeSettings(FlowsRepositoryImpl.selectZoneDefault(FlowsRepositoryImpl.this, zone), time, date);
                    }

                    ZoneDateTimeCombiner() {
                        super(3);
                    }
                }

                Function3 combiner = (Function3)(new ZoneDateTimeCombiner());
                // zip waits for one item from every source and pairs them in order. If any source
                // completes without emitting, no TimeSettings is produced. getZoneOptions loads
                // the user again with the same forceRemote flag.
                return Observable.zip(FlowsRepositoryImpl.this.getZoneOptions(forceRemote), FlowsRepositoryImpl.access$loadDateForms(FlowsRepositoryImpl.this, user), FlowsRepositoryImpl.access$loadTimeForms(FlowsRepositoryImpl.this, user), new FlowsRepositoryImpl$sam$io_reactivex_functions_Function3$0((Function3)combiner));
            }
        }));
        // Kotlin null check: it throws NullPointerException carrying the quoted expression text
        // when the value is null.
        Intrinsics.checkNotNullExpressionValue(observable, "userRepository.getUser(f…nction)\n                }");
        return observable;
    }

    @Override
    public Observable<List<FormatOption.CurrencyOption>> getFormatOptions(final boolean forceRemote) {
        Observable observable = this.userRepository.getUser(forceRemote).flatMap((Function)(new Function() {
            public Object apply(Object value) {
                return this.apply((UserLocal)value);
            }

            public final ObservableSource<? extends List<FormatOption.CurrencyOption>> apply(UserLocal user) {
                Intrinsics.checkNotNullParameter(user, "user");
                UserSettingsLocal settings = user.getSettings();
                // currencyId stays null when the user has no settings or no currency. Cached
                // options are compared with it as-is, while remote lookups are compared with the
                // empty string instead.
                final String currencyId = settings != null ? settings.getCurrency() : null;
                // A non-empty cache is emitted as a single item, the whole list, and re-marked for
                // the current user without a network call. Otherwise the API lookup for the
                // currency key is mapped and then stored.
                return !((Collection)FlowsRepositoryImpl.this.formats).isEmpty() ? Observable.just((Iterable)FlowsRepositoryImpl.this.formats).map(new Function() {
                    public Object apply(Object value) {
                        return this.apply((CopyOnWriteArrayList)value);
                    }

                    public final List<FormatOption.CurrencyOption> apply(CopyOnWriteArrayList it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Presizes the result to the source's size, or to 10 when the source is
                        // not a Collection.
                        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)it, 10));
                        Iterator iterator = it.iterator();

                        while(iterator.hasNext()) {
                            FormatOption.CurrencyOption option = (FormatOption.CurrencyOption)iterator.next();
                            // Each cached option is copied with its selected flag set to whether
                            // its id equals currencyId. Selection therefore follows the current
                            // user, not the user whose request filled the cache.
                            result.add(FormatOption.CurrencyOption.copyWithDefaults(option, (String)null, (String)null, Intrinsics.areEqual(option.getId(), currencyId), 3, (Object)null));
                        }

                        return (List)result;
                    }
                }) : FlowsRepositoryImpl.this.apiHelper.lookupSettings(CurrencyKind.INSTANCE.getKey()).map((Function)(new Function() {
                    public Object apply(Object value) {
                        return this.apply((List)value);
                    }

                    public final List<FormatOption.CurrencyOption> apply(List list) {
                        Intrinsics.checkNotNullParameter(list, "list");
                        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)list, 10));
                        Iterator iterator = list.iterator();

                        while(iterator.hasNext()) {
                            UserSettingsLookup lookup = (UserSettingsLookup)iterator.next();
                            // Lookups are converted by toCurrencyOption with the id match as the
                            // selected flag. Example: ids "a", "b" with currencyId "b" give flags
                            // false, true.
                            result.add(FormattingKt.toCurrencyOption(lookup, Intrinsics.areEqual(lookup.getId(), currencyId != null ? currencyId : "")));
                        }

                        return (List)result;
                    }
                })).doOnNext((Consumer)(new Consumer() {
                    public void accept(Object it) {
                        this.accept((List)it);
                    }

                    public final void accept(List it) {
                        // The fetched list, already marked for this user, replaces the cache
                        // contents. The marks are recomputed on every later cached read anyway.
                        FlowsRepositoryImpl.this.formats.clear();
                        FlowsRepositoryImpl.this.formats.addAll(it);
                    }
                }));
            }
        }));
        Intrinsics.checkNotNullExpressionValue(observable, "userRepository.getUser(f…      }\n                }");
        return observable;
    }

    /**
     * Returns zones marked by the user's zone id. Unlike getSettings, it does not force a
     * selection when nothing matches.
     */
    @Override
    public Observable<List<FormatOption.TimeZoneOption>> getZoneOptions(final boolean forceRemote) {
        Observable observable = this.userRepository.getUser(forceRemote).flatMap((Function)(new Function() {
            public Object apply(Object value) {
                return this.apply((UserLocal)value);
            }

            public final ObservableSource<? extends List<FormatOption.TimeZoneOption>> apply(UserLocal user) {
                Intrinsics.checkNotNullParameter(user, "user");
                // The zone id is read from the user itself, not from its settings. It is compared
                // as-is in both branches, with no empty-string fallback.
                final String timeZoneId = user.getTimeZone();
                // Uses the same cache-or-fetch choice as getFormatOptions, keyed on the zones
                // cache and TimeZoneKind.
                return !((Collection)FlowsRepositoryImpl.this.zones).isEmpty() ? Observable.just((Iterable)FlowsRepositoryImpl.this.zones).map(new Function() {
                    public Object apply(Object value) {
                        return this.apply((CopyOnWriteArrayList)value);
                    }

                    public final List<FormatOption.TimeZoneOption> apply(CopyOnWriteArrayList it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)it, 10));
                        Iterator iterator = it.iterator();

                        while(iterator.hasNext()) {
                            FormatOption.TimeZoneOption option = (FormatOption.TimeZoneOption)iterator.next();
                            // Example: cached zones with ids "z1", "z2" and a user zone "z1" yield
                            // flags true, false.
                            result.add(FormatOption.TimeZoneOption.copyWithDefaults(option, (String)null, (String)null, Intrinsics.areEqual(option.getId(), timeZoneId), 3, (Object)null));
                        }

                        return (List)result;
                    }
                }) : FlowsRepositoryImpl.this.apiHelper.lookupSettings(TimeZoneKind.INSTANCE.getKey()).map((Function)(new Function() {
                    public Object apply(Object value) {
                        return this.apply((List)value);
                    }

                    public final List<FormatOption.TimeZoneOption> apply(List settings) {
                        Intrinsics.checkNotNullParameter(settings, "it");
                        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)settings, 10));
                        Iterator iterator = settings.iterator();

                        while(iterator.hasNext()) {
                            UserSettingsLookup lookup = (UserSettingsLookup)iterator.next();
                            result.add(FormattingKt.toTimeZoneOption(lookup, Intrinsics.areEqual(lookup.getId(), timeZoneId)));
                        }

                        return (List)result;
                    }
                })).doOnNext((Consumer)(new Consumer() {
                    public void accept(Object it) {
                        this.accept((List)it);
                    }

                    public final void accept(List it) {
                        CopyOnWriteArrayList cachedZones = FlowsRepositoryImpl.this.zones;
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        // The mapped zones, already carrying this user's selection flags, are
                        // handed to clearAndAddAll on the zones cache.
                        CollectionExtensionsKt.clearAndAddAll(cachedZones, it);
                    }
                }));
            }
        }));
        Intrinsics.checkNotNullExpressionValue(observable, "userRepository.getUser(f…      }\n                }");
        return observable;
    }

    /**
     * Returns date-format options for an already loaded user, so it triggers no user fetch of its
     * own. A missing settings object or date-format id falls back to the empty string. getSettings
     * reaches it through access$loadDateForms.
     */
    private final Observable<List<FormatOption.DateTimeOption>> buildDateForms(UserLocal user) {
        UserSettingsLocal settings = user.getSettings();
        String dateFormatId = settings != null ? settings.getDateFormat() : null;
        final String selectedItemId = dateFormatId != null ? dateFormatId : "";
        Observable observable;
        String expression;
        // The cache is read only when non-empty. An empty cache sends the call to the API under
        // DateFormatKind, and every emitted list is written into dateFormats.
        if (!this.dateFormats.isEmpty()) {
            observable = Observable.just((Iterable)this.dateFormats).map(new Function() {
                public Object apply(Object value) {
                    return this.apply((CopyOnWriteArrayList)value);
                }

                public final List<FormatOption.DateTimeOption> apply(CopyOnWriteArrayList it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)it, 10));
                    Iterator iterator = it.iterator();

                    while(iterator.hasNext()) {
                        FormatOption.DateTimeOption option = (FormatOption.DateTimeOption)iterator.next();
                        // Example: cached ids "d1", "d2" with selectedItemId "d2" yield flags
                        // false, true. With no setting, "" is compared as-is.
                        result.add(FormatOption.DateTimeOption.copyWithDefaults(option, (String)null, (String)null, Intrinsics.areEqual(option.getId(), selectedItemId), 3, (Object)null));
                    }

                    return (List)result;
                }
            });
            // expression only supplies the message for the null check below, chosen to match the
            // branch taken.
            expression = "Observable.just(dateForm\u2026id == selectedItemId) } }";
        } else {
            observable = this.apiHelper.lookupSettings(DateFormatKind.INSTANCE.getKey()).map((Function)(new Function() {
                public Object apply(Object value) {
                    return this.apply((List)value);
                }

                public final List<FormatOption.DateTimeOption> apply(List it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)it, 10));
                    Iterator iterator = it.iterator();

                    while(iterator.hasNext()) {
                        UserSettingsLookup lookup = (UserSettingsLookup)iterator.next();
                        result.add(FormattingKt.toDateTimeOption(lookup, Intrinsics.areEqual(lookup.getId(), selectedItemId)));
                    }

                    return (List)result;
                }
            })).doOnNext((Consumer)(new Consumer() {
                public void accept(Object it) {
                    this.accept((List)it);
                }

                public final void accept(List it) {
                    CopyOnWriteArrayList cachedFormats = FlowsRepositoryImpl.this.dateFormats;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    CollectionExtensionsKt.clearAndAddAll(cachedFormats, it);
                }
            }));
            expression = "apiHelper.lookupSettings\u2026mats.clearAndAddAll(it) }";
        }
        Intrinsics.checkNotNullExpressionValue(observable, expression);
        return observable;
    }

    /**
     * Mirrors buildDateForms for time formats, using the time-format id, the timeFormats cache and
     * TimeFormatKind. Lookups are converted by the same toDateTimeOption.
     */
    private final Observable<List<FormatOption.DateTimeOption>> buildTimeForms(UserLocal user) {
        UserSettingsLocal settings = user.getSettings();
        String timeFormatId = settings != null ? settings.getTimeFormat() : null;
        final String selectedItemId = timeFormatId != null ? timeFormatId : "";
        Observable observable;
        String expression;
        if (!this.timeFormats.isEmpty()) {
            observable = Observable.just((Iterable)this.timeFormats).map(new Function() {
                public Object apply(Object value) {
                    return this.apply((CopyOnWriteArrayList)value);
                }

                public final List<FormatOption.DateTimeOption> apply(CopyOnWriteArrayList it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)it, 10));
                    Iterator iterator = it.iterator();

                    while(iterator.hasNext()) {
                        FormatOption.DateTimeOption option = (FormatOption.DateTimeOption)iterator.next();
                        result.add(FormatOption.DateTimeOption.copyWithDefaults(option, (String)null, (String)null, Intrinsics.areEqual(option.getId(), selectedItemId), 3, (Object)null));
                    }

                    return (List)result;
                }
            });
            expression = "Observable.just(timeForm\u2026id == selectedItemId) } }";
        } else {
            observable = this.apiHelper.lookupSettings(TimeFormatKind.INSTANCE.getKey()).map((Function)(new Function() {
                public Object apply(Object value) {
                    return this.apply((List)value);
                }

                public final List<FormatOption.DateTimeOption> apply(List it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)it, 10));
                    Iterator iterator = it.iterator();

                    while(iterator.hasNext()) {
                        UserSettingsLookup lookup = (UserSettingsLookup)iterator.next();
                        result.add(FormattingKt.toDateTimeOption(lookup, Intrinsics.areEqual(lookup.getId(), selectedItemId)));
                    }

                    return (List)result;
                }
            })).doOnNext((Consumer)(new Consumer() {
                public void accept(Object it) {
                    this.accept((List)it);
                }

                public final void accept(List it) {
                    CopyOnWriteArrayList cachedFormats = FlowsRepositoryImpl.this.timeFormats;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    CollectionExtensionsKt.clearAndAddAll(cachedFormats, it);
                }
            }));
            expression = "apiHelper.lookupSettings\u2026mats.clearAndAddAll(it) }";
        }
        Intrinsics.checkNotNullExpressionValue(observable, expression);
        return observable;
    }

    // Marks the first zone as selected when none of them is.
    private final List<FormatOption.TimeZoneOption> ensureZoneSelected(List<FormatOption.TimeZoneOption> zones) {
        boolean anySelected;
        // The scan stops at the first selected zone. An empty list is never scanned and is
        // returned as-is, because it has no first element to mark.
        if (zones.isEmpty()) {
            anySelected = false;
        } else {
            anySelected = false;
            Iterator iterator = zones.iterator();

            while(iterator.hasNext()) {
                FormatOption.TimeZoneOption zone = (FormatOption.TimeZoneOption)iterator.next();
                if (zone.isSelected()) {
                    anySelected = true;
                    break;
                }
            }
        }

        if (!anySelected && !zones.isEmpty()) {
            // Example: zones A and B, both unselected, become a new mutable list with A selected
            // and B unchanged. The caller's list is not modified, and a list that already has a
            // selection is returned as the same object.
            FormatOption.TimeZoneOption firstZone = FormatOption.TimeZoneOption.copyWithDefaults((FormatOption.TimeZoneOption)CollectionsKt.first(zones), (String)null, (String)null, true, 3, (Object)null);
            zones = (List)CollectionsKt.toMutableList(zones);
            zones.set(0, firstZone);
        }

        return zones;
    }

    /**
     * Both dependencies are required, and null fails at once. The caches start empty, so the first
     * call of each lookup goes to the API.
     */
    public FlowsRepositoryImpl(AlratiaApi apiHelper, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.apiHelper = apiHelper;
        this.userRepository = userRepository;
        this.dateFormats = new CopyOnWriteArrayList();
        this.timeFormats = new CopyOnWriteArrayList();
        this.zones = new CopyOnWriteArrayList();
        this.formats = new CopyOnWriteArrayList();
    }

    /**
     * Static bridge that lets the combiner inside getSettings run the private ensureZoneSelected
     * on a given instance.
     */
    public static final List selectZoneDefault(FlowsRepositoryImpl repository, List zones) {
        return repository.ensureZoneSelected(zones);
    }

    /**
     * Static accessors that return the private fields of the given repository.
     */
    public static final AlratiaApi access$getApiHelper$p(FlowsRepositoryImpl repository) {
        return repository.apiHelper;
    }

    public static final CopyOnWriteArrayList access$getFormats$p(FlowsRepositoryImpl repository) {
        return repository.formats;
    }

    public static final CopyOnWriteArrayList access$getDateFormats$p(FlowsRepositoryImpl repository) {
        return repository.dateFormats;
    }

    public static final CopyOnWriteArrayList access$getTimeFormats$p(FlowsRepositoryImpl repository) {
        return repository.timeFormats;
    }

    public static final CopyOnWriteArrayList access$getZones$p(FlowsRepositoryImpl repository) {
        return repository.zones;
    }

    /**
     * Bridge that getSettings uses to reach the private buildDateForms; access$loadTimeForms does
     * the same for buildTimeForms.
     */
    public static final Observable access$loadDateForms(FlowsRepositoryImpl repository, UserLocal user) {
        return repository.buildDateForms(user);
    }

    public static final Observable access$loadTimeForms(FlowsRepositoryImpl repository, UserLocal user) {
        return repository.buildTimeForms(user);
    }
}
