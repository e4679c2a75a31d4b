/*
 * Changes the signed-in user's password and then updates local state in one RxJava chain.
 * changePassword loads the user from UserRepository and calls the API's changePassword with that
 * user's id. It saves any returned token through AccessTokenRepository, may store the new
 * credentials in BiometricCredentials, and then records an analytics event. Whether credentials
 * are stored depends on the Boolean that settingsRepository.isMetricAccepted() emits. The nested
 * singleton Function and Consumer classes hold the stateless mapping and tracking steps, and the
 * static access$ methods let the anonymous steps reach private members. Nothing runs until the
 * returned Observable is subscribed.
 */
package com.alratia.screen_change_password;

import app.accesstoken.AccessTokenRepository;
import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.api.AlratiaApi;
import app.biometric.crypto.BiometricCredentials;
import app.zennoren.ZennoRen;
import app.settings.UserRepository;
import app.model.local.UserLocal;

import com.alratia.apiairslate.models.entities.user.UserTokenMeta;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordInteractor {
    /**
     * Each collaborator is injected once through the constructor and never reassigned; each is
     * read only inside the changePassword chain or its helpers.
     */
    private final AccessTokenRepository accessTokenRepository;
    private final AlratiaApi apiHelper;
    private final BiometricCredentials biometric;
    private final ZennoRen settingsRepository;
    private final UserRepository userRepository;

    public ChangePasswordInteractor(AlratiaApi apiHelper, AccessTokenRepository accessTokenRepository, UserRepository userRepository, BiometricCredentials biometric, ZennoRen settingsRepository) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(accessTokenRepository, "accessTokenRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(biometric, "biometric");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.apiHelper = apiHelper;
        this.accessTokenRepository = accessTokenRepository;
        this.userRepository = userRepository;
        this.biometric = biometric;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Emits true for each completed change. An error from any step (user lookup, API call, token
     * save or credential storage) ends the stream before the analytics event is tracked. Passing a
     * null password makes the parameter checks throw at once.
     */
    public final Observable<Boolean> changePassword(String currentPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Observable observable = getUser().flatMap(new Function<UserLocal, ObservableSource<? extends UserTokenMeta>>() {
            @Override // io.reactivex.functions.Function
            public final ObservableSource<? extends UserTokenMeta> apply(UserLocal user) {
                Intrinsics.checkNotNullParameter(user, "user");
                return ChangePasswordInteractor.access$getApiHelper$p(ChangePasswordInteractor.this).changePassword(user.getId(), currentPassword, newPassword);
            }
        }).flatMap(new Function<UserTokenMeta, ObservableSource<? extends Boolean>>() {
            @Override // io.reactivex.functions.Function
            public final ObservableSource<? extends Boolean> apply(UserTokenMeta meta) {
                Intrinsics.checkNotNullParameter(meta, "meta");
                // A response without a token skips the save and yields false. A non-null token is
                // saved with the "normal" label, and the Long that saveToken emits is replaced by
                // true.
                String token = meta.getToken();
                if (token != null) {
                    return ChangePasswordInteractor.access$getAccessTokenRepository$p(ChangePasswordInteractor.this).saveToken(token, "normal").map(ToTrueLongMapper.INSTANCE);
                }
                return Observable.just(Boolean.FALSE);
            }
        }).flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
            @Override // io.reactivex.functions.Function
            public final ObservableSource<? extends Boolean> apply(Boolean it) {
                // The Boolean from the token step is not read, so the remember-password step runs
                // whether or not a token was saved. The chain's final value comes from
                // rememberPasswordIfEnabled.
                Intrinsics.checkNotNullParameter(it, "it");
                return ChangePasswordInteractor.access$rememberPassword(ChangePasswordInteractor.this, newPassword);
            }
        }).doOnNext(PasswordChangeTracker.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "getUser()\n              …ccountChangePassword()) }");
        return observable;
    }

    /**
     * Passes false to the repository explicitly. Both changePassword and the credential step call
     * this, so the repository is queried twice when credentials are stored.
     */
    public final Observable<UserLocal> getUser() {
        return this.userRepository.getUser(false);
    }

    /**
     * Each emission ends up as true. When isMetricAccepted emits true, the user is fetched again
     * and the email and new password go to storeCredentials before the mapping. When it emits
     * false, a plain true is emitted and credentials are left alone. Example: false → just(TRUE) →
     * true; true → user → storeCredentials(email, password) → true.
     */
    private final Observable<Boolean> rememberPasswordIfEnabled(String password) {
        Observable observable = this.settingsRepository.isMetricAccepted().flatMap(new Function<Boolean, ObservableSource<? extends Object>>() {
            @Override // io.reactivex.functions.Function
            public final ObservableSource<? extends Object> apply(Boolean accept) {
                Intrinsics.checkNotNullParameter(accept, "accept");
                if (accept.booleanValue()) {
                    return ChangePasswordInteractor.this.getUser().doOnNext(new Consumer<UserLocal>() {
                        @Override // io.reactivex.functions.Consumer
                        public final void accept(UserLocal user) {
                            // Runs as a side effect for each emitted user, so storage finishes
                            // before the value reaches the true mapper. An exception thrown here
                            // becomes an error on the stream.
                            ChangePasswordInteractor.access$getBiometric$p(ChangePasswordInteractor.this).storeCredentials(user.getEmail(), password);
                        }
                    });
                }
                return Observable.just(Boolean.TRUE);
            }
        }).map(ToTrueObjectMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "settingsRepository.didUs…            .map { true }");
        return observable;
    }

    /**
     * Stateless singleton that discards the Long emitted by saveToken and returns true, so the
     * token branch emits the same type as the no-token branch.
     */
    static final class ToTrueLongMapper<T, R> implements Function<Long, Boolean> {
        public static final ToTrueLongMapper INSTANCE = new ToTrueLongMapper();

        ToTrueLongMapper() {
        }

        @Override // io.reactivex.functions.Function
        public final Boolean apply(Long it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return true;
        }
    }

    /**
     * Discards what the credential branch emits (a UserLocal or a Boolean) and yields true, which
     * gives both branches one type.
     */
    static final class ToTrueObjectMapper<T, R> implements Function<Object, Boolean> {
        public static final ToTrueObjectMapper INSTANCE = new ToTrueObjectMapper();

        ToTrueObjectMapper() {
        }

        @Override // io.reactivex.functions.Function
        public final Boolean apply(Object it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return true;
        }
    }

    /**
     * Records the account-password-change analytics event for each value that reaches it; the
     * Boolean itself is not read.
     */
    static final class PasswordChangeTracker<T> implements Consumer<Boolean> {
        public static final PasswordChangeTracker INSTANCE = new PasswordChangeTracker();

        PasswordChangeTracker() {
        }

        @Override // io.reactivex.functions.Consumer
        public final void accept(Boolean changed) {
            Analytics.instance.track(new AnalyticsEvent.AccountChangePassword());
        }
    }

    /**
     * Static accessors that let the anonymous steps above read the private fields and call the
     * private helper.
     */
    public static final AccessTokenRepository access$getAccessTokenRepository$p(ChangePasswordInteractor changePasswordInteractor) {
        return changePasswordInteractor.accessTokenRepository;
    }

    public static final AlratiaApi access$getApiHelper$p(ChangePasswordInteractor changePasswordInteractor) {
        return changePasswordInteractor.apiHelper;
    }

    public static final BiometricCredentials access$getBiometric$p(ChangePasswordInteractor changePasswordInteractor) {
        return changePasswordInteractor.biometric;
    }

    public static final Observable access$rememberPassword(ChangePasswordInteractor changePasswordInteractor, String password) {
        return changePasswordInteractor.rememberPasswordIfEnabled(password);
    }
}
