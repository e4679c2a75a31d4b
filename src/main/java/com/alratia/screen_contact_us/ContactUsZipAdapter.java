package com.alratia.screen_contact_us;

import f.b.u.BiFunction;

import i.c0.c.Function2;

final class ContactUsZipAdapter implements BiFunction {
    private final Function2 function;

    ContactUsZipAdapter(Function2 function) {
        this.function = function;
    }

    @Override // f.b.u.BiFunction
    public final Object apply(Object first, Object second) {
        // Passes both values through in order without checks. A type mismatch surfaces as a
        // ClassCastException inside the wrapped function.
        return this.function.invoke(first, second);
    }
}
