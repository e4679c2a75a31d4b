package app.deeplink;

import i.c0.d.k_2;

/**
 * super() leaves message and cause null, so data is the only payload, and no getter exposes it.
 */
public final class DeepLinkDataException extends Exception {
  private final String data;

  public DeepLinkDataException(String data) {
    super();
    k_2.e(data, "data");
    this.data = data;
  }
}
