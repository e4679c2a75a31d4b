/*
 * Turns two stored settings into a rate-us state stream: observeState zips the storage's flag and
 * count observables and maps each pair through one shared stateless mapper. The result is
 * Completed when the flag is true and otherwise Postponed with the remaining count.
 */
package app.editor.state;

import app.rateus.RateUsState;

import app.settings.storage.SettingsStorage;

import io.reactivex.Observable;

import io.reactivex.functions.BiFunction;

public final class EditorStateRepository implements EditorStateSource {

    private final SettingsStorage storage;

    public EditorStateRepository(SettingsStorage storage) {
        super();
        this.storage = storage;
    }

    @Override
    public Observable<RateUsState> observeState() {
        // zip pairs the nth flag with the nth count, so it emits only as many states as the
        // shorter source and waits until both have a value.
        Observable<RateUsState> zip = Observable.zip(this.storage.observeFlag(), this.storage.observeCount(), StateMapper.instance);
        return (Observable) zip;
    }


    static final class StateMapper<T1, T2, R> implements BiFunction<Boolean, Integer, RateUsState> {
        public static final StateMapper instance = new StateMapper<Boolean, Integer, RateUsState>();

        StateMapper() {
            super();
        }

        @Override
        public RateUsState apply(Boolean completed, Integer remainActions) {
            // intValue unboxes the count, so a null count throws NullPointerException here.
            return toState(completed, remainActions.intValue());
        }

        /**
         * Completed once the flag is set, otherwise postponed with the remaining action count.
         */
        public final RateUsState toState(boolean completed, int remainActions) {
            return completed ? (RateUsState) RateUsState.Completed.INSTANCE : (RateUsState) new RateUsState.Postponed(remainActions);
        }
    }
}
