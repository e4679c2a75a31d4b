/*
 * Koin factory lambda that builds a ChangePasswordViewModel by resolving a
 * ChangePasswordInteractor from the scope. Because the interactor is declared as Factory, each new
 * view model gets its own interactor instance.
 */
package com.alratia.screen_change_password;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ChangePasswordViewModelFactory extends Lambda<ChangePasswordViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ChangePasswordViewModel> {
    public static final ChangePasswordViewModelFactory INSTANCE = new ChangePasswordViewModelFactory();

    ChangePasswordViewModelFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ChangePasswordViewModel invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The DefinitionParameters are only null-checked, so no runtime arguments reach the view
        // model.
        return new ChangePasswordViewModel((ChangePasswordInteractor) scope.get(Reflection.getOrCreateKotlinClass(ChangePasswordInteractor.class), null, null));
    }
}
