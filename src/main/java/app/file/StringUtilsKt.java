/*
 * String helpers for date-format detection, input validation, fallbacks and bulk text
 * substitution. Each is a static function that takes the receiver string as its first argument.
 * All except orDefault reject a null receiver up front.
 */
package app.file;

import app.file.validation.Patterns;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public final class StringUtilsKt {
    /**
     * D or Y counts in any case, but M only in uppercase, so the minutes in "hh:mm" do not make it
     * a date format, while "dd/MM" returns true.
     */
    public static final boolean formatHasDate(String $this$formatHasDate) {
        Intrinsics.checkParameterIsNotNull($this$formatHasDate, "$this$formatHasDate");
        return StringsKt.contains((CharSequence) $this$formatHasDate, (CharSequence) "D", true) || StringsKt.contains((CharSequence) $this$formatHasDate, (CharSequence) "Y", true) || StringsKt.contains((CharSequence) $this$formatHasDate, (CharSequence) "M", false);
    }

    /**
     * Matches only lowercase "hh": "hh:mm" gives true and "HH:mm" gives false.
     */
    public static final boolean formatHasTime(String $this$formatHasTime) {
        Intrinsics.checkParameterIsNotNull($this$formatHasTime, "$this$formatHasTime");
        return StringsKt.contains((CharSequence) $this$formatHasTime, (CharSequence) "hh", false);
    }

    /**
     * Null or empty falls back to defaultValue; a blank string such as " " is returned as is.
     */
    public static final String orDefault(String $this$orDefault, String defaultValue) {
        Intrinsics.checkParameterIsNotNull(defaultValue, "default");
        if ($this$orDefault == null || $this$orDefault.length() == 0) {
            return defaultValue;
        }
        return $this$orDefault;
    }

    /**
     * Case-insensitive prefix test, so "SAMSUNG x" and "samsung" both pass.
     */
    public static final boolean isSamsung(String $this$isSamsung) {
        Intrinsics.checkParameterIsNotNull($this$isSamsung, "$this$isSamsung");
        return StringsKt.startsWith($this$isSamsung, "samsung", true);
    }

    /**
     * Whole-string match against the shared email pattern.
     */
    public static final boolean isValidEmail(String $this$isValidEmail) {
        Intrinsics.checkParameterIsNotNull($this$isValidEmail, "$this$isValidEmail");
        return Patterns.email().matcher((CharSequence) $this$isValidEmail).matches();
    }

    /**
     * Allows letters, digits, spaces and hyphens, at least one character and at most 50.
     */
    public static final boolean isValidGroupTitle(String $this$isValidGroupTitle) {
        Intrinsics.checkParameterIsNotNull($this$isValidGroupTitle, "$this$isValidGroupTitle");
        return (new Regex("[a-z A-Z-0-9]+")).matches((CharSequence) $this$isValidGroupTitle) && $this$isValidGroupTitle.length() <= 50;
    }

    /**
     * Same character set as isValidGroupTitle, with no length cap.
     */
    public static final boolean isValidName(String $this$isValidName) {
        Intrinsics.checkParameterIsNotNull($this$isValidName, "$this$isValidName");
        return (new Regex("[a-z A-Z-0-9]+")).matches((CharSequence) $this$isValidName);
    }

    public static final boolean isValidPassword(String $this$isValidPassword) {
        Intrinsics.checkParameterIsNotNull($this$isValidPassword, "$this$isValidPassword");
        // 6 to 40 characters of anything except a space; tabs and other whitespace still pass.
        return Pattern.compile("[^ ]{6,40}").matcher((CharSequence) $this$isValidPassword).matches();
    }

    public static final boolean isValidPhoneNumber(String $this$isValidPhoneNumber) {
        Intrinsics.checkParameterIsNotNull($this$isValidPhoneNumber, "$this$isValidPhoneNumber");
        // Whole-string match against the shared phone pattern.
        return Patterns.phone().matcher((CharSequence) $this$isValidPhoneNumber).matches();
    }

    public static final boolean isValidTitle(String $this$isValidTitle) {
        Intrinsics.checkParameterIsNotNull($this$isValidTitle, "$this$isValidTitle");
        // Unlike isValidName, no spaces are allowed here, but dots and underscores are.
        return (new Regex("[a-zA-Z0-9._-]+")).matches((CharSequence) $this$isValidTitle);
    }

    /**
     * Applies each entry, case-sensitively and in the map's iteration order, to the output of the
     * previous one. With ordered entries a to b and then b to c, "a" becomes "c".
     */
    public static final String replace(String $this$replace, Map<String, String> replacements) {
        Intrinsics.checkParameterIsNotNull($this$replace, "$this$replace");
        Intrinsics.checkParameterIsNotNull(replacements, "replacements");
        String result = $this$replace;

        for (Iterator<Map.Entry<String, String>> iterator = replacements.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            result = StringsKt.replace(result, entry.getKey(), entry.getValue(), false);
        }

        return result;
    }

    public static final String toInclude(Iterable<String> $this$toInclude) {
        Intrinsics.checkParameterIsNotNull($this$toInclude, "$this$toInclude");
        // Joins with commas and no spaces; limit -1 means no truncation, so the "..." marker is
        // never added. ["a","b"] gives "a,b".
        return CollectionsKt.joinToString($this$toInclude, (CharSequence) ",", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", (Function1) null);
    }
}
