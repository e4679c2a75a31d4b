/*
 * Keeps the last fetched user in memory and serves it until a refresh is asked for or the cache is
 * cleared. getUser either returns the remote stream, mapped to UserLocal and stored on each
 * emission, or replays the cached value; clearUser resets the cache when its Observable is
 * subscribed.
 */
package app.settings;

import app.api.AlratiaApi;
import app.model.local.UserLocal;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class UserRepositoryImpl implements UserRepository {
    private final AlratiaApi remoteApiHelper;
    /**
     * Null until a remote emission passes through, and again after a clearUser subscription runs.
     */
    private UserLocal user;

    public UserRepositoryImpl(AlratiaApi remoteApiHelper) {
        Intrinsics.checkNotNullParameter(remoteApiHelper, "remoteApiHelper");
        this.remoteApiHelper = remoteApiHelper;
    }

    /**
     * Static setter through which the inner callbacks write the cache.
     */
    public static final void setCachedUser(UserRepositoryImpl repository, UserLocal user) {
        repository.user = user;
    }

    @Override
    public Observable<UserLocal> getUser(boolean needRefresh) {
        UserLocal userLocal;
        // The assignment inside the condition reads the cache once; with needRefresh false and a
        // cached user no remote call is made.
        if (needRefresh || (userLocal = this.user) == null) {
            // The cache changes only when an emission passes doOnNext, so it stays as before until
            // a subscriber receives a user.
            Observable<UserLocal> userObservable = this.remoteApiHelper.getCurrentUser().map(UserTransformer.INSTANCE).doOnNext(new Consumer<UserLocal>() {
                @Override
                public final void accept(UserLocal it) {
                    UserRepositoryImpl userRepositoryImpl = UserRepositoryImpl.this;
                    UserRepositoryImpl.setCachedUser(userRepositoryImpl, it);
                }
            });
            Intrinsics.checkNotNullExpressionValue(userObservable, "remoteApiHelper.getUse…  .doOnNext { user = it }");
            return userObservable;
        }
        // Observable.just captures the user held now; a later refresh does not change what this
        // Observable emits.
        Observable<UserLocal> cachedObservable = Observable.just(userLocal);
        Intrinsics.checkNotNullExpressionValue(cachedObservable, "Observable.just(user)");
        return cachedObservable;
    }

    @Override
    public Observable<Unit> clearUser() {
        // fromCallable defers the reset until subscription, so calling clearUser without
        // subscribing leaves the cached user in place.
        Observable<Unit> observable = Observable.fromCallable(new Callable<Unit>() {
            public final void clearCachedUser() {
                UserRepositoryImpl userRepositoryImpl = UserRepositoryImpl.this;
                UserRepositoryImpl.setCachedUser(userRepositoryImpl, null);
            }

            @Override
            public Unit call() {
                clearCachedUser();
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable { user = null }");
        return observable;
    }
}
