/*
 * Drives the email and password login screen. login validates the input, runs the interactor login
 * under a loading indicator, and on each emission reads the options that loadBiometricOptions
 * stored earlier. loadBiometricOptions must therefore have emitted first; otherwise the success
 * handler does nothing. If biometric hardware is enabled, the handler either continues into
 * loginWithBiometric or posts the credentials to loginError. If it is not enabled, the handler
 * fetches the post-login routes and posts them for navigation.
 */
package com.alratia.screen_auth.login;

import androidx.lifecycle.MutableLiveData;

import com.alratia.core_app.base_view_model.BaseNavViewModel;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_auth.AuthInteractor;
import com.alratia.screen_auth.biometric.BiometricOptions;

import app.login.InputValidator;
import app.login2.LoginType;
import app.core.navigation.AccountRoute;
import app.account.NavRoute;
import app.livedata.event.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends BaseNavViewModel<AccountRoute> implements InputValidator {
    private final AuthInteractor authInteractor;
    /**
     * Supplies the navigation routes that follow a successful login, on both the plain path and
     * the biometric path.
     */
    private final PnRouteSource postLoginProcessor;
    /**
     * One-shot event carrying the entered credentials when a successful login does not go on to
     * biometric login.
     */
    private final SingleLiveEvent<LoginOptions> loginError;
    /**
     * Filled by loadBiometricOptions. login reads it, and it stays null until the first emission.
     */
    private final MutableLiveData<BiometricOptions> biometricOptions;

    public LoginViewModel(AuthInteractor authInteractor, PnRouteSource postLoginProcessor) {
        this.authInteractor = authInteractor;
        this.postLoginProcessor = postLoginProcessor;
        loginError = new SingleLiveEvent<>();
        biometricOptions = new MutableLiveData<>();
    }

    private void handleBiometricLogin(String email, String password, BiometricOptions options) {
        // Biometric login continues only when the dialog was shown and the entered email equals
        // the stored biometric email. Because areEqual is null-safe, a null stored email matches
        // only a null entered email.
        if (options.getBiometricDialogIsShown() && Intrinsics.areEqual(email, options.getLoginEmail())) {
            loginWithBiometric(options.isUserEnabledBiometric(), email, password);
        } else {
            loginError.postValue(new LoginOptions(email, password));
        }
    }

    private boolean isValidCredentials(String email, String password) {
        // validateEmail runs first and short-circuits, so validatePassword is skipped for a bad
        // email.
        return validateEmail(email) && validatePassword(password);
    }

    public final void loginWithBiometric(boolean biometricEnabled, String email, String password) {
        // Biometric authentication runs first. Its Unit result is then replaced by the post-login
        // routes, and the whole chain is subscribed on the IO scheduler so that it runs off the
        // calling thread.
        Observable observable = authInteractor.authenticateWithBiometric(biometricEnabled, email, password)
                .flatMap(new Function<Unit, ObservableSource<? extends NavRoute>>() {
                    @Override
                    public final ObservableSource<? extends NavRoute> apply(Unit it) {
                        return postLoginProcessor.getPnRoutes().toObservable();
                    }
                })
                .subscribeOn(Schedulers.io());
        // Each route emitted after biometric authentication is posted for navigation.
        subscribeWithLoading(observable, new Function1<NavRoute, Unit>() {
            @Override
            public Unit invoke(NavRoute route) {
                postRoute(route);
                return Unit.INSTANCE;
            }
        });
    }

    public final MutableLiveData<BiometricOptions> getBiometricOptions() {
        return biometricOptions;
    }

    public final SingleLiveEvent<LoginOptions> getLoginError() {
        return loginError;
    }

    public final void loadBiometricOptions() {
        // Each BiometricOptions emitted by the auth state stream is posted into biometricOptions,
        // where login later reads it.
        subscribeBy(authInteractor.getAuthState(), new LoginViewModel$loadBiometricOptions$1(biometricOptions));
    }

    public final void login(final String email, final String password, LoginType loginType) {
        // Invalid input returns silently, without posting any error event.
        if (isValidCredentials(email, password)) {
            // These checks throw on null. They run only after validation has passed.
            Intrinsics.checkNotNull(email);
            Intrinsics.checkNotNull(password);
            Observable observable = authInteractor.login(email, password, loginType)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public final void accept(Disposable disposable) {
                            BaseViewModel.startLoading$default(LoginViewModel.this, null, 1, null);
                        }
                    })
                    .doOnNext(new Consumer<Boolean>() {
                        @Override
                        public final void accept(Boolean success) {
                            hideLoading();
                        }
                    });
            subscribeWithLoading(observable, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean success) {
                    // getValue returns the latest posted options, or null if nothing has been
                    // delivered yet. In the null case this login result leads nowhere.
                    BiometricOptions options = getBiometricOptions().getValue();
                    if (options != null) {
                        if (options.isBiometricHardwareEnabled()) {
                            handleBiometricLogin(email, password, options);
                        } else {
                            // Without biometric hardware, the post-login routes are fetched and
                            // posted directly, and the dialog and email check is skipped.
                            subscribeBy(postLoginProcessor.getPnRoutes().toObservable(), new Function1<NavRoute, Unit>() {
                                @Override
                                public Unit invoke(NavRoute route) {
                                    postRoute(route);
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Both validators delegate to the InputValidator.DefaultImpls helpers and pass this object as
     * the receiver.
     */
    public boolean validateEmail(String email) {
        return InputValidator.DefaultImpls.validateEmail(this, email);
    }

    public boolean validatePassword(String value) {
        return InputValidator.DefaultImpls.validatePhone(this, value);
    }
}
