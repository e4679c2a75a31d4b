/*
 * Callback for subscribeWithLoading that puts each received tag list into a MutableLiveData with
 * postValue. postValue may be called from any thread; if several posts happen before the main
 * thread runs, observers get only the last one.
 */
package com.alratia.screen_team_managment.add_group;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.tags.UserTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

import java.util.List;

final class LiveDataPoster extends FunctionReference implements Function1 {
    LiveDataPoster(MutableLiveData<List<UserTag>> liveData) {
        super(1, liveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object p1) {
        postValue((List<UserTag>) p1);
        return Unit.INSTANCE;
    }

    public final void postValue(List<UserTag> list) {
        ((MutableLiveData) this.receiver).postValue(list);
    }
}
