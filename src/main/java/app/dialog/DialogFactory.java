/*
 * Singleton that builds ActionDialogFragment instances for two fixed situations, reading titles
 * and messages from the given Context so they come out as localized strings. Callers supply only
 * the click callbacks; the image, texts and button labels are fixed here.
 */
package app.dialog;

import android.content.Context;

import app.ui.common.DialogResIds;
import app.ui.common.DrawableIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogFactory {
    public static final DialogFactory INSTANCE;

    private DialogFactory() {
    }

    static {
        DialogFactory dialogFactory = new DialogFactory();
        INSTANCE = dialogFactory;
    }

    /**
     * The Context is used only to resolve string resources and is not handed to the fragment.
     */
    public final ActionDialogFragment createAccessDeniedDialog(Context context, Function0<Unit> onBtnClick) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(onBtnClick, "onBtnClick");
        int image = DrawableIds.logoDrawable;
        String title = context.getString(DialogResIds.dialog_title_access_denied);
        Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(R.string.dialog_title_access_denied)");
        String message = context.getString(DialogResIds.dialog_message_access_denied);
        Intrinsics.checkNotNullExpressionValue(message, "ctx.getString(R.string.d…og_message_access_denied)");
        // Mask 80 (16 + 64) marks the fifth and seventh arguments as omitted under the Kotlin
        // default-argument convention. OneButtonParams therefore applies its own defaults there
        // instead of the false and null written in those positions.
        return new ActionDialogFragment(new DialogParams.OneButtonParams(image, title, message, DialogResIds.dialog_button_access_denied, false, onBtnClick, null, 80, null));
    }

    /**
     * Each callback is wrapped in ContinueAction or CancelAction, which simply forward the call.
     */
    public final ActionDialogFragment createRevisionInProgressDialog(Context context, Function0<Unit> onContinueClick, Function0<Unit> onCancelClick) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(onContinueClick, "onContinueClick");
        Intrinsics.checkNotNullParameter(onCancelClick, "onCancelClick");
        int image = DrawableIds.closeDrawable;
        String title = context.getString(DialogResIds.dialog_title_revision_in_progress);
        Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(R.string.d…tle_revision_in_progress)");
        String message = context.getString(DialogResIds.dialog_message_revision_in_progress);
        Intrinsics.checkNotNullExpressionValue(message, "ctx.getString(R.string.d…age_revision_in_progress)");
        // Mask 384 (128 + 256) marks the eighth and ninth arguments, the two nulls, as omitted.
        return new ActionDialogFragment(new DialogParams.TwoButtonParams(image, title, message, DialogResIds.dialog_button_continue, DialogResIds.dialog_button_cancel, new ContinueAction(onContinueClick), new CancelAction(onCancelClick), null, null, 384, null));
    }
}
