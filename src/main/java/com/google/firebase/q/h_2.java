/*
 * Static helpers that produce component definitions for f_2 entries. a() wraps a fixed name and
 * version; b() declares a Context dependency and leaves the version to an extractor. access$1100
 * shows that path: it reads the Context from the container, passes it to the extractor and pairs
 * the result with the name.
 */
package com.google.firebase.q;

import android.content.Context;

import com.google.firebase.components.r;

public class h_2 {

    /**
     * Turns a value, a Context in b(), into the string that is paired with the name.
     */
    public interface a<T> {
        String a(T t);
    }

    public static com.google.firebase.components.d_2<?> a(String name, String version) {
        return com.google.firebase.components.d_2.g(f_2.a(name, version), f_2.class);
    }

    public static com.google.firebase.components.d_2<?> b(String name, a<Context> extractor) {
        return com.google.firebase.components.d_2.h(f_2.class).b(r.i(Context.class)).f(g_2.b(name, extractor)).d();
    }

    static f_2 access$1100(String name, a<Context> extractor, com.google.firebase.components.e_2 container) {
        return f_2.a(name, extractor.a(container.a(Context.class)));
    }
}
