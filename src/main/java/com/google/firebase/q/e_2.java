/*
 * Returns the string form of i.g_2.f, or null when that class cannot be loaded at run time.
 */
package com.google.firebase.q;

public final class e_2 {
    public static String a() {
        try {
            return i.g_2.f.toString();
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
    }
}
