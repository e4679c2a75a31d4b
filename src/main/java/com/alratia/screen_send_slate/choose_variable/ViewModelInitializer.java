package com.alratia.screen_send_slate.choose_variable;

import androidx.lifecycle.a0;
import androidx.lifecycle.n_2;

import i.c0.d.l_2;

/**
 * Supplies a SelectVariableViewModel bound to the owner. The activity passes null for both
 * qualifier and parameters.
 */
public final class ViewModelInitializer extends l_2 implements i.c0.c.a
{
    final n_2 owner;
    final l.b.c.k.a qualifier;
    final i.c0.c.a parameters;
    
    public ViewModelInitializer(final n_2 owner, final l.b.c.k.a qualifier, final i.c0.c.a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    
    @Override
    public final a0 e() {
        return l.b.b.a.d.a.a.b(this.owner, i.c0.d.a0.b(SelectVariableViewModel.class), this.qualifier, this.parameters);
    }
}
