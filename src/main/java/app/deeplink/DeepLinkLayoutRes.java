/*
 * Holds one int constant, layoutResId, which is set once when the class initializes.
 */
package app.deeplink;

public final class DeepLinkLayoutRes {
  public static final int layoutResId;

  static {
    layoutResId = 2131492989;
  }
}
