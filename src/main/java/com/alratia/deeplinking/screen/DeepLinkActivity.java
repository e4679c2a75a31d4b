/*
 * Screen that turns an incoming deep-link intent into navigation, and shows dialogs, toasts or
 * redirects when resolving it fails. onCreate subscribes to the view model's back event, then
 * hands the launch intent to the view model, which resolves it and posts routes. Errors arrive in
 * onError, which chooses a response by exception type. Dialog buttons either open a route and
 * finish the task's activities, or fall back to the view model's first route. goBack and a result
 * for request code 356 use that same fallback.
 */
package com.alratia.deeplinking.screen;

import android.content.Intent;
import android.os.Bundle;

import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.ContextExtKt;

import app.deeplink.DeepLinkAuthException;
import app.deeplink.DeepLinkDataException;
import app.deeplink.DeepLinkException;
import app.deeplink.DeepLinkNotFoundException;
import app.deeplink.DeepLinkParseException;
import app.deeplink.DeepLinkTimeoutException;
import app.common.deeplink.R;
import app.account.NavRoute;
import app.api.error.PermissionDeniedException;
import app.ui.base.ViewModelActivity;
import app.dialog.ActionDialogFragment;
import app.dialog.DialogFactory;
import app.dialog.DialogParams;
import app.error2.ToastKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeepLinkActivity extends ViewModelActivity<DeepLinkViewModel> {
    private boolean handled;
    private final int layoutRes = R.layout.activity_deep_link;
    /**
     * The view model is resolved through Koin on the first getViewModel call, bound to this
     * activity as lifecycle owner.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, null, null));

    /**
     * Used by the Open in browser dialog action to call navigate on the given activity.
     */
    public static final void navigateRoute(DeepLinkActivity activity, NavRoute route) {
        activity.navigate(route);
    }

    /**
     * Closes the screen each time the view model posts a back event, which it does for CloseAction
     * and BackAction.
     */
    private final void observeBackEvents() {
        final class BackEventObserver extends Lambda implements Function1 {
            BackEventObserver() {
                super(1);
            }

            public final void onBack(Unit unit) {
                ContextExtKt.closeScreen(DeepLinkActivity.this);
            }

            @Override
            public Object invoke(Object o) {
                onBack((Unit) o);
                return Unit.INSTANCE;
            }
        }
        observeData(getViewModel().getBackEvent(), new BackEventObserver());
    }

    /**
     * Dialog for a link that could not be routed. Open in browser passes the raw link as a
     * CustomLinkRoute and then calls finishAffinity. Cancel falls back to the first route and
     * leaves the activity open.
     */
    private final void showUnsupportedLink(final String link) {
        int icon = R.drawable.ic_help;
        String title = getString(R.string.dialog_title_link_is_not_supported);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.dialo\u2026le_link_is_not_supported)");
        String message = getString(R.string.dialog_message_link_is_not_supported);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.dialo\u2026ge_link_is_not_supported)");
        int positiveText = R.string.open_in_browser;
        int negativeText = R.string.cancel;
        final class PositiveButtonAction extends Lambda implements Function0 {
            PositiveButtonAction() {
                super(0);
            }

            public final void onClick() {
                DeepLinkActivity.navigateRoute(DeepLinkActivity.this, new NavRoute.ExternalLinkRoute.CustomLinkRoute(link));
                // finishAffinity runs after navigate, so the route is started before this activity
                // and those below it with the same affinity are finished.
                DeepLinkActivity.this.finishAffinity();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        PositiveButtonAction positiveButton = new PositiveButtonAction();
        final class NegativeButtonAction extends Lambda implements Function0 {
            NegativeButtonAction() {
                super(0);
            }

            public final void onClick() {
                DeepLinkActivity.this.getViewModel().navigateFirstRoute();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        NegativeButtonAction negativeButton = new NegativeButtonAction();
        DialogParams.TwoButtonParams params = new DialogParams.TwoButtonParams(icon, title, message, positiveText, negativeText, positiveButton, negativeButton, null, null, 384, null);
        ActionDialogFragment actionDialog = new ActionDialogFragment(params);
        actionDialog.show(getSupportFragmentManager(), "LinkNotSupported");
    }

    /**
     * Shown for PermissionDeniedException. The positive button calls openInBrowser on this
     * activity, and the negative button finishes the task's activities with finishAffinity.
     */
    private final void showNotFinishedDialog() {
        final class PositiveButtonAction extends Lambda implements Function0 {
            PositiveButtonAction() {
                super(0);
            }

            public final void onClick() {
                ActivityExtKt.openInBrowser(DeepLinkActivity.this);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        final class NegativeButtonAction extends Lambda implements Function0 {
            NegativeButtonAction() {
                super(0);
            }

            public final void onClick() {
                DeepLinkActivity.this.finishAffinity();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        DialogFactory.INSTANCE.createRevisionInProgressDialog(this, new PositiveButtonAction(), new NegativeButtonAction()).show(getSupportFragmentManager(), "NotFinished");
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Branches are tested in order, so an error matching an earlier type never reaches a later
        // check. DeepLinkDataException is handled first, and anything unmatched goes to the base
        // handler.
        if (!(error instanceof DeepLinkDataException)) {
            if (error instanceof DeepLinkException) {
                // The exception's link is kept for the dialog's Open in browser action.
                showUnsupportedLink(((DeepLinkException) error).getLink());
            } else if (error instanceof PermissionDeniedException) {
                showNotFinishedDialog();
            } else if (error instanceof DeepLinkTimeoutException) {
                // A timeout sends the user to the auth route instead of showing a dialog.
                navigate(new NavRoute.AuthRoute(false, null, 3, null));
            } else if ((error instanceof DeepLinkAuthException) || (error instanceof DeepLinkNotFoundException) || (error instanceof DeepLinkParseException)) {
                // Auth, not-found and parse failures are all treated as a lost session.
                onSessionLost();
            } else {
                super.onError(error);
            }
        } else {
            // Data errors show a generic toast and are marked as handled. Only this activity is
            // ended, with finish rather than finishAffinity.
            String string = getString(R.string.something_went_wrong);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.something_went_wrong)");
            ToastKt.showToast$default(this, string, 0, 2, null);
            onErrorHandled(error);
            finish();
        }
    }

    @Override
    public boolean isAutoLoad() {
        return this.handled;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    protected DeepLinkViewModel getViewModel() {
        return (DeepLinkViewModel) this.viewModelLazy.getValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 356, whatever its resultCode, continues to the first route.
        // Other codes go to the default handling.
        if (requestCode != 356) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            getViewModel().navigateFirstRoute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back events are observed before handleIntent begins resolving the intent.
        observeBackEvents();
        getViewModel().handleIntent(getIntent());
    }

    @Override
    public void goBack() {
        getViewModel().navigateFirstRoute();
    }
}
