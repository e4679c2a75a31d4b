/*
 * Turns the outcome of the draft-ownership check in SlateRevisionLoader into a stream. True emits
 * the stored revision. False ends the stream with RevisionAccessException, which the caller's
 * validation and id mapping then pass through untouched.
 */
package com.alratia.document_manager_core.activity.main.domain;

import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

final class MyRevisionFilter implements Function<Boolean, ObservableSource<? extends SlateRevision>> {
    final SlateRevision revision;

    MyRevisionFilter(SlateRevision revision) {
        this.revision = revision;
    }

    @Override
    public final ObservableSource<? extends SlateRevision> apply(Boolean myRevision) {
        return myRevision.booleanValue() ? Observable.just(revision)
                : Observable.<SlateRevision>error(new RevisionAccessException());
    }
}
