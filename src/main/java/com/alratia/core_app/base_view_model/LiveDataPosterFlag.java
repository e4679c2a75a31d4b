/*
 * Behaves like LiveDataPoster, posting each value to the wrapped MutableLiveData;
 * subscribeAndPostTo uses this one when withLoading is false, so values are posted without a
 * loader.
 */
package com.alratia.core_app.base_view_model;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LiveDataPosterFlag extends Lambda implements Function1 {
    final MutableLiveData liveData;

    LiveDataPosterFlag(MutableLiveData liveData) {
        super(1);
        this.liveData = liveData;
    }

    public final void postValue(Object value) {
        liveData.postValue(value);
    }

    @Override
    public Object invoke(Object value) {
        postValue(value);
        return Unit.INSTANCE;
    }
}
