/*
 * Wraps a single nullable text string under the Gson key text; SignContent holds one of these as
 * its content. Equality and hash depend only on that string, and a null text hashes to 0.
 */
package app.signature.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextContent {
    @SerializedName("text")
    private final String text;

    public TextContent() {
        // Mask 1 nulls text, giving the same state as TextContent(null).
        this(null, 1, null);
    }

    public TextContent(String text) {
        this.text = text;
    }

    // The argument is replaced by null when bit 1 is set in the mask
    public TextContent(String text, int mask, DefaultConstructorMarker marker) {
        // Any mask with bit 1 clear keeps the text that was passed in.
        this((mask & 1) != 0 ? null : text);
    }

    public int hashCode() {
        String str = this.text;
        return str != null ? str.hashCode() : 0;
    }

    public boolean equals(Object p1) {
        if (this != p1) {
            if (p1 instanceof TextContent) {
                TextContent other = (TextContent) p1;
                if (Intrinsics.areEqual(this.text, other.text)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "TextContent(text=" + text + ")";
    }
}
