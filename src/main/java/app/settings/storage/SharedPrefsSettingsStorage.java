/*
 * Persists the seen flag and a countdown counter in a SharedPreferences file that is opened lazily
 * on the first call to any storage method. Reads default to false for the flag and 10 for the
 * counter, so a fresh install starts with ten remaining. Each observe method reads the value once
 * at call time and wraps it, so a returned observable does not reflect later writes.
 */
package app.settings.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alratia.utils_android.ext.SharedPreferencesKt;

import app.rx.extensions.RxExtensionsKt;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsSettingsStorage implements SettingsStorage {

    private final Context context;
    private final Lazy preferences$delegate;

    public SharedPrefsSettingsStorage(Context context) {
        super();
        this.context = context;

        // Initialize preferences
        final class PreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

            PreferencesProvider() {
                super(0);
            }

            @Override
            public final SharedPreferences invoke() {
                // Mode 0 is Context.MODE_PRIVATE. The provider reaches the outer instance's
                // context through contextOf.
                return contextOf(SharedPrefsSettingsStorage.this).getSharedPreferences("qwknqwkfnwqkfnw", 0);
            }
        }

        this.preferences$delegate = LazyKt.lazy(new PreferencesProvider());

    }

    public static final Context contextOf(SharedPrefsSettingsStorage storage) {
        return storage.context;
    }

    private final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences$delegate.getValue();
    }

    @Override
    public Observable<Boolean> observeFlag() {
        return RxExtensionsKt.fromValue(Boolean.valueOf(getPreferences().getBoolean("emwlfnweki", false)));
    }

    @Override
    public void resetCount() {
        SharedPreferences p = getPreferences();
        // Writes 10, the same value reads fall back to when the key is missing.
        SharedPreferencesKt.applyInt(p, "qoqoqofv", 10);
    }

    @Override
    public void decrementCount() {
        // A missing key reads as 10, so the first decrement stores 9. A stored 0 becomes -1 and is
        // clamped back to 0, which keeps the count non-negative.
        int remainCount = getPreferences().getInt("qoqoqofv", 10) - 1;
        if (remainCount < 0) {
            remainCount = 0;
        }
        SharedPreferences p = getPreferences();
        SharedPreferencesKt.applyInt(p, "qoqoqofv", remainCount);
    }

    @Override
    public void markSeen() {
        SharedPreferences p = getPreferences();
        SharedPreferencesKt.applyBoolean(p, "emwlfnweki", true);
    }

    @Override
    public Observable<Integer> observeCount() {
        return RxExtensionsKt.fromValue(getPreferences().getInt("qoqoqofv", 10));
    }
}
