/*
 * Builds a space-separated list of name/version pairs from a set of f_2 entries once, at
 * construction. Each call to a() returns that text and, if the registry's current set is
 * non-empty, appends its pairs as well.
 */
package com.google.firebase.q;

import com.google.firebase.components.r;

import java.util.Iterator;
import java.util.Set;

public class c_2 implements i_2 {
    private final d_2 b;
    private final String a;

    c_2(Set<f_2> set, d_2 registry) {
        this.a = d(set);
        this.b = registry;
    }

    public static com.google.firebase.components.d_2<i_2> b() {
        return com.google.firebase.components.d_2.a(i_2.class).b(r.j(f_2.class)).f(b_2.b()).d();
    }

    static i_2 access$1100(com.google.firebase.components.e_2 container) {
        return new c_2(container.b(f_2.class), d_2.a());
    }

    /**
     * Entries ("a","1") and ("b","2") give "a/1 b/2", in set iteration order; an empty set gives
     * "".
     */
    private static String d(Set<f_2> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<f_2> it = set.iterator();
        while (it.hasNext()) {
            f_2 next = it.next();
            sb.append(next.b());
            sb.append('/');
            sb.append(next.c());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // com.google.firebase.q.i_2
    public String a() {
        // An empty registry set returns the stored text unchanged, with no trailing space.
        if (this.b.b().isEmpty()) {
            return this.a;
        }
        // Stored "a/1" plus registry pair "c/3" gives "a/1 c/3"; with an empty stored text the
        // result is " c/3".
        return this.a + ' ' + d(this.b.b());
    }
}
