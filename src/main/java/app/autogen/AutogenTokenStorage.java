/*
 * Contract for an asynchronous single-token store that can read the token, save one, or clear it,
 * with each operation returned as an Observable.
 */
package app.autogen;

import io.reactivex.Observable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface AutogenTokenStorage {
   @NotNull
   Observable<String> getToken();

   @NotNull
   Observable<Unit> saveToken(@NotNull String token);

   @NotNull
   Observable<Unit> clearToken();
}
