package app.deeplink.processor;

import app.accesstoken.AccessTokenLocal;
import f.b.u.Function;
import i.c0.d.Intrinsics;

final class TokenLocalMapper<T, R> implements Function<AccessTokenLocal, String> {

  public static final TokenLocalMapper INSTANCE = new TokenLocalMapper<>();

  @Override
  public final String apply(AccessTokenLocal tokenLocal) {
    Intrinsics.e(tokenLocal, "tokenLocal");
    return tokenLocal.getAccessToken();
  }
}
