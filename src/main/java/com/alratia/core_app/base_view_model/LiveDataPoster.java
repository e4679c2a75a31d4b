/*
 * Function1 that posts each value it receives to the wrapped MutableLiveData and returns Unit;
 * subscribeAndPostTo uses it as the callback when the loader is shown.
 */
package com.alratia.core_app.base_view_model;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LiveDataPoster extends Lambda implements Function1 {
    final MutableLiveData liveData;

    LiveDataPoster(MutableLiveData liveData) {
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
