/*
 * Small EditText helpers for reading the text as a String, reacting to IME editor actions, moving
 * the cursor to the end and limiting input to digits. A TextView holds a single editor-action
 * listener, so each action helper replaces whatever listener was set before.
 * setOnDoneActionListener wraps its callback and hands it to setOnActionListener with the done
 * action id.
 */
package com.alratia.utils_android.ext;

import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditTextKt {
    public static final String getTextString(EditText $this$textString) {
        Intrinsics.checkNotNullParameter($this$textString, "$this$getString");
        return $this$textString.getText().toString();
    }

    public static final void setOnEditorAction(EditText $this$setOnEditorAction, int actionId, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter($this$setOnEditorAction, "$this$onAction");
        Intrinsics.checkNotNullParameter(callback, "callback");
        $this$setOnEditorAction.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int code, KeyEvent event) {
                // Returns true for every action id, matched or not, so the field's default
                // handling is skipped for all of them; setOnActionListener lets the caller choose
                // instead.
                if (code == actionId) {
                    callback.invoke();
                }

                return true;
            }
        });
    }

    public static final void setOnActionListener(EditText $this$setOnActionListener, int actionId, boolean consume, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter($this$setOnActionListener, "$this$onAction");
        Intrinsics.checkNotNullParameter(callback, "onAction");
        $this$setOnActionListener.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int code, KeyEvent event) {
                if (code == actionId) {
                    callback.invoke();
                }

                // The consume flag is returned for every action, not only the matched one. For
                // example, consume false with actionId 6 runs the callback on done and still lets
                // the default done handling run.
                return consume;
            }
        });
    }

    public static final void setOnDoneActionListener(EditText $this$setOnDoneActionListener, boolean consume, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter($this$setOnDoneActionListener, "$this$setOnDoneActionListener");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Local adapter that turns the callback into the Unit-returning Function0 that
        // setOnActionListener expects.
        final class DoneCallback extends Lambda implements Function0 {
            DoneCallback() {
                super(0);
            }

            public final void onDone() {
                callback.invoke();
            }

            @Override
            public Object invoke() {
                onDone();
                return Unit.INSTANCE;
            }
        }
        // 6 is the IME "done" action
        setOnActionListener($this$setOnDoneActionListener, 6, consume, new DoneCallback());
    }

    // Applies the default arguments selected by mask
    public static void setOnDoneActionListener(EditText $this$setOnDoneActionListener, boolean consume, Function0 callback, int mask, Object marker) {
        // Bit 1 makes consume true, so by default every editor action is reported as handled.
        if ((mask & 1) != 0) {
            consume = true;
        }

        setOnDoneActionListener($this$setOnDoneActionListener, consume, callback);
    }

    public static final void setCursorToEnd(EditText $this$setCursorToEnd) {
        Intrinsics.checkNotNullParameter($this$setCursorToEnd, "$this$setSelectionAccordingToContent");
        int length = $this$setCursorToEnd.getText().toString().length();
        // Places a collapsed selection after the last character, for example index 5 for "hello";
        // empty text gives 0.
        $this$setCursorToEnd.setSelection(length == 0 ? 0 : length);
    }

    public static final void setDigitsKeyListener(EditText $this$digitsOnlyKeyListener, boolean allowFloatingPoint) {
        Intrinsics.checkNotNullParameter($this$digitsOnlyKeyListener, "$this$updateKeyListener");
        // The first argument true also allows a sign, and allowFloatingPoint additionally allows a
        // decimal point. This replaces the field's existing key listener.
        $this$digitsOnlyKeyListener.setKeyListener(DigitsKeyListener.getInstance(true, allowFloatingPoint));
    }
}
