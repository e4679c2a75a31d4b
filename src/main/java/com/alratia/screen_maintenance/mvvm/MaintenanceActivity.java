/*
 * Shows the maintenance screen. On creation it fills a text view with one of two texts: a default
 * message, or a formatted title built from a custom message passed in the launching intent. It
 * also wires the primary button to navigate to the homepage route. The custom message and the view
 * model are both resolved lazily, and views are looked up once and kept in a per-activity cache.
 */
package com.alratia.screen_maintenance.mvvm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.maintenance.MaintenanceIds;
import app.maintenance.MaintenanceLayout;
import app.maintenance.MaintenanceStrings;
import app.account.NavRoute;
import app.ui.common.MaintenanceExempt;
import app.ui.base.ViewModelActivity;

import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class MaintenanceActivity extends ViewModelActivity<MaintenanceViewModel> implements MaintenanceExempt {
    private HashMap viewCache;
    private final int layoutId = MaintenanceLayout.layoutId;
    /**
     * Lazy initialized activity's view model
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new MaintenanceViewModelProvider(this, null, null));
    /**
     * Reads the "CUSTOM_MSG_KEY" extra only on first access, because the intent cannot be read
     * while the constructor runs; later accesses return that same value.
     */
    private final Lazy customMessage$delegate;

    private final String getCustomMessage() {
        return (String)this.customMessage$delegate.getValue();
    }

    /**
     * Looks each id up once through findViewById and keeps the result; a null result is stored
     * too, but since null reads as a miss it is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected MaintenanceViewModel getViewModel() {
        return (MaintenanceViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Static bridge so the button callback can navigate on the activity it was created for.
     */
    public static final void handleEvent(MaintenanceActivity activity, NavRoute route) {
        activity.navigate(route);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String customMessage = this.getCustomMessage();
        String message;
        // A null, empty or whitespace-only extra falls back to the default message; any other text
        // becomes the format argument of the title string.
        if(customMessage == null || StringsKt.isBlank(customMessage)) {
            message = this.getString(MaintenanceStrings.messageId);
        } else {
            message = this.getString(MaintenanceStrings.titleId, this.getCustomMessage());
        }

        TextView messageView = (TextView)this.findCachedView(MaintenanceIds.secondaryId);
        messageView.setText(message);
        MaterialButton okButton = (MaterialButton)this.findCachedView(MaintenanceIds.primaryId);
        ViewExtKt.setOnClick(okButton, new Function1() {
            @Override
            public Object invoke(Object view) {
                this.invoke((View)view);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                MaintenanceActivity.handleEvent(MaintenanceActivity.this, NavRoute.ExternalLinkRoute.HomepageRoute.INSTANCE);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public MaintenanceActivity() {
        this.customMessage$delegate = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                return MaintenanceActivity.this.getIntent().getStringExtra("CUSTOM_MSG_KEY");
            }
        });
    }
}
