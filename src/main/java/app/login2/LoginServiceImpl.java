/*
 * Logs a user in by getting an access token and sending it down one shared path. The token comes
 * from the API for email and social login, or straight from the caller. Along that path the token
 * is saved with its scope and the user is reloaded from the repository. The crash reporter is then
 * tagged with that user's id and email, and true is emitted. Social and email logins always save
 * with scope "normal" and then record an analytics event for each success. getState reads the
 * saved token back as LoggedOn with its scope, or LoggedOff on error.
 */
package app.login2;

import app.accesstoken.AccessTokenRepository;
import app.api.AlratiaApi;
import app.crashreport.CrashReporter;
import app.model.local.UserLocal;
import app.settings.UserRepository;

import com.alratia.apiairslate.models.entities.login.AccessTokenMeta;
import com.alratia.apiairslate.models.entities.login.AccessTokenResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginServiceImpl implements LoginService {
   private final AlratiaApi apiHelper;
   private final AccessTokenRepository accessTokenRepository;
   private final UserRepository userRepository;
   private final CrashReporter crashlyticsWrapper;

   /**
    * Shared tail of every login. The Long that saveToken emits is not used; its arrival only
    * triggers getUser(true). Each loaded user's id and email go to the crash reporter before the
    * value is replaced by true. If saving or reloading fails, the error passes through and no true
    * is emitted.
    */
   private final Observable<Boolean> storeAccessToken(AccessTokenResponse response, String scope) {
      Observable result = this.accessTokenRepository.saveToken(response.getAccessToken(), scope).flatMap((Function)(new Function<Long, ObservableSource<? extends UserLocal>>() {
         @NotNull
         public final ObservableSource<? extends UserLocal> apply(@NotNull Long it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return LoginServiceImpl.getUserRepository(LoginServiceImpl.this).getUser(true);
         }
      })).doOnNext((Consumer)(new Consumer<UserLocal>() {
         public final void accept(UserLocal user) {
            // This runs before the map, so the crash reporter is already tagged when the
            // subscriber sees true.
            LoginServiceImpl.getCrashlyticsWrapper(LoginServiceImpl.this).setUserInfo(user.getId(), user.getEmail());
         }
      })).map((Function)MapToTrue.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(result, "accessTokenRepository.sa…            .map { true }");
      return result;
   }

   @NotNull
   public Observable<Boolean> loginWithSocial(@NotNull String token, @NotNull String provider) {
      Intrinsics.checkParameterIsNotNull(token, "token");
      Intrinsics.checkParameterIsNotNull(provider, "provider");
      // The API response's token is saved with scope "normal" whatever the provider. The analytics
      // handler runs only after the whole store chain has emitted true.
      Observable result = this.apiHelper.loginWithSocialProvider(token, provider).flatMap((Function)(new Function<AccessTokenResponse, ObservableSource<? extends Boolean>>() {
         @NotNull
         public final ObservableSource<? extends Boolean> apply(@NotNull AccessTokenResponse it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return LoginServiceImpl.this.storeAccessToken(it, "normal");
         }
      })).doOnNext((Consumer)(new LoginSocialSuccessHandler(provider)));
      Intrinsics.checkExpressionValueIsNotNull(result, "apiHelper.loginSocial(to…      }\n                }");
      return result;
   }

   @NotNull
   public Observable<Boolean> loginWithAccessToken(@NotNull String token, @NotNull String scope) {
      Intrinsics.checkParameterIsNotNull(token, "token");
      Intrinsics.checkParameterIsNotNull(scope, "scope");
      // Wraps the caller's token in an AccessTokenResponse so it can take the same save path.
      // Unlike the other logins, it keeps the caller's scope and records no analytics event.
      return this.storeAccessToken(new AccessTokenResponse(new AccessTokenMeta(token, "")), scope);
   }

   @NotNull
   public Observable<Boolean> loginWithEmail(@NotNull String email, @NotNull String password, @NotNull LoginType loginType) {
      Intrinsics.checkParameterIsNotNull(email, "email");
      Intrinsics.checkParameterIsNotNull(password, "password");
      Intrinsics.checkParameterIsNotNull(loginType, "loginType");
      // Same flow as social login, but the login type chooses the analytics event instead of the
      // provider.
      Observable result = this.apiHelper.loginWithEmail(email, password).flatMap((Function)(new Function<AccessTokenResponse, ObservableSource<? extends Boolean>>() {
         @NotNull
         public final ObservableSource<? extends Boolean> apply(@NotNull AccessTokenResponse it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return LoginServiceImpl.this.storeAccessToken(it, "normal");
         }
      })).doOnNext((Consumer)(new LoginEmailSuccessHandler(loginType)));
      Intrinsics.checkExpressionValueIsNotNull(result, "apiHelper.loginWithEmail…      }\n                }");
      return result;
   }

   @NotNull
   public Observable<LoggedOnState> getState() {
      // Each saved token maps to LoggedOn with its scope. An error from reading the token becomes
      // a single LoggedOff and the stream completes, so subscribers never receive an error from
      // this method.
      Observable result = this.accessTokenRepository.getAccessToken().map((Function)MapToLoggedOn.INSTANCE).onErrorReturn((Function)MapErrorToLoggedOut.INSTANCE).toObservable();
      Intrinsics.checkExpressionValueIsNotNull(result, "accessTokenRepository.ge…          .toObservable()");
      return result;
   }

   /**
    * All four dependencies are required; the checks throw right away on a null argument.
    */
   public LoginServiceImpl(@NotNull AlratiaApi apiHelper, @NotNull AccessTokenRepository accessTokenRepository, @NotNull UserRepository userRepository, @NotNull CrashReporter crashlyticsWrapper) {
      Intrinsics.checkParameterIsNotNull(apiHelper, "apiHelper");
      Intrinsics.checkParameterIsNotNull(accessTokenRepository, "accessTokenRepository");
      Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
      Intrinsics.checkParameterIsNotNull(crashlyticsWrapper, "crashlyticsWrapper");
      this.apiHelper = apiHelper;
      this.accessTokenRepository = accessTokenRepository;
      this.userRepository = userRepository;
      this.crashlyticsWrapper = crashlyticsWrapper;
   }

   public static final Observable saveAndLogin(LoginServiceImpl service, AccessTokenResponse response, String scope) {
      return service.storeAccessToken(response, scope);
   }

   /**
    * Static accessor that the anonymous consumer in storeAccessToken uses to reach the private
    * crash reporter field.
    */
   public static final CrashReporter getCrashlyticsWrapper(LoginServiceImpl service) {
      return service.crashlyticsWrapper;
   }

   /**
    * Static accessor that the anonymous mapper in storeAccessToken uses to reach the private user
    * repository field.
    */
   public static final UserRepository getUserRepository(LoginServiceImpl service) {
      return service.userRepository;
   }
}
