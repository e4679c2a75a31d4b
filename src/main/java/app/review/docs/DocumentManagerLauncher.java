/*
 * Opens DMActivity either to edit and fill a flow for a role or to view a revision. Each entry
 * point writes a FlowRoute into the ModeHolder obtained from Koin, starts the activity, then calls
 * ReviewCallback.onDone. The intents carry no extras, so the route is held only in that
 * ModeHolder.
 */
package app.review.docs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.account.LinkResult;
import app.flow.route.FlowRoute;

import com.alratia.document_manager_core.activity.main.DMActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

public final class DocumentManagerLauncher implements KoinComponent {
    public static final DocumentManagerLauncher instance = new DocumentManagerLauncher();
    private static final Lazy callbackLazy;
    private static final Lazy modeHolderLazy;

    private DocumentManagerLauncher() {
    }

    static {
        // Static initializers run in source order, so instance is already set here. The root scope
        // is fetched now, when the class loads, but each dependency is resolved only on its first
        // getValue.
        Scope rootScope = instance.getKoin().getRootScope();
        modeHolderLazy = LazyKt.lazy(new ModeHolderInjection(rootScope, null, null));

        Scope rootScope2 = instance.getKoin().getRootScope();
        callbackLazy = LazyKt.lazy(new ReviewCallbackInjection(rootScope2, null, null));
    }

    private final ModeHolder getModeHolder() {
        return (ModeHolder) modeHolderLazy.getValue();
    }

    private final ReviewCallback getCallback() {
        return (ReviewCallback) callbackLazy.getValue();
    }

    private final Intent createIntent(String flowId, String slateId, String roleId, Context context, LinkResult dmStartSource) {
        // The edit-fill route is stored while the intent is built, so every launch overwrites the
        // previous mode.
        getModeHolder().setMode(new FlowRoute.EditFillRoute(flowId, slateId, roleId, null, dmStartSource, 8, null));
        // FLAG_ACTIVITY_CLEAR_TOP returns the task to an existing DMActivity and finishes the
        // activities above it, rather than stacking another one on top.
        Intent addFlags = new Intent(context, DMActivity.class).addFlags(67108864);
        Intrinsics.checkNotNullExpressionValue(addFlags, "Intent(context, DMActivi\u2026.FLAG_ACTIVITY_CLEAR_TOP)");
        return addFlags;
    }

    public final void startFromActivity(Activity activity, String flowId, String slateId, String roleId, Integer requestCode, LinkResult dmStartSource) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(slateId, "slateId");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        Intrinsics.checkNotNullParameter(dmStartSource, "dmStartSource");
        Activity activity2 = activity;
        Intent createIntent = createIntent(flowId, slateId, roleId, activity2, dmStartSource);
        // With no request code, an extra flag is added and startActivity is used; otherwise
        // startActivityForResult is called with that code. onDone runs as soon as the start call
        // returns, not when DMActivity finishes.
        if (requestCode == null) {
            createIntent.addFlags(33554432);
            activity2.startActivity(createIntent);
        } else {
            activity2.startActivityForResult(createIntent, requestCode.intValue());
        }
        getCallback().onDone();
    }

    public final void startFromFragment(Fragment fr, String flowId, String slateId, String roleId, Integer requestCode, LinkResult dmStartSource) {
        Intrinsics.checkNotNullParameter(fr, "fr");
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(slateId, "slateId");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        Intrinsics.checkNotNullParameter(dmStartSource, "dmStartSource");
        // requireContext throws if the fragment is not attached, so call this only while the
        // fragment is added.
        Context requireContext = fr.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "fr.requireContext()");
        Context ctx = requireContext;
        Intent createIntent = createIntent(flowId, slateId, roleId, ctx, dmStartSource);
        // Results for a request code come back to this fragment rather than to its host activity.
        if (requestCode == null) {
            createIntent.addFlags(33554432);
            fr.startActivity(createIntent);
        } else {
            fr.startActivityForResult(createIntent, requestCode.intValue());
        }
        getCallback().onDone();
    }

    public final void startForRevision(Context context, String flowId, String slateId, String revisionId, LinkResult dmStartSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        Intrinsics.checkNotNullParameter(slateId, "slateId");
        Intrinsics.checkNotNullParameter(revisionId, "revisionId");
        Intrinsics.checkNotNullParameter(dmStartSource, "dmStartSource");
        // The revision route gets an empty role id, and unlike createIntent, the intent gets no
        // flags.
        getModeHolder().setMode(new FlowRoute.ViewRevisionRoute(flowId, slateId, "", revisionId, dmStartSource));
        context.startActivity(new Intent(context, DMActivity.class));
        getCallback().onDone();
    }

    @Override
    public Koin getKoin() {
        // Uses Koin's global context, so Koin must be started before this class is first touched.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
