/*
 * Reports a four-way status from two time-based checks on a lazily provided g_2, and declares a
 * component for f_2 that needs a Context and a set of e_2. The Context constructor wraps a into a
 * provider and builds its own executor; access$1100 reads the same two dependencies that b()
 * declares.
 */
package com.google.firebase.n;

import android.content.Context;

import com.google.firebase.components.r;
import com.google.firebase.components.x;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class d_2 implements f_2 {
    private static final ThreadFactory a_4 = c_2.a();
    private final Executor d;
    private final Set<e_2> c;
    private com.google.firebase.o.b_2<g_2> b;

    d_2(Context context, Set<e_2> set) {
        // Core size 0, maximum 1 and an unbounded queue: at most one thread runs tasks, extra
        // tasks wait in the queue, and the thread ends after 30 idle seconds.
        this(new x(com.google.firebase.n.a.a(context)), set, new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), a_4));
    }

    d_2(com.google.firebase.o.b_2<g_2> provider, Set<e_2> set, Executor executor) {
        this.b = provider;
        this.c = set;
        this.d = executor;
    }

    public static com.google.firebase.components.d_2<f_2> b() {
        // Declares Context through r.i and the e_2 set through r.j, matching
        // container.a(Context.class) and container.b(e_2.class) in access$1100.
        return com.google.firebase.components.d_2.a(f_2.class).b(r.i(Context.class)).b(r.j(e_2.class)).f(b_2.b()).d();
    }

    static f_2 access$1100(com.google.firebase.components.e_2 container) {
        return new d_2(container.a(Context.class), container.b(e_2.class));
    }

    @Override // com.google.firebase.n.f_2
    public f_2.a a(String str) {
        // One timestamp feeds both checks, so they judge the same instant.
        long currentTimeMillis = System.currentTimeMillis();
        boolean sdk = this.b.get().d(str, currentTimeMillis);
        boolean global = this.b.get().c(currentTimeMillis);
        // True and true gives COMBINED; global alone gives GLOBAL; sdk alone gives SDK; neither
        // gives NONE.
        if (sdk && global) {
            return f_2.a.COMBINED;
        }
        if (global) {
            return f_2.a.GLOBAL;
        }
        return sdk ? f_2.a.SDK : f_2.a.NONE;
    }
}
