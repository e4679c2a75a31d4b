/*
 * Adapts MutableLiveData.postValue into a one-argument Kotlin function bound to a given LiveData,
 * so loaded AccountSettingsModel values can go to callbacks expecting Function1.
 */
package com.alratia.screen_account.account;

import androidx.lifecycle.MutableLiveData;

import app.account.model.AccountSettingsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

final class ValuePoster extends FunctionReference implements Function1 {

    ValuePoster(MutableLiveData liveData) {
        super(1, liveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override public Object invoke(Object o) {
        postItem((AccountSettingsModel) o);
        return Unit.INSTANCE;
    }

    public final void postItem(AccountSettingsModel item) {
        // receiver is the liveData given to the constructor.
        MutableLiveData liveData = (MutableLiveData) receiver;
        liveData.postValue(item);
    }

}
