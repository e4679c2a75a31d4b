package com.alratia.screen_team_managment.user.user_management;

import androidx.lifecycle.a0;
import androidx.lifecycle.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Runs once, on the first getViewModel. owner is the fragment, qualifier and parameters are null,
 * and the result is cast to UserManagementViewModel.
 */
public final class ViewModelLazy extends Lambda implements Function0 {
    final n_2 owner;
    final l.b.c.k.a qualifier;
    final Function0 parameters;

    public ViewModelLazy(n_2 owner, l.b.c.k.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final a0 invoke() {
        n_2 owner = this.owner;
        l.b.c.k.a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return l.b.b.a.d.a.a.b(owner, Reflection.getOrCreateKotlinClass(UserManagementViewModel.class), qualifier,
                parameters);
    }
}
