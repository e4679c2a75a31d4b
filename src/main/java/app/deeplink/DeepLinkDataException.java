/*
 * A checked exception that keeps a non-null data string; passing null throws at construction.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkDataException extends Exception {
  private final String data;

  public DeepLinkDataException(String data) {
    super();
    Intrinsics.checkNotNullParameter(data, "data");
    this.data = data;
  }
}
