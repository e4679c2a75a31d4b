/*
 * Turns a burst of text changes into one call of onTextChanged with the latest text, made
 * debounceMillis after the last change. Each change cancels the Runnable still waiting on a
 * main-looper Handler and posts a new one that holds the text of that moment, so only the last one
 * in a quiet gap runs.
 */
package com.alratia.utils_android.ext;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Delivers only the last text change within debounceMillis.
 */
public final class DebouncedTextWatcher extends TextChangeWatcher {
    private final long debounceMillis;
    private final Function1<? super String, Unit> onTextChanged;
    /**
     * Bound to the main looper, so the callback always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public DebouncedTextWatcher(long debounceMillis, Function1<? super String, Unit> onTextChanged) {
        super(onTextChanged);
        this.debounceMillis = debounceMillis;
        this.onTextChanged = onTextChanged;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removing the waiting Runnable is what drops earlier texts. Worked: with debounceMillis
        // 300, changes to a, ab and abc 100 ms apart deliver only abc, 300 ms after the last one.
        if (this.pending != null) {
            this.handler.removeCallbacks(this.pending);
        }
        // Copied into a String now, because the CharSequence passed in may change before the
        // delayed Runnable runs.
        final String text = String.valueOf(s);
        this.pending = new Runnable() {
            @Override
            public void run() {
                DebouncedTextWatcher.this.onTextChanged.invoke(text);
            }
        };
        this.handler.postDelayed(this.pending, this.debounceMillis);
    }
}
