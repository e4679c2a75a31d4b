/*
 * Contract for a stored seen flag and a countdown: observe both as streams, set the flag, and
 * decrement or reset the count.
 */
package app.settings.storage;

import io.reactivex.Observable;

public interface SettingsStorage {

    public abstract Observable<Boolean> observeFlag();

    public abstract Observable<Integer> observeCount();

    public abstract void markSeen();

    public abstract void decrementCount();

    public abstract void resetCount();
}
