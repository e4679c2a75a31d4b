/*
 * Contract for any source that provides rate-us states as an observable stream.
 */
package app.editor.state;

import app.rateus.RateUsState;

import io.reactivex.Observable;

public interface EditorStateSource {

    public abstract Observable<RateUsState> observeState();
}
