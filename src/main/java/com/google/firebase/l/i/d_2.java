/*
 * Builder for a Writer-based encoder. Two maps keyed by class hold object encoders (e) and value
 * encoders (f); registering a class in one map removes it from the other, so each class has at
 * most one encoder. The constructor registers value encoders for String, Boolean and Date. f()
 * returns an encoder that, on every call, builds an e_2 from the current maps, the fallback g and
 * the flag h, then encodes to a Writer or a String.
 */
package com.google.firebase.l.i;

import com.google.firebase.l.f_2;
import com.google.firebase.l.g_2;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class d_2 implements com.google.firebase.l.h.b_2<com.google.firebase.l.i.d_2> {
    private static final com.google.firebase.l.d_2<Object> a_4 = a.b();
    private static final f_2<String> b = com.google.firebase.l.i.b_2.b();
    private static final f_2<Boolean> c = c_2.b();
    private static final b_2 d = new b_2();
    private final Map<Class<?>, com.google.firebase.l.d_2<?>> e = new HashMap<>();
    private final Map<Class<?>, f_2<?>> f = new HashMap<>();
    /**
     * Starts as the throwing fallback from a, so a type absent from both maps fails.
     */
    private com.google.firebase.l.d_2<Object> g = a_4;
    private boolean h = false;

    private static final class b_2 implements f_2<Date> {
        private static final DateFormat a = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            // UTC is set so the literal 'Z' suffix in the pattern matches the zone actually
            // formatted; without it the device zone would be printed but still labelled Z.
            a.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        b_2() {
        }

        @Override // com.google.firebase.l.f_2
        public void a(Date date, g_2 context) throws IOException {
            context.e(a.format(date));
        }
    }

    public d_2() {
        m(String.class, b);
        m(Boolean.class, c);
        m(Date.class, d);
    }

    public com.google.firebase.l.a f() {
        return new com.google.firebase.l.a() {
            @Override // com.google.firebase.l.a
            public String a(Object value) {
                StringWriter stringWriter = new StringWriter();
                try {
                    // StringWriter itself does not fail, so an IOException here comes from the
                    // encoder, and whatever text was written before it is returned.
                    b(value, stringWriter);
                } catch (IOException ignored) {
                }
                return stringWriter.toString();
            }

            @Override // com.google.firebase.l.a
            public void b(Object value, Writer writer) throws IOException {
                // Fields are read at call time, so registrations made after f() still reach
                // encodings started after them.
                e_2 encoder = new e_2(writer, d_2.this.e, d_2.this.f, d_2.this.g, d_2.this.h);
                encoder.k(value, false);
                // Runs only after k returns; if k throws, t is skipped.
                encoder.t();
            }
        };
    }

    public com.google.firebase.l.i.d_2 g(com.google.firebase.l.h.a config) {
        // Lets the config register encoders through a or m on this builder before it is returned.
        config.a(this);
        return this;
    }

    public com.google.firebase.l.i.d_2 h(boolean value) {
        // Stored only here and passed to every e_2 that f() creates afterwards.
        this.h = value;
        return this;
    }

    @Override // com.google.firebase.l.h.b_2
    public <T> com.google.firebase.l.i.d_2 a(Class<T> cls, com.google.firebase.l.d_2<? super T> encoder) {
        this.e.put(cls, encoder);
        // Example: a(String.class, x) after the constructor's m(String.class, b) leaves x in e and
        // nothing for String in f.
        this.f.remove(cls);
        return this;
    }

    public <T> com.google.firebase.l.i.d_2 m(Class<T> cls, f_2<? super T> encoder) {
        this.f.put(cls, encoder);
        this.e.remove(cls);
        return this;
    }
}
