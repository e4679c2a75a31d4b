/*
 * Login operations that each emit true once the session token is saved and the user is loaded,
 * plus a stream of the current logged-on state derived from the saved access token.
 */
package app.login2;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface LoginService {
   @NotNull
   Observable<Boolean> loginWithSocial(@NotNull String token, @NotNull String provider);

   @NotNull
   Observable<Boolean> loginWithAccessToken(@NotNull String token, @NotNull String scope);

   @NotNull
   Observable<Boolean> loginWithEmail(@NotNull String email, @NotNull String password, @NotNull LoginType loginType);

   @NotNull
   Observable<LoggedOnState> getState();
}
