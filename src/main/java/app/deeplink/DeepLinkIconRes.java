/*
 * Holds one int constant, iconResId, which is assigned once in a static initializer.
 */
package app.deeplink;

public final class DeepLinkIconRes {
  public static final int iconResId;

  static {
    iconResId = 2131231532;
  }
}
