/*
 * Zipper for requestUpdateInfo. It turns the current version code and the published AppVersions
 * into a Result, or throws NoUpdateAvailableException when the current version already meets the
 * recommended one.
 */
package app.update;

import android.util.Log;

import d.a.d0.version.AppVersionSource;
import d.a.d0.version.Result;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

final class VersionDecider<T1, T2, R> implements BiFunction {
    public static final VersionDecider INSTANCE = new VersionDecider<>();

    @Override
    public Object apply(Object obj, Object obj2) throws NoUpdateAvailableException {
        // RxJava passes raw Objects here. The first comes from the version code stream and the
        // second from the versions stream.
        return determineUpdateType(((Number) obj).intValue(), (AppVersionSource.AppVersions) obj2);
    }

    public final Result determineUpdateType(int i, AppVersionSource.AppVersions availableVersion) throws NoUpdateAvailableException {
        Intrinsics.checkNotNullParameter(availableVersion, "availableVersion");
        Log.d("IN_APP_UPDATE", "current version " + i);
        Log.d("IN_APP_UPDATE", "min " + availableVersion.getMinVersion());
        Log.d("IN_APP_UPDATE", "recommended " + availableVersion.getRecommendedVersion());
        Log.d("IN_APP_UPDATE", "list excluded " + availableVersion.getExcludedVersions());
        // This check runs before the recommended test. With min 12, recommended 15 and 20
        // excluded, current 20 gives Failure, current 10 gives Failure, 15 throws and 13 gives
        // Success.
        if (i < availableVersion.getMinVersion() || availableVersion.getExcludedVersions().contains(i)) {
            return Result.Failure.INSTANCE;
        }
        if (i >= availableVersion.getRecommendedVersion()) {
            throw new NoUpdateAvailableException();
        }
        return Result.Success.INSTANCE;
    }
}
