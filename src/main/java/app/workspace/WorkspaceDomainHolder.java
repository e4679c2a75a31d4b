/*
 * Keeps the current workspace subdomain under one key in a private SharedPreferences file and
 * reads it back on demand. Reads never return null: an unset or null value comes back as an empty
 * string, and resetting stores that empty string.
 */
package app.workspace;

import android.content.Context;
import android.content.SharedPreferences;

import com.alratia.utils_android.ext.SharedPreferencesKt;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class WorkspaceDomainHolder {
    private final SharedPreferences sharedPreferences;

    public WorkspaceDomainHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.sharedPreferences = context.getSharedPreferences("sdvnqefzf65", 0);
    }

    public final String getSubdomain() {
        String string = this.sharedPreferences.getString("dnxqpdvbzdvyu", "");
        return string != null ? string : "";
    }

    /**
     * Returns exactly the subdomain; no separate domain value is kept.
     */
    public final String getDomain() {
        return getSubdomain();
    }

    public final void setSubdomain(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences preferences = this.sharedPreferences;
        Intrinsics.checkNotNullExpressionValue(preferences, "p");
        SharedPreferencesKt.commitString(preferences, "dnxqpdvbzdvyu", value);
    }

    public final Observable<Unit> resetSubdomain() {
        // The write happens only when the returned observable is subscribed, and again on each
        // subscription.
        Observable<Unit> observable = Observable.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                setSubdomain("");
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable { subdomain = \"\" }");
        return observable;
    }
}
