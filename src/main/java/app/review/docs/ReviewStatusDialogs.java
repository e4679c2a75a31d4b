/*
 * Builds the two-button AlternateActionDialogFragment shown for a declined or a completed review.
 * Both methods fill DialogParams.TwoButtonParams with a logo, a title, a message, two button
 * labels, two callbacks and the same button icon. The declined dialog uses fixed texts, while the
 * completed one takes its first label and its message from the caller.
 */
package app.review.docs;

import android.content.Context;

import app.dialog.ActionDialogFragment;
import app.dialog.AlternateActionDialogFragment;
import app.dialog.DialogParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewStatusDialogs {
    public static final ReviewStatusDialogs instance = new ReviewStatusDialogs();

    private ReviewStatusDialogs() {
    }

    public final ActionDialogFragment createDeclinedDialog(Context ctx, Function0<Unit> onDownloadClicked, Function0<Unit> onLogInClicked) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(onDownloadClicked, "onDownloadClicked");
        Intrinsics.checkNotNullParameter(onLogInClicked, "onLogInClicked");
        int logoRes = ReviewIconIds.declinedLogo;
        // Strings are resolved from ctx at this point, so the dialog keeps the texts as they are
        // when it is created.
        String string = ctx.getString(R.string.title_declined_to_sign);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.title_declined_to_sign)");
        String string2 = ctx.getString(R.string.message_declined_to_sign);
        Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(R.string.message_declined_to_sign)");
        int i = R.string.first_button_text;
        int i2 = R.string.second_button_text;
        Integer num = ReviewIconIds.firstButtonIcon;
        // onLogInClicked goes in before onDownloadClicked, the reverse of the parameter order. In
        // both methods, second_button_text and onDownloadClicked fill the second label slot and
        // the second callback slot.
        DialogParams.TwoButtonParams params = new DialogParams.TwoButtonParams(logoRes, string, string2, i, i2, onLogInClicked, onDownloadClicked, null, num, 128, null);
        return new AlternateActionDialogFragment(params);
    }

    /**
     * messageRes and firstButtonRes must be string resource ids in ctx: messageRes is resolved
     * with getString, and firstButtonRes goes in the slot where the other method passes a string
     * id.
     */
    public final ActionDialogFragment createCompletedDialog(int firstButtonRes, int messageRes, Context ctx, Function0<Unit> onDownloadClicked, Function0<Unit> onGoToPrivavioClicked) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(onDownloadClicked, "onDownloadClicked");
        Intrinsics.checkNotNullParameter(onGoToPrivavioClicked, "onGoToPrivavioClicked");
        int logoRes = ReviewIconIds.completedLogo;
        String string = ctx.getString(R.string.complete_slate_thank_you);
        Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(R.string.t\u2026complete_slate_thank_you)");
        String string2 = ctx.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(string2, "ctx.getString(messageRes)");
        int i = R.string.second_button_text;
        Integer num = ReviewIconIds.firstButtonIcon;
        // Go-to-privavio is passed first and download second, again the reverse of the parameter
        // order.
        DialogParams.TwoButtonParams params = new DialogParams.TwoButtonParams(logoRes, string, string2, firstButtonRes, i, onGoToPrivavioClicked, onDownloadClicked, null, num, 128, null);
        return new AlternateActionDialogFragment(params);
    }
}
