/*
 * Builds styled text spans and reads one query parameter from a Uri's string form. Both append
 * helpers add text at the builder's end, span exactly the added range and return the same builder
 * so calls can be chained.
 */
package com.alratia.utils_android.ext;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringUriKt {

    public static final SpannableStringBuilder appendBold(SpannableStringBuilder builder, String text) {
        Intrinsics.checkNotNullParameter(builder, "$this$appendBold");
        StyleSpan span = new StyleSpan(1);
        // start is read before appending, so the span covers only the new text; a null text
        // appends nothing and leaves a zero-length span.
        int start = builder.length();
        String textToAppend;
        if (text == null) {
            textToAppend = "";
        } else {
            textToAppend = text;
        }
        builder.append(textToAppend);
        builder.setSpan(span, start, builder.length(), 17);
        return builder;
    }

    public static final String getUriParam(Uri $this$getUriParam, String param) {
        Intrinsics.checkNotNullParameter($this$getUriParam, "$this$getParam");
        Intrinsics.checkNotNullParameter(param, "param");
        String uriString = $this$getUriParam.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "toString()");
        // Only "?param=" and "&param=" are looked for, so a name that is merely the tail of
        // another parameter name does not count.
        if (!StringsKt.contains(uriString, '?' + param + '=', false) && !StringsKt.contains(uriString, '&' + param + '=', false)) {
            // Returns null when the parameter is absent. An empty value gives an empty string, not
            // null: for "h?a=" and param "a", the steps below end with "".
            return null;
        }
        // Example with "h?a=1&b=2": firstTake is "a=1&b=2". For param "b", the text after "&b=" in
        // "&a=1&b=2" is "2", and cutting at "&" keeps "2". For param "a", the added '&' lets "&a="
        // match at the start, which gives "1&b=2" and then "1".
        String firstTake = StringsKt.substringAfter(uriString, "?", uriString);
        String secondTake = StringsKt.substringAfter('&' + firstTake, '&' + param + "=", StringsKt.substringAfter(firstTake, param + "=", firstTake));
        return StringsKt.substringBefore(secondTake, "&", secondTake);
    }

    public static final SpannableStringBuilder appendEmailLink(SpannableStringBuilder builder, String email) {
        Intrinsics.checkNotNullParameter(builder, "$this$appendEmailLink");
        String text = email == null ? "" : email;
        int start = builder.length();
        builder.append(text);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        builder.setSpan(new URLSpan("mailto:" + text), start, builder.length(), 33);
        return builder;
    }
}
