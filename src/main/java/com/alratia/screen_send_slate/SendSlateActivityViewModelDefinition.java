package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.presentation.SendSlateScopeKt;
import com.alratia.screen_send_slate.presentation.SendSlateStore;

import common.core.viewmodel.ViewModelSupport;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class SendSlateActivityViewModelDefinition extends Lambda<SendSlateActivityViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, SendSlateActivityViewModel> {
    public static final SendSlateActivityViewModelDefinition INSTANCE = new SendSlateActivityViewModelDefinition();

    SendSlateActivityViewModelDefinition() {
        super(2);
    }

    @Override
    public final SendSlateActivityViewModel invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new SendSlateActivityViewModel( (ViewModelSupport) ($receiver.f(Reflection.getOrCreateKotlinClass(ViewModelSupport.class), null, null)),
                (SendSlateStore) (SendSlateScopeKt.getSendSlateScope(($receiver.i()))).f(
                        Reflection.getOrCreateKotlinClass(SendSlateStore.class), null, null));
    }
}
