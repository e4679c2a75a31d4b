package d.a.network;

import android.content.Context;

import app.buildinfo.AppBuildConfig;

import app.config.AppSettings;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

import j.u;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the base interceptors. Which ones are present depends on the release flag and the
 * AppSettings debug override.
 */
public final class DefaultInterceptorProvider {
    private final AppBuildConfig appBuildConfig;
    private final AppSettings appConfig;
    private final Context context;

    public DefaultInterceptorProvider(Context context, AppSettings appSettings, AppBuildConfig appBuildConfig) {
        k_2.e(context, "context");
        k_2.e(appSettings, "appConfig");
        k_2.e(appBuildConfig, "appBuildConfig");
        this.context = context;
        this.appConfig = appSettings;
        this.appBuildConfig = appBuildConfig;
    }

    /**
     * Order is logging, connectivity, then StethoProvider's, and null results are skipped. Release
     * without override gives only logging at NONE. Non-release builds get all three, with logging
     * at BODY.
     */
    private List<u> createDefaultInterceptors() {
        final class LoggingProvider extends l_2<u> implements i.c0.c.a<u> {
            LoggingProvider() {
                super(0);
            }

            @Override
            public final u e() {
                j.h0.a interceptor = new j.h0.a(null, 1, null);
                // Release builds log nothing, and other builds log full bodies.
                interceptor.c(DefaultInterceptorProvider.this.appBuildConfig.isRelease() ?
                        j.h0.a.a_2.NONE : j.h0.a.a_2.BODY);
                return interceptor;
            }
        }
        LoggingProvider loggingProvider = new LoggingProvider();

        final class ConnectivityProvider extends l_2<u> implements p<Context, AppSettings, u> {
            ConnectivityProvider() {
                super(2);
            }

            @Override
            public final u g(Context context, AppSettings appConfig2) {
                k_2.e(context, "context");
                k_2.e(appConfig2, "appConfig");
                // Non-release builds always get this interceptor, whatever the override says.
                if (!DefaultInterceptorProvider.this.appBuildConfig.isRelease()) {
                    return new d.d.a.g.c_2(context, null, 0L, null, 14, null);
                }
                // release builds only get it when the debug override is enabled
                if (appConfig2.isDebugOverride()) {
                    return new d.d.a.g.c_2(context, null, 0L, null, 14, null);
                }
                return null;
            }
        }
        ConnectivityProvider connectivityProvider = new ConnectivityProvider();

        final class StethoProvider extends l_2<u> implements i.c0.c.a<u> {
            StethoProvider() {
                super(0);
            }

            @Override
            public final u e() {
                // Never added in release builds, even when the debug override is on.
                if (!DefaultInterceptorProvider.this.appBuildConfig.isRelease()) {
                    return new d.i.a.a();
                }
                return null;
            }
        }
        StethoProvider stethoProvider = new StethoProvider();

        ArrayList interceptors = new ArrayList();
        u loggingInterceptor = loggingProvider.e();
        if (loggingInterceptor != null) interceptors.add(loggingInterceptor);

        u connectivityInterceptor = connectivityProvider.g(this.context, this.appConfig);
        if (connectivityInterceptor != null)  interceptors.add(connectivityInterceptor);

        u stethoInterceptor = stethoProvider.e();
        if (stethoInterceptor != null) interceptors.add(stethoInterceptor);

        return interceptors;
    }

    /**
     * Each call returns a new list of new instances and reads the release flag and override at
     * that moment.
     */
    public List<u> getInterceptors() {
        return createDefaultInterceptors();
    }
}
