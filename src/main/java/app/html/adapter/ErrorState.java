/*
 * Pairs an error text with a validity flag. A shared empty instance, reachable statically and
 * through the companion, stands for a valid state with no message.
 */
package app.html.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ErrorState {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask bit 1 makes the text use AttrIds.noResId instead of 0, so the empty state's text
     * reports hasNoResource as true, and valid is true.
     */
    private static final ErrorState EMPTY = new ErrorState(new HtmlErrorText(0, new Object[0], 1, null), true);
    private final HtmlErrorText errorText;
    private final boolean valid;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ErrorState getEmpty() {
            return ErrorState.getEmptyState();
        }
    }

    public ErrorState(HtmlErrorText htmlErrorText, boolean valid) {
        Intrinsics.checkNotNullParameter(htmlErrorText, "errorText");
        this.errorText = htmlErrorText;
        this.valid = valid;
    }

    public static final ErrorState getEmptyState() {
        return EMPTY;
    }

    public HtmlErrorText getErrorText() {
        return this.errorText;
    }

    public boolean isValid() {
        return this.valid;
    }
}
