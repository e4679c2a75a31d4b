/*
 * Singleton String encoder that writes the string through the context's e method, the same call
 * d_2 uses for formatted dates.
 */
package com.google.firebase.l.i;

import com.google.firebase.l.f_2;
import com.google.firebase.l.g_2;

import java.io.IOException;

final class b_2 implements f_2<String> {
    private static final b_2 a = new b_2();

    private b_2() {
    }

    public static f_2<String> b() {
        return a;
    }

    @Override // com.google.firebase.l.f_2
    public void a(String str, g_2 context) throws IOException {
        context.e(str);
    }
}
