/*
 * Reads the serverType and num query parameters of a link, switches the app settings to a matching
 * environment, and then always emits a single UnknownAction so the caller's stream goes on
 * whatever the link held.
 */
package app.deeplink.processor;

import android.net.Uri;

import app.config.AppSettings;
import app.deeplink.FlowAction;
import com.alratia.utils_android.ext.StringUriKt;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigLinkProcessor {

    private final AppSettings appConfig;

    public ConfigLinkProcessor(AppSettings appConfig) {
        Intrinsics.checkNotNullParameter(appConfig, "appConfig");
        this.appConfig = appConfig;
    }

    public Observable<FlowAction.UnknownAction> processLink(Uri uri) {
        // Both parameters are read before any branch, but num is used only in the dev case.
        String serverType = StringUriKt.getUriParam(uri, "serverType");
        String schemaVersion = StringUriKt.getUriParam(uri, "num");
        if (serverType != null) {
            // A missing serverType, or any value other than rc, hf, dev or prod, leaves the
            // settings untouched.
            switch (serverType) {
                case "rc":
                    appConfig.setEnvironment("rc_config");
                    break;
                case "hf":
                    appConfig.setEnvironment("hf_config");
                    break;
                case "dev":
                    appConfig.setEnvironment("dev_config");
                    // The environment is already set to dev here, so a non-numeric num makes
                    // Integer.parseInt throw NumberFormatException out of processLink after that
                    // change and before any Observable exists.
                    if (schemaVersion != null) {
                        appConfig.setSchemaVersion(Integer.parseInt(schemaVersion));
                    }
                    break;
                case "prod":
                    appConfig.setEnvironment("prod_config");
                    break;
            }
        }

        Observable<FlowAction.UnknownAction> result = Observable.just(FlowAction.UnknownAction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "Observable.just(DeepLinkProcessResult.CustomConfig)");
        return result;
    }
}
