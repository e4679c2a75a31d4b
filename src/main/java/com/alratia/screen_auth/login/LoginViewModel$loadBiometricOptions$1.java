/*
 * Function object that forwards each BiometricOptions emitted by the auth state stream into the
 * LiveData given to the constructor. It uses postValue, so emissions from any thread are delivered
 * to observers on the main thread. invoke returns Unit, as Function1 requires.
 */
package com.alratia.screen_auth.login;

import androidx.lifecycle.MutableLiveData;

import com.alratia.screen_auth.biometric.BiometricOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Bound reference to MutableLiveData.postValue for the loaded biometric options.
final class LoginViewModel$loadBiometricOptions$1 extends FunctionReferenceImpl implements Function1 {
    LoginViewModel$loadBiometricOptions$1(MutableLiveData liveData) {
        // The LiveData becomes the bound receiver, which postValue casts back. The strings name
        // the method that this reference targets.
        super(1, liveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        postValue((BiometricOptions) value);
        return Unit.INSTANCE;
    }

    public final void postValue(BiometricOptions biometricOptions) {
        ((MutableLiveData) receiver).postValue(biometricOptions);
    }
}
