package com.alratia.screen_forgot_password;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;

/**
 * Ignores scope and parameters and returns a new navigator on each call, because the navigator has
 * no dependencies.
 */
final class NavigatorDefinition extends Lambda<ForgotPasswordFragmentNavigator> implements Function2<l.b.c.m.a, l.b.c.j.a, ForgotPasswordFragmentNavigator> {
    public static final NavigatorDefinition INSTANCE = new NavigatorDefinition();

    NavigatorDefinition() {
        super(2);
    }

    @Override
    public final ForgotPasswordFragmentNavigator invoke(l.b.c.m.a scope, l.b.c.j.a parameters) {
        Intrinsics.e(scope, "$receiver");
        Intrinsics.e(parameters, "it");
        return new ForgotPasswordFragmentNavigator();
    }
}
