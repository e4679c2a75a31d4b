/*
 * Adapts the DAO for callers. Reads and saves run on the io scheduler, and every save writes id 1,
 * so each save made here replaces the row saved before it.
 */
package app.accesstoken;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class AccessTokenRepositoryImpl implements AccessTokenRepository {
    private final AccessTokenDao accessTokenDao;

    public AccessTokenRepositoryImpl(AccessTokenDao accessTokenDao) {
        Intrinsics.checkNotNullParameter(accessTokenDao, "accessTokenDao");
        this.accessTokenDao = accessTokenDao;
    }

    @Override
    public Single<AccessTokenLocal> getAccessToken() {
        // Errors from the DAO, such as the empty-table error, pass through unchanged.
        Single<AccessTokenLocal> single = this.accessTokenDao.getAccessToken().subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "accessTokenDao.getAccess\u2026scribeOn(Schedulers.io())");
        return single;
    }

    @Override
    public Observable<Long> saveToken(String token, String scope) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // Mask bit 1 replaces the 0 id with 1, so with OR REPLACE a second save overwrites the
        // first. The observable emits the row id once, then completes.
        Observable<Long> observable = this.accessTokenDao.insert(new AccessTokenLocal(0, token, scope, 1, null)).subscribeOn(Schedulers.io()).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "accessTokenDao.insert(Ac\u2026          .toObservable()");
        return observable;
    }

    @Override
    public Observable<Unit> clear() {
        // No scheduler is applied here, so the delete runs on the subscribing thread at
        // subscription time.
        Observable<Unit> observable = Observable.fromCallable(new Callable<Unit>() {
            @Override
            public Unit call() {
                accessTokenDao.clear();
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable { accessTokenDao.clear() }");
        return observable;
    }
}
