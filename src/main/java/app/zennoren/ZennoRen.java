package app.zennoren;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * In ZennoRenImpl, every read or write runs only when subscribed.
 */
public interface ZennoRen {
    @NotNull
    Observable<Boolean> isDialogShown();

    @NotNull
    Observable<Unit> markDialogShown();

    @NotNull
    Observable<Unit> setMetricAccepted(boolean accepted);

    @NotNull
    Observable<Boolean> isMetricAccepted();
}
