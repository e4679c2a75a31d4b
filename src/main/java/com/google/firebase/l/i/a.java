/*
 * Fallback object encoder kept as one shared instance. It rejects every value by throwing
 * com.google.firebase.l.b_2 with the value's canonical class name; a null value fails earlier at
 * getClass.
 */
package com.google.firebase.l.i;

final class a implements com.google.firebase.l.d_2<Object> {
    private static final a a = new a();

    private a() {
    }

    public static com.google.firebase.l.d_2<Object> b() {
        return a;
    }

    @Override // com.google.firebase.l.d_2
    public void a(Object value, com.google.firebase.l.e_2 context) {
        throw new com.google.firebase.l.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
