/*
 * Replacement function for the hex-colour regex in HtmlCodeView: given a match, it returns the
 * matched text with its '#' removed. It holds no state, so one shared instance serves every
 * replacement.
 */
package app.html.code;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

final class StripHashes extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {

    public static final StripHashes instance = new StripHashes();

    StripHashes() {
        super(1);
    }

    /**
     * Returns the matched text without its '#' characters.
     */
    @Override
    public final CharSequence invoke(MatchResult matchResult) {
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        return StringsKt.replace(matchResult.getValue(),
                "#", "", false);
    }
}
