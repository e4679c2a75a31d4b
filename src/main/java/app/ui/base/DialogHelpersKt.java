/*
 * Dialog helpers for BaseActivity. showDialog shows a DialogFragment on the activity's support
 * fragment manager under a tag, and its default variant derives the tag from the fragment.
 * showLogoutDialog asks for confirmation through the showConfirmDialogRes defaults of DialogHost.
 * On confirmation it tracks an analytics Logout event and then runs the caller's callback.
 */
package app.ui.base;

import android.app.Activity;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.rx.extensions.ObjectExtensionsKt;
import app.ui.common.DialogResIds;
import app.ui.fragment.DialogHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DialogHelpersKt {
    public static final void showDialog(BaseActivity baseActivity, androidx.fragment.app.DialogFragment dialogFragment, String tag) {
        Intrinsics.checkNotNullParameter(baseActivity, "$this$showDialog");
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        dialogFragment.show(baseActivity.getSupportFragmentManager(), tag);
    }

    // Default-arguments variant: bit 1 of the mask derives the tag from the fragment.
    public static void showDialog$default(BaseActivity baseActivity, androidx.fragment.app.DialogFragment dialogFragment, String tag, int mask, Object marker) {
        // Bit 2 set, as in BaseActivity's call with mask 2 and a null tag, replaces the tag with
        // tagName(dialogFragment); the marker argument is ignored.
        if ((mask & 2) != 0) {
            tag = ObjectExtensionsKt.tagName(dialogFragment);
        }
        showDialog(baseActivity, dialogFragment, tag);
    }

    public static final void showLogoutDialog(Activity activity, kotlin.jvm.functions.Function0<Unit> onConfirmLogout) {
        Intrinsics.checkNotNullParameter(activity, "$this$showLogoutDialog");
        Intrinsics.checkNotNullParameter(onConfirmLogout, "onConfirmLogout");
        
        // An activity that is not a BaseActivity is skipped: no dialog appears and the callback
        // never runs.
        if (!(activity instanceof BaseActivity)) {
            activity = null;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        if (baseActivity != null) {
            // The logout string serves as both the dialog title and the left action label, with
            // cancel as the right action.
            int logout = DialogResIds.logout;

            class ConfirmLogoutAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
                ConfirmLogoutAction() {
                    super(0);
                }

                /**
                 * The event is tracked before the callback runs, so it is recorded even if the
                 * callback throws.
                 */
                private final void confirm() {
                    Analytics.instance.trackEvent(new AnalyticsEvent.Logout());
                    onConfirmLogout.invoke();
                }

                @Override
                public Unit invoke() {
                    confirm();
                    return Unit.INSTANCE;
                }
            }

            // Mask 291 leaves icon, image size, progress colour and decline action at their defaults.
            DialogHost.DialogHostDefaults.showConfirmDialogRes$default(baseActivity, null, null, logout, DialogResIds.logoutMessage, logout, null, DialogResIds.cancel, new ConfirmLogoutAction(), null, 291, null);
        }
    }

}
