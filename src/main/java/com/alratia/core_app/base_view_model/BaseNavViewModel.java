/*
 * Adds to the base model a coroutine scope on the main dispatcher, backed by a supervisor job that
 * onCleared cancels after the base cleanup, and a second single-shot route stream typed by R.
 * Routes posted here go to routeLiveData2, not to the base class's NavRoute stream.
 */
package com.alratia.core_app.base_view_model;

import app.account.Described;

import app.livedata.event.SingleLiveEvent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class BaseNavViewModel<R extends Described> extends BaseViewModel {
    /**
     * A supervisor job lets one child coroutine fail without cancelling its siblings.
     */
    private final Job job = SupervisorKt.SupervisorJob(null);
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
    private final SingleLiveEvent<R> routeLiveData2 = new SingleLiveEvent<>();

    public final SingleLiveEvent<R> getRouteLiveData2() {
        return routeLiveData2;
    }

    protected final CoroutineScope getScope() {
        return scope;
    }

    protected final void postRoute(R route) {
        routeLiveData2.postValue(route);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        job.cancel((java.util.concurrent.CancellationException) null);
    }
}
