/*
 * Validates text against a regular expression given as a string, treating empty text as valid. The
 * pattern is compiled lazily on the first non-empty check and then reused. Equality and hashing
 * depend only on the pattern string and the message, not on whether the pattern has been compiled
 * yet.
 */
package app.validation2;

import app.html.adapter.HtmlErrorText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

/**
 * Text could be empty or match a regular expression
 */
public final class RegexValidator extends SignatureConverter {

    public RegexValidator(String regexString, HtmlErrorText errorMessage) {
        Intrinsics.checkNotNullParameter(regexString, "regexString");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.regexString = regexString;
        this.errorMessage = errorMessage;
        // invalidMessage is the same object as errorMessage, and buildTarget returns it.
        this.invalidMessage = errorMessage;
        // A local initializer that compiles regexString through the enclosing instance. An invalid
        // pattern throws on first use, not in the constructor.
        final class PatternHolder extends Lambda implements Function0 {
            @Override
            public final Regex invoke() {
                return new Regex(RegexValidator.this.regexString);
            }

            PatternHolder() {
                super(0);
            }
        }
        this.lazyPattern = LazyKt.lazy(new PatternHolder());
    }

    private Regex getPattern() {
        return (Regex) this.lazyPattern.getValue();
    }

    @Override
    public HtmlErrorText buildTarget() {
        return this.invalidMessage;
    }

    @Override
    public boolean matchesText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        boolean valid;
        // no text is always valid
        if (text.length() == 0) {
            valid = true;
        } else {
            // Regex.matches requires the whole text to match, so the pattern \d+ rejects "12a".
            valid = this.getPattern().matches(text);
        }

        return valid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }

        if (!(other instanceof RegexValidator)) { return false; }

        RegexValidator that = (RegexValidator) other;
        return Intrinsics.areEqual(this.regexString, that.regexString) && Intrinsics.areEqual(this.errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        int hashCode = this.regexString != null ? this.regexString.hashCode() : 0;
        return 31 * hashCode + (this.errorMessage != null ? this.errorMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LineRegexValidator(regexString=" + this.regexString + ", errorMessage=" + this.errorMessage + ")";
    }

    private final String regexString;
    private final HtmlErrorText errorMessage;
    private final Lazy lazyPattern;
    private final HtmlErrorText invalidMessage;
}
