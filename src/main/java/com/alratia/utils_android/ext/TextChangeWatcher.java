/*
 * A TextWatcher that passes only onTextChanged to a callback given at construction, sending the
 * new text as a String; the before and after hooks do nothing. It fires on every edit, including
 * programmatic setText calls.
 */
package com.alratia.utils_android.ext;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class TextChangeWatcher implements TextWatcher {
    private final Function1<String, Unit> textChangedCallback;

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public TextChangeWatcher(Function1<? super String, Unit> onTextChanged) {
        Intrinsics.checkNotNullParameter(onTextChanged, "onTextChanged");
        this.textChangedCallback = (Function1<String, Unit>) onTextChanged;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // String.valueOf turns a null sequence into the text "null".
        this.textChangedCallback.invoke(String.valueOf(s));
    }
}
