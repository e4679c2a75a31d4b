/*
 * Stateless mapping step that takes the access token string out of a stored AccessTokenLocal and
 * rejects a null input, so a stream of stored tokens can feed code that expects plain strings.
 */
package app.deeplink.processor;

import app.accesstoken.AccessTokenLocal;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class TokenLocalMapper<T, R> implements Function<AccessTokenLocal, String> {

  public static final TokenLocalMapper INSTANCE = new TokenLocalMapper<>();

  @Override
  public final String apply(AccessTokenLocal tokenLocal) {
    Intrinsics.checkNotNullParameter(tokenLocal, "tokenLocal");
    return tokenLocal.getAccessToken();
  }
}
