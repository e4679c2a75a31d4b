/*
 * Turns the server's answer about available app versions into AppVersionSource.AppVersions with no
 * null fields. observeVersions asks AlratiaApi for the versions and maps each emitted
 * AvailableVersions through one anonymous Function. Missing minimum and recommended versions
 * become 0 and a missing exclusion list becomes an empty list. getKoin only hands back the Koin
 * instance through the KoinComponent default.
 */
package com.alratia.android.app.version;

import app.api.AlratiaApi;
import d.a.d0.version.AppVersionSource;

import com.alratia.apiairslate.models.entities.AvailableVersions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class VersionRepository implements KoinComponent, AppVersionSource {

    private final AlratiaApi apiHelper;

    public VersionRepository(AlratiaApi apiHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
    }

    @Override
    public Observable<AppVersionSource.AppVersions> observeVersions() {
        // The mapping runs once per item the API Observable emits, and API errors pass through
        // unchanged to subscribers.
        Observable<AppVersionSource.AppVersions> observable = this.apiHelper.getAvailableVersions().map(new Function<AvailableVersions, AppVersionSource.AppVersions>() {
            @Override
            public final AppVersionSource.AppVersions apply(AvailableVersions versions) {
                Intrinsics.checkNotNullParameter(versions, "versions");
                Integer minVersion = versions.getMinVersion();
                int recommended = 0;
                // A null minimum version becomes 0, so a response without it gives min 0;
                // recommended follows the same rule through the default set on the line above.
                int intValue = minVersion != null ? minVersion.intValue() : 0;
                Integer recommendedVersion = versions.getRecommendedVersion();
                if (recommendedVersion != null) {
                    recommended = recommendedVersion.intValue();
                }
                // A null exclusion list is replaced by an empty list, so consumers can iterate it
                // without a null check.
                List<Integer> excludedVersions = versions.getExcludedVersions();
                if (excludedVersions == null) {
                    excludedVersions = CollectionsKt.emptyList();
                }
                return new AppVersionSource.AppVersions(intValue, recommended, excludedVersions);
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "apiHelper.getAvailableVe\u2026rsions)\n                }");
        return observable;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
