/*
 * A non-final checked exception that records the link it concerns; getLink returns that string,
 * and a null link is rejected at construction.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

public class DeepLinkException extends Exception {
  private final String link;

  public DeepLinkException(String link) {
    super();
    Intrinsics.checkNotNullParameter(link, "link");
    this.link = link;
  }

  public final String getLink() {
    return this.link;
  }
}
