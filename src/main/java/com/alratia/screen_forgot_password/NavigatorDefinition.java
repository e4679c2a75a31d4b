/*
 * Supplies a new ForgotPasswordFragmentNavigator for each Koin lookup, since the module config
 * registers INSTANCE with the Factory kind. The navigator needs nothing from the scope.
 */
package com.alratia.screen_forgot_password;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NavigatorDefinition extends Lambda<ForgotPasswordFragmentNavigator> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ForgotPasswordFragmentNavigator> {
    public static final NavigatorDefinition INSTANCE = new NavigatorDefinition();

    NavigatorDefinition() {
        super(2);
    }

    @Override
    public final ForgotPasswordFragmentNavigator invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Both arguments are only checked for null; neither feeds into the result.
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ForgotPasswordFragmentNavigator();
    }
}
