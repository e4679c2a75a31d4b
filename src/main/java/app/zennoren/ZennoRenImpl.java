/*
 * Keeps two boolean flags in SharedPreferences behind Observables: one marks a dialog as shown,
 * and the other records whether a metric was accepted. Each flag has a read that defaults to false
 * when its key is absent and a write through the applyBoolean extension. Each method emits one
 * value and completes, and the two flags share nothing but the preferences object.
 */
package app.zennoren;

import android.content.SharedPreferences;

import com.alratia.utils_android.ext.SharedPreferencesKt;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.Callable;

public final class ZennoRenImpl implements ZennoRen {
    private final SharedPreferences sharedPreferences;

    public ZennoRenImpl(@NotNull SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    @NotNull
    public Observable<Boolean> isDialogShown() {
        Observable<Boolean> fromCallable = Observable.fromCallable(new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public final Boolean call() {
                // Reads the dialog key; before markDialogShown has ever run, the key is missing
                // and the result is false.
                return Boolean.valueOf(ZennoRenImpl.this.sharedPreferences.getBoolean("DKDd", false));
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable …_DIALOG, false)\n        }");
        return fromCallable;
    }

    @NotNull
    @Override
    public Observable<Unit> markDialogShown() {
        Observable<Unit> fromCallable = Observable.fromCallable(new Callable<Unit>() {
            @Override
            public final Unit call() {
                // Only ever writes true, and no method in this class resets it, so after this runs
                // isDialogShown answers true.
                SharedPreferencesKt.applyBoolean(ZennoRenImpl.this.sharedPreferences, "DKDd", true);
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable …C_DIALOG, true)\n        }");
        return fromCallable;
    }

    @NotNull
    @Override
    public Observable<Unit> setMetricAccepted(boolean accept) {
        Observable<Unit> fromCallable = Observable.fromCallable(new Callable<Unit>() {
            @Override
            public final Unit call() {
                // Writes the given value under the metric key that isMetricAccepted reads, so
                // setMetricAccepted(false) and never calling this both read back as false.
                SharedPreferencesKt.applyBoolean(ZennoRenImpl.this.sharedPreferences, "DKD", accept);
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable …METRIC, accept)\n        }");
        return fromCallable;
    }

    @NotNull
    @Override
    public Observable<Boolean> isMetricAccepted() {
        Observable<Boolean> fromCallable = Observable.fromCallable(new Callable<Boolean>() {
            @Override // java.util.concurrent.Callable
            public final Boolean call() {
                return Boolean.valueOf(ZennoRenImpl.this.sharedPreferences.getBoolean("DKD", false));
            }
        });
        Intrinsics.checkNotNullExpressionValue(fromCallable, "Observable.fromCallable …OMETRIC, false)\n        }");
        return fromCallable;
    }
}
