/*
 * Shared ThreadFactory that names every thread it creates "heartbeat-information-executor", so the
 * pool built in d_2 has recognisable threads.
 */
package com.google.firebase.n;

import java.util.concurrent.ThreadFactory;

final class c_2 implements ThreadFactory {
    private static final c_2 f = new c_2();

    private c_2() {
    }

    public static ThreadFactory a() {
        return f;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
