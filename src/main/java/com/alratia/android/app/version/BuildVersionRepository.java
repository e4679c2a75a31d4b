/*
 * Supplies the app's own version code to consumers of VersionCodeSource, reading it from the
 * injected AppBuildConfig and wrapping it in an Observable.
 */
package com.alratia.android.app.version;

import app.buildinfo.AppBuildConfig;
import d.a.d0.version.VersionCodeSource;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class BuildVersionRepository implements VersionCodeSource {

    private final AppBuildConfig buildConfig;

    public BuildVersionRepository(AppBuildConfig buildConfig) {
        Intrinsics.checkNotNullParameter(buildConfig, "buildConfig");
        this.buildConfig = buildConfig;
    }

    /**
     * Emits the single value read from buildConfig at call time and then completes, so later
     * changes to buildConfig are not seen by an already returned Observable.
     */
    @Override
    public Observable<Integer> observeVersionCode() {
        Observable<Integer> observable = Observable.just(Integer.valueOf(buildConfig.getVersionCode()));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(buildConfig.versionCode)");
        return observable;
    }
}
