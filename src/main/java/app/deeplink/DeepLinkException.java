package app.deeplink;

import i.c0.d.k_2;

/**
 * super() leaves the message null; callers read the failing link only through getLink.
 */
public final class DeepLinkException extends Exception {
  private final String link;

  public DeepLinkException(String link) {
    super();
    k_2.e(link, "link");
    this.link = link;
  }

  public final String getLink() {
    return this.link;
  }
}
