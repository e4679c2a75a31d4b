/*
 * Holds the two anchored patterns HtmlNumberView uses to spot a fraction typed without a leading
 * zero; because the group is optional, the first also matches "" and the second a lone "-".
 */
package app.form.number;

import kotlin.text.Regex;

public final class NumberPatterns {
    private static final Regex fractionPattern = new Regex("^(\\.[0-9]+)?$");
    private static final Regex negativeFractionPattern = new Regex("^-(\\.[0-9]+)?$");

    public final static Regex getFractionPattern() {
        return fractionPattern;
    }

    public final static Regex getNegativeFractionPattern() {
        return negativeFractionPattern;
    }
}
