/*
 * Consent screen where the user accepts or refuses. The flow id and slate id come from intent
 * extras, are read lazily and fall back to an empty string when missing, and each button tap sends
 * them to the view model, which makes the repository call and posts navigation. onCreate makes
 * links in the terms and consent texts clickable and wires both buttons through
 * ConsentClickListener. onBackPressed is empty, so the back key does not close the screen. View
 * lookups go through a per-activity cache.
 */
package com.alratia.screen_electronic_consent;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ui.base.ViewModelActivity;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

import java.util.HashMap;

public final class ElectronicConsentActivity extends ViewModelActivity<ElectronicConsentViewModel> {

    /**
     * Returned by getLayoutId for the base activity.
     */
    private final int layoutResId = ElectronicConsentLayoutIds.layoutId;
    @NotNull
    private final Lazy flowId$delegate = LazyKt.lazy(new Function0<String>() {
        @NotNull
        public final String invoke() {
            // The key matches the one written by ElectronicConsentLauncher.
            String extra = ElectronicConsentActivity.this.getIntent().getStringExtra("jfjosokek02");
            return extra != null ? extra : "";
        }
    });
    @NotNull
    private final Lazy slateId$delegate = LazyKt.lazy(new Function0<String>() {
        @NotNull
        public final String invoke() {
            String extra = ElectronicConsentActivity.this.getIntent().getStringExtra("dfwuierowdjh2934u");
            return extra != null ? extra : "";
        }
    });
    /**
     * The view model is resolved through Koin on the first getViewModel call, with this activity
     * as the lifecycle owner.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this, (Qualifier) null, (Function0) null));
    /**
     * Created on the first findViewCached call and filled as ids are looked up.
     */
    private HashMap viewCache;

    private final String getFlowId() {
        return (String)this.flowId$delegate.getValue();
    }

    private final String getSlateId() {
        return (String)this.slateId$delegate.getValue();
    }

    private final void onAcceptClick(View view) {
        this.getViewModel().acceptConsent(this.getFlowId(), this.getSlateId());
    }

    private final void onRefuseClick(View view) {
        this.getViewModel().declineConsent(this.getFlowId(), this.getSlateId());
    }

    private final void setupLinkMovement() {
        // LinkMovementMethod makes link spans in the text respond to taps, and one shared instance
        // serves both views.
        MovementMethod movementMethod = LinkMovementMethod.getInstance();
        TextView termsView = (TextView)this.findViewCached(ElectronicConsentIds.textTermsId);
        termsView.setMovementMethod(movementMethod);
        TextView consentView = (TextView)this.findViewCached(ElectronicConsentIds.textConsentId);
        consentView.setMovementMethod(movementMethod);
    }

    public void onBackPressed() {
    }

    protected ElectronicConsentViewModel getViewModel() {
        return (ElectronicConsentViewModel)this.viewModel$delegate.getValue();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after super.onCreate, so the content view must already be set
        // by then or findViewById returns null.
        this.setupLinkMovement();
        Button btnAccept = (MaterialButton)this.findViewCached(ElectronicConsentIds.buttonAcceptId);
        // Function reference to onAcceptClick: invoke casts its argument to View, forwards it, and
        // returns Unit as Function1 requires.
        final class AcceptClickHandler extends FunctionReferenceImpl implements Function1 {
            AcceptClickHandler(ElectronicConsentActivity activity) {
                super(1, activity, ElectronicConsentActivity.class, "onAcceptClick", "onAcceptClick(Landroid/view/View;)V", 0);
            }

            @Override
            public Object invoke(Object view) {
                handleClick((View) view);
                return Unit.INSTANCE;
            }

            public final void handleClick(@NotNull View p1) {
                ((ElectronicConsentActivity)this.receiver).onAcceptClick(p1);
            }
        }

        btnAccept.setOnClickListener(new ConsentClickListener((Function1)(new AcceptClickHandler(this))));
        Button btnRefuse = (MaterialButton)this.findViewCached(ElectronicConsentIds.buttonRefuseId);
        // Same shape as AcceptClickHandler, but bound to onRefuseClick.
        final class RefuseClickHandler extends FunctionReferenceImpl implements Function1 {
            RefuseClickHandler(ElectronicConsentActivity activity) {
                super(1, activity, ElectronicConsentActivity.class, "onRefuseClick", "onRefuseClick(Landroid/view/View;)V", 0);
            }

            @Override
            public Object invoke(Object view) {
                handleClick((View) view);
                return Unit.INSTANCE;
            }

            public final void handleClick(@NotNull View p1) {
                ((ElectronicConsentActivity)this.receiver).onRefuseClick(p1);
            }
        }

        btnRefuse.setOnClickListener(new ConsentClickListener((Function1)(new RefuseClickHandler(this))));
    }

    public int getLayoutId() {
        return this.layoutResId;
    }

    /**
     * Cache keyed by the boxed id. A hit returns the stored view without searching the hierarchy.
     * A miss calls findViewById and stores the result, and a stored null looks like a miss, so it
     * is searched again. Entries are never removed.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
