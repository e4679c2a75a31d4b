/*
 * Screen for choosing a backend environment and several debug switches, which are stored in
 * AppSettings and applied by restarting the app. BaseConfig and AppSettings come from Koin's root
 * scope, and environment holds the chosen name in memory until Save. onCreate wires the listeners,
 * fills the widgets from stored settings, then shows the current config's base URL, client id and
 * dev number visibility. Picking an environment rebuilds config through BaseConfig.Companion and
 * refreshes those views. Save copies every widget value into AppSettings and then restarts the
 * app.
 */
package com.alratia.screen_app_config;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alratia.utils_android.ext.ContextExtKt;
import com.alratia.utils_android.ext.EditTextKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.config.AppSettings;
import app.config.BaseConfig;
import app.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class AppConfigActivity extends BaseActivity {
    private final int layoutId = com.alratia.screen_app_config.LayoutRes.activityLayout;
    private HashMap viewCache;
    /**
     * Resolved from Koin when the activity is constructed. selectConfig replaces it when another
     * environment is picked, so updateBaseUrl and updateConfigViews always read the latest choice.
     */
    private BaseConfig config = (BaseConfig) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(BaseConfig.class), null, null);
    /**
     * Resolved through Koin on the first getValue call, which happens in the constructor when
     * environment is read.
     */
    private final Lazy settings = LazyKt.lazy(new Function0<AppSettings>() {
        @Override
        public final AppSettings invoke() {
            return (AppSettings) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(AppConfigActivity.this).getRootScope().get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
        }
    });
    /**
     * Working copy of the environment name. It is written to settings only in saveSettings, so
     * switching without saving leaves the stored settings unchanged.
     */
    private String environment;

    public AppConfigActivity() {
        super();
        // Starts the screen on the saved environment. This runs in the constructor, before
        // onCreate.
        this.environment = getSettings().getEnvironment();
    }

    /**
     * These static helpers pass the listener callbacks on to the private methods.
     */
    public static final void onConfigClicked(final AppConfigActivity activity, String configName) {
        activity.selectConfig(configName);
    }

    public static final void onSaveClicked(final AppConfigActivity activity) {
        activity.saveSettings();
    }

    public static final void onDevNumberChanged(final AppConfigActivity activity) {
        activity.updateBaseUrl();
    }

    private final void updateDevNumberVisibility() {
        // Only "dev_config" shows the dev number label and field; every other name hides both.
        boolean isDevelopment = Intrinsics.areEqual(this.environment, "dev_config");
        EditText etDevNumber = (EditText) findCachedView(ViewIds.et_dev_number);
        Intrinsics.checkNotNullExpressionValue(etDevNumber, "et_dev_number");
        ViewExtKt.setVisible(etDevNumber, isDevelopment);

        TextView tvDevNumber = (TextView) findCachedView(ViewIds.tv_dev_number);
        Intrinsics.checkNotNullExpressionValue(tvDevNumber, "tv_dev_number");
        ViewExtKt.setVisible(tvDevNumber, isDevelopment);
    }

    private final AppSettings getSettings() {
        return (AppSettings) settings.getValue();
    }

    private final String getBaseUrl() {
        EditText etBaseUrl = (EditText) findCachedView(ViewIds.et_base_url);
        Intrinsics.checkNotNullExpressionValue(etBaseUrl, "et_base_url");
        return etBaseUrl.getText().toString();
    }

    /**
     * Each environment button passes a fixed name to selectConfig. These names must match the ones
     * compared in this class and handled by BaseConfig.Companion.createConfig.
     */
    private final void setupListeners() {
        Button btnDev = (Button) findCachedView(ViewIds.btn_dev);
        btnDev.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onConfigClicked(AppConfigActivity.this, "dev_config");
            }
        });

        Button btnRc = (Button) findCachedView(ViewIds.btn_rc);
        btnRc.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onConfigClicked(AppConfigActivity.this, "rc_config");
            }
        });

        Button btnProd = (Button) findCachedView(ViewIds.btn_prod);
        btnProd.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onConfigClicked(AppConfigActivity.this, "prod_config");
            }
        });

        Button btnCustom = (Button) findCachedView(ViewIds.btn_custom);
        btnCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onConfigClicked(AppConfigActivity.this, "custom_config");
            }
        });

        Button btnHidden = (Button) findCachedView(ViewIds.btn_hf);
        btnHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onConfigClicked(AppConfigActivity.this, "hf_config");
            }
        });

        Button btnSave = (Button) findCachedView(ViewIds.btn_save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // saveSettings runs before restartApp, so the values are stored before the
                // restart.
                onSaveClicked(AppConfigActivity.this);
                ContextExtKt.restartApp(AppConfigActivity.this);
            }
        });

        EditText etDevNumber = (EditText) findCachedView(ViewIds.et_dev_number);
        Intrinsics.checkNotNullExpressionValue(etDevNumber, "et_dev_number");
        etDevNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every change to the dev number text rebuilds the base URL field.
                onDevNumberChanged(AppConfigActivity.this);
            }
        });
    }

    private final void selectConfig(String configName) {
        // Order matters here. environment is set first, so updateDevNumberVisibility and
        // updateConfigViews read the new name. config is rebuilt before updateConfigViews reads
        // its domain and auth token.
        this.environment = configName;
        updateDevNumberVisibility();
        BaseConfig.Companion companion = BaseConfig.Companion;
        this.config = companion.createConfig(configName, this);
        updateConfigViews();
    }

    private final void saveSettings() {
        getSettings().setEnvironment(this.environment);
        AppSettings appSettings = getSettings();
        EditText etDevNumber = (EditText) this.findCachedView(ViewIds.et_dev_number);
        Intrinsics.checkNotNullExpressionValue(etDevNumber, "et_dev_number");
        // Empty or non-numeric input gives null and keeps the stored schema version. For example,
        // "12" stores 12, while "abc" changes nothing.
        Integer devNumber = StringsKt.toIntOrNull(EditTextKt.getTextString(etDevNumber));
        if(devNumber != null) {
            appSettings.setSchemaVersion(devNumber);
        }
        getSettings().setDebugOverride(((Switch) this.findCachedView(ViewIds.swch_http_logs_notif)).isChecked());
        getSettings().setFirstLaunch(((Switch) this.findCachedView(ViewIds.swch_firebase_enabled)).isChecked());
        // Only the custom environment stores the typed base URL; any other environment stores an
        // empty string.
        getSettings().setSessionToken(Intrinsics.areEqual(this.environment, "custom_config") ? getBaseUrl() : "");
        getSettings().setPushEnabled(((Switch) this.findCachedView(ViewIds.swch_fpv_enabled)).isChecked());
        getSettings().setDarkMode(((Switch) this.findCachedView(ViewIds.swch_html_group_prefix_enabled)).isChecked());
        EditText etHtmlEditorVersion = (EditText) this.findCachedView(ViewIds.et_html_editor_version);
        Intrinsics.checkNotNullExpressionValue(etHtmlEditorVersion, "et_html_editor_version");
        String version = etHtmlEditorVersion.getText().toString();
        // A blank version field keeps the stored selected version instead of overwriting it.
        if(!StringsKt.isBlank(version)) {
            getSettings().setSelectedVersion(version);
        }
    }

    /**
     * Fills the switches and text fields from AppSettings. The environment itself is not shown in
     * a widget; it only drives visibility and the URL.
     */
    private final void loadSettings() {
        Switch switchHttpLogsNotif = (Switch) findCachedView(ViewIds.swch_http_logs_notif);
        Intrinsics.checkNotNullExpressionValue(switchHttpLogsNotif, "swch_http_logs_notif");
        switchHttpLogsNotif.setChecked(getSettings().isDebugOverride());

        Switch switchFirebaseEnabled = (Switch) findCachedView(ViewIds.swch_firebase_enabled);
        Intrinsics.checkNotNullExpressionValue(switchFirebaseEnabled, "swch_firebase_enabled");
        switchFirebaseEnabled.setChecked(getSettings().isFirstLaunch());

        Switch switchFpvEnabled = (Switch) findCachedView(ViewIds.swch_fpv_enabled);
        Intrinsics.checkNotNullExpressionValue(switchFpvEnabled, "swch_fpv_enabled");
        switchFpvEnabled.setChecked(getSettings().isPushEnabled());

        Switch switchSymeTorEnabled = (Switch) findCachedView(ViewIds.swch_html_group_prefix_enabled);
        Intrinsics.checkNotNullExpressionValue(switchSymeTorEnabled, "swch_html_group_prefix_enabled");
        switchSymeTorEnabled.setChecked(getSettings().isDarkMode());

        EditText etHtmlEditorVersion = (EditText) findCachedView(ViewIds.et_html_editor_version);
        etHtmlEditorVersion.setText(getSettings().getSelectedVersion());

        EditText etDevNumber = (EditText) findCachedView(ViewIds.et_dev_number);
        // Because setupListeners has already run, this setText fires the dev number TextWatcher,
        // which rewrites the base URL field.
        etDevNumber.setText(String.valueOf(getSettings().getSchemaVersion()));
    }

    private final void updateBaseUrl() {
        String baseUrl = config.getDomainName();
        if(Intrinsics.areEqual(environment, "dev_config")) {
            // Swap the saved dev number in the URL for the one currently typed
            String oldDevTag = (new StringBuilder()).append("dev").append(getSettings().getSchemaVersion()).toString();
            EditText etDevNumber = (EditText) findCachedView(ViewIds.et_dev_number);
            Intrinsics.checkNotNullExpressionValue(etDevNumber, "et_dev_number");
            String newDevTag = (new StringBuilder()).append("dev").append(EditTextKt.getTextString(etDevNumber)).toString();
            // Replaces every case-sensitive match. For example, stored version 3 and typed 7 turn
            // "dev3" in the domain into "dev7". If the domain holds no "dev3", the URL stays as it
            // is, and an empty field turns "dev3" into "dev".
            baseUrl = StringsKt.replace(baseUrl, oldDevTag, newDevTag, false);
        }

        EditText etBaseUrl = (EditText) findCachedView(ViewIds.et_base_url);
        etBaseUrl.setText(baseUrl);
    }

    /**
     * Refreshes the base URL, shows the config's auth token as the client id, and allows editing
     * the URL field only for the custom environment.
     */
    private final void updateConfigViews() {
        updateBaseUrl();

        TextView tvGclientId = (TextView) findCachedView(ViewIds.tv_gclient_id);
        Intrinsics.checkNotNullExpressionValue(tvGclientId, "tv_gclient_id");
        tvGclientId.setText(config.getAuthToken());

        EditText etBaseUrl = (EditText) findCachedView(ViewIds.et_base_url);
        Intrinsics.checkNotNullExpressionValue(etBaseUrl, "et_base_url");
        etBaseUrl.setEnabled(Intrinsics.areEqual(this.environment, "custom_config"));
    }

    // Looks a view up once and keeps it by id
    public View findCachedView(int id) {
        // The cache map is created on first use.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        HashMap cache = this.viewCache;
        View cached;
        // A null result is stored too. Since a null entry reads back the same as a missing one,
        // that id is looked up again on the next call.
        if((cached = (View)cache.get(id)) == null) {
            view = this.findViewById(id);
            cache.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached before loadSettings, so filling the dev number field already
        // triggers updateBaseUrl. updateConfigViews then sets the URL again, along with the client
        // id and whether the field can be edited.
        setupListeners();
        loadSettings();
        updateConfigViews();
        updateDevNumberVisibility();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
