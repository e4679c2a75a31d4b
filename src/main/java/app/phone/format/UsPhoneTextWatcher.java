package app.phone.format;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Uses underlying phone number formatter to apply the proper phone number format.
 *
 * @param onTextChanged the method to be invoked on each text change.
 */
public final class UsPhoneTextWatcher extends android.telephony.PhoneNumberFormattingTextWatcher {

    private final Function1<String, Unit> textChangedListener;

    public UsPhoneTextWatcher(Function1<? super String, Unit> onTextChanged) {
        // Passes the region code "US" to the formatting superclass.
        super("US");
        textChangedListener = (Function1<String, Unit>) onTextChanged;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The listener receives the whole current text on every change, not just the changed
        // range.
        textChangedListener.invoke(s.toString());
    }
}
