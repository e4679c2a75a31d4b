/*
 * Immutable value describing an error display: title, message, button visibility, button text and
 * an optional callback. Equality and hashing cover all five fields.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState {
    private final int title;
    private final int message;
    private final boolean buttonVisible;
    private final int buttonText;
    private final Function0<Unit> buttonCallback;

    public ErrorState(int title, int message, boolean buttonVisible, int buttonText,
    Function0<Unit> buttonCallback) {
        this.title = title;
        this.message = message;
        this.buttonVisible = buttonVisible;
        this.buttonText = buttonText;
        this.buttonCallback = buttonCallback;
    }

    // Applies the default of the callback when it is marked as omitted in the mask.
    public ErrorState(int title, int message, boolean buttonVisible, int buttonText, Function0 buttonCallback, int mask,
            DefaultConstructorMarker marker) {
        // Bit value 0x10 is the fifth argument, the callback. For example, mask 0x10 gives a null
        // callback even when one is passed.
        this(title, message, buttonVisible, buttonText, (mask & 0x10) != 0 ? null : buttonCallback);
    }

    public final int getTitle() {
        return title;
    }

    public final int getMessage() {
        return message;
    }

    public final boolean isButtonVisible() {
        return buttonVisible;
    }

    public final int getButtonText() {
        return buttonText;
    }

    public final Function0<Unit> getButtonCallback() {
        return buttonCallback;
    }

    @Override()
    public boolean equals(Object other) {
        // Same reference returns true at once. Otherwise all five fields must match, and the
        // callbacks are compared through their own equals, null-safe.
        if (this != other) {
            if (other instanceof app.navigation.ErrorState) {
                app.navigation.ErrorState state = (app.navigation.ErrorState) other;
                if (title == state.title && message == state.message && buttonVisible == state.buttonVisible
                        && buttonText == state.buttonText && Intrinsics.areEqual(buttonCallback, state.buttonCallback)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override()
    public int hashCode() {
        // Fields are folded with multiplier 31. For title 1, message 2, visible true, text 3 and
        // null callback: (31+2)*31=1023, (1023+1)*31+3=31747, 31747*31=984157, plus 0 gives
        // 984157.
        int result = (title * 31 + message) * 31;
        result = ((result + (buttonVisible ? 1 : 0)) * 31 + buttonText) * 31;
        return result + (buttonCallback != null ? buttonCallback.hashCode() : 0);
    }

    @Override()
    public java.lang.String toString() {
        return "ErrorState(title=" + title + ", message=" + message + ", buttonVisible=" + buttonVisible + ", buttonText="
                + buttonText + ", buttonCallback=" + buttonCallback + ")";
    }
}
