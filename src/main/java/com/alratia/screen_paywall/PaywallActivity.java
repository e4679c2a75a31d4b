/*
 * Shows a one-button paywall dialog whose wording depends on the WorkspaceAccess value carried in
 * the launching intent. For Granted, onCreate shows a fixed dialog at once. For
 * ForbiddenWorkspace, it asks the view model to load the organization, and the PaywallState that
 * arrives through planState picks the title and message. The dialog's button leads to
 * onGotItClicked, which either just finishes or clears the task and opens workspace browsing,
 * while an UnauthorizedException sends the user to login.
 */
package com.alratia.screen_paywall;

import android.os.Bundle;
import android.text.SpannableStringBuilder;

import app.account.NavRoute;
import app.account.WorkspaceAccess;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent.PaywallScreen;
import app.api.error.UnauthorizedException;
import app.ui.base.ViewModelActivity;
import app.dialog.ActionDialogFragment;
import app.dialog.DialogParams;

import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.StringUriKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaywallActivity extends ViewModelActivity<PaywallViewModel> {

    /**
     * Resolved from Koin on the first getViewModel() call, with this activity as lifecycle owner
     * and no qualifier or parameters.
     */
    private final Lazy viewModel = LazyKt.lazy(new PaywallViewModelLazy(this, null, null));
    private final int layoutRes = PaywallLayoutRes.layoutRes;
    /**
     * Read from the intent once, on the first getPaywallReason() call; the cached value is reused
     * after that, even if the intent is later replaced.
     */
    private final Lazy paywallReason = LazyKt.lazy(new PaywallReasonProvider());

    /**
     * Static entry point that GotItClickHandler calls to reach the private onGotItClicked.
     */
    public static final void handleGotIt(PaywallActivity activity) {
        activity.onGotItClicked();
    }

    /**
     * Static entry point that PlanStateObserver calls to reach the private showPlanMessage.
     */
    public static final void handlePlanState(PaywallActivity activity, PaywallState paywallState) {
        activity.showPlanMessage(paywallState);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    protected PaywallViewModel getViewModel() {
        return (PaywallViewModel) this.viewModel.getValue();
    }

    private final WorkspaceAccess getPaywallReason() {
        return (WorkspaceAccess) this.paywallReason.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs on every onCreate, so a recreated activity tracks the screen again.
        Analytics.Companion.trackEvent(new PaywallScreen());
        // Registered before loadPlanAccess is started below, so the resulting PaywallState reaches
        // showPlanMessage.
        observeData(getViewModel().getPlanState(), new PlanStateObserver());
        // A null reason or any other WorkspaceAccess subtype matches neither branch, so no dialog
        // is shown and nothing is loaded.
        WorkspaceAccess paywallReason2 = getPaywallReason();
        if (paywallReason2 instanceof WorkspaceAccess.Granted) {
            int title_plan_expired = R.string.title_plan_expired;
            String message = getString(R.string.message_paywall_forbidden_download);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.messa\u2026ywall_forbidden_download)");
            showPaywallDialog(title_plan_expired, message);
        } else if (paywallReason2 instanceof WorkspaceAccess.ForbiddenWorkspace) {
            // Re-reads the cached reason that already matched ForbiddenWorkspace above, so the
            // null branch is not taken on this path.
            WorkspaceAccess paywallReason3 = getPaywallReason();
            if (!(paywallReason3 instanceof WorkspaceAccess.ForbiddenWorkspace)) {
                paywallReason3 = null;
            }
            WorkspaceAccess.ForbiddenWorkspace forbiddenWorkspace = (WorkspaceAccess.ForbiddenWorkspace) paywallReason3;
            if (forbiddenWorkspace != null) {
                // No dialog is shown here; it appears only once a PaywallState built from the
                // fetched organization is posted.
                getViewModel().loadPlanAccess(forbiddenWorkspace.getOrganizationId(), forbiddenWorkspace.getUserRole());
            }
        }
    }

    // Reads the paywall reason passed in the launching intent.
    class PaywallReasonProvider extends Lambda<WorkspaceAccess> implements Function0<WorkspaceAccess> {
        PaywallReasonProvider() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final WorkspaceAccess invoke() {
            // Returns null when the extra is absent; the key must match the one
            // PaywallNavigator.launch writes.
            return (WorkspaceAccess) PaywallActivity.this.getIntent().getParcelableExtra("dddsqq;");
        }
    }

    /**
     * Adapts planState emissions to showPlanMessage; the cast in invoke assumes that only
     * PaywallState values are posted.
     */
    class PlanStateObserver extends Lambda implements Function1 {
        PlanStateObserver() {
            super(1);
        }

        public final void onPlanState(PaywallState paywallState) {
            PaywallActivity activity = PaywallActivity.this;
            // Throws if a null state is emitted, so showPlanMessage never gets null.
            Intrinsics.checkNotNullExpressionValue(paywallState, "it");
            PaywallActivity.handlePlanState(activity, paywallState);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            onPlanState((PaywallState) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Both choices depend on canManageBilling. True gives the expired title and the plain
     * free-plan-expired text. False gives the ended title and a spannable made of the ended text,
     * a newline, and then the owner email appended by appendEmailLink.
     */
    private final void showPlanMessage(PaywallState paywallState) {
        int title_plan_expired;
        CharSequence title_plan_expired2;
        if (paywallState.getCanManageBilling()) {
            title_plan_expired = R.string.title_plan_expired;
        } else {
            title_plan_expired = R.string.title_plan_ended;
        }
        if (paywallState.getCanManageBilling()) {
            title_plan_expired2 = getString(R.string.message_free_plan_expired);
            Intrinsics.checkNotNullExpressionValue(title_plan_expired2, "getString(R.string.message_free_plan_expired)");
        } else {
            String endedMessage = getString(R.string.message_free_plan_ended);
            Intrinsics.checkNotNullExpressionValue(endedMessage, "getString(R.string.message_free_plan_ended)");
            // The newline is added before the email, so the appended link starts on its own line.
            title_plan_expired2 = StringUriKt.appendEmailLink(new SpannableStringBuilder(endedMessage + "\n"), paywallState.getWorkspaceOwnerEmail());
        }
        showPaywallDialog(title_plan_expired, title_plan_expired2);
    }

    /**
     * Button callback that holds the activity as its receiver and forwards to the static
     * handleGotIt.
     */
    class GotItClickHandler extends FunctionReferenceImpl implements Function0 {
        GotItClickHandler(PaywallActivity paywallActivity) {
            super(0, paywallActivity, PaywallActivity.class, "onGotItClicked", "onGotItClicked()V", 0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            onGotItClicked();
            return Unit.INSTANCE;
        }

        public final void onGotItClicked() {
            PaywallActivity.handleGotIt((PaywallActivity) this.receiver);
        }
    }

    /**
     * Granted only closes this screen. ForbiddenWorkspace removes the whole task and then
     * navigates to workspace browsing with the flag true. Any other reason leaves the activity
     * open.
     */
    private final void onGotItClicked() {
        WorkspaceAccess paywallReason2 = getPaywallReason();
        if (paywallReason2 instanceof WorkspaceAccess.Granted) {
            finish();
        } else if (paywallReason2 instanceof WorkspaceAccess.ForbiddenWorkspace) {
            finishAndRemoveTask();
            navigate(new NavRoute.BrowseWorkspacesRoute(true));
        }
    }

    private final void showPaywallDialog(int titleRes, CharSequence charSequence) {
        String title = getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(title, "getString(titleRes)");
        // Each dialog gets a new GotItClickHandler bound to this activity, so its single button
        // always ends in onGotItClicked.
        ActionDialogFragment actionDialogFragment = new ActionDialogFragment(new DialogParams.OneButtonParams(PaywallIconRes.iconRes, title, charSequence, R.string.button_got_it, false, new GotItClickHandler(this), null, 80, null));
        DialogKt.show(actionDialogFragment, getSupportFragmentManager());
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        // Other errors are ignored here.
        if (th instanceof UnauthorizedException) {
            redirectToLogin(this);
        }
    }
}
