/*
 * Assembles the baseline interceptor list from the build type and app settings. Three local
 * helpers each decide one interceptor: an HTTP logger that is always created, and a Chucker
 * inspector and a Stetho inspector that may be absent. The list is built in that fixed order with
 * absent entries skipped. Every getInterceptors call produces a fresh list with fresh
 * interceptors.
 */
package d.a.network;

import android.content.Context;

import app.buildinfo.AppBuildConfig;

import app.config.AppSettings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;

import java.util.ArrayList;
import java.util.List;

public final class DefaultInterceptorProvider {
    private final AppBuildConfig appBuildConfig;
    private final AppSettings appConfig;
    private final Context context;

    public DefaultInterceptorProvider(Context context, AppSettings appSettings, AppBuildConfig appBuildConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appSettings, "appConfig");
        Intrinsics.checkNotNullParameter(appBuildConfig, "appBuildConfig");
        this.context = context;
        this.appConfig = appSettings;
        this.appBuildConfig = appBuildConfig;
    }

    private List<Interceptor> createDefaultInterceptors() {
        final class LoggingProvider extends Lambda<Interceptor> implements kotlin.jvm.functions.Function0<Interceptor> {
            LoggingProvider() {
                super(0);
            }

            @Override
            public final Interceptor invoke() {
                okhttp3.logging.HttpLoggingInterceptor interceptor = new okhttp3.logging.HttpLoggingInterceptor();
                // Release builds still get a logger, but at level NONE it writes nothing. Other
                // builds log full headers and bodies.
                interceptor.setLevel(DefaultInterceptorProvider.this.appBuildConfig.isRelease() ?
                        okhttp3.logging.HttpLoggingInterceptor.Level.NONE : okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
                return interceptor;
            }
        }
        LoggingProvider loggingProvider = new LoggingProvider();

        final class ConnectivityProvider extends Lambda<Interceptor> implements Function2<Context, AppSettings, Interceptor> {
            ConnectivityProvider() {
                super(2);
            }

            @Override
            public final Interceptor invoke(Context context, AppSettings appConfig2) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(appConfig2, "appConfig");
                // Non-release builds always get Chucker, whatever the settings flag says.
                if (!DefaultInterceptorProvider.this.appBuildConfig.isRelease()) {
                    return new com.chuckerteam.chucker.api.ChuckerInterceptor(context);
                }
                // release builds only get it when the debug override is enabled
                if (appConfig2.isDebugOverride()) {
                    return new com.chuckerteam.chucker.api.ChuckerInterceptor(context);
                }
                // Null means no inspector; the caller filters it out before adding.
                return null;
            }
        }
        ConnectivityProvider connectivityProvider = new ConnectivityProvider();

        final class StethoProvider extends Lambda<Interceptor> implements kotlin.jvm.functions.Function0<Interceptor> {
            StethoProvider() {
                super(0);
            }

            @Override
            public final Interceptor invoke() {
                // Stetho is added only outside release builds, with no override.
                if (!DefaultInterceptorProvider.this.appBuildConfig.isRelease()) {
                    return new com.facebook.stetho.okhttp3.StethoInterceptor();
                }
                return null;
            }
        }
        StethoProvider stethoProvider = new StethoProvider();

        // Resulting order, for example: a non-release build gets logger, Chucker, Stetho; a
        // release build with the override off gets the logger only; a release build with the
        // override on gets logger, Chucker.
        ArrayList interceptors = new ArrayList();
        Interceptor loggingInterceptor = loggingProvider.invoke();
        if (loggingInterceptor != null) interceptors.add(loggingInterceptor);

        // Passes the context and settings this provider was constructed with, so the override flag
        // is read at the moment the list is built.
        Interceptor connectivityInterceptor = connectivityProvider.invoke(this.context, this.appConfig);
        if (connectivityInterceptor != null)  interceptors.add(connectivityInterceptor);

        Interceptor stethoInterceptor = stethoProvider.invoke();
        if (stethoInterceptor != null) interceptors.add(stethoInterceptor);

        return interceptors;
    }

    public List<Interceptor> getInterceptors() {
        return createDefaultInterceptors();
    }
}
