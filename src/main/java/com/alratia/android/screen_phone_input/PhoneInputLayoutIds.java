/*
 * Holds the layout id that PhoneInputActivity returns from getLayoutId.
 */
package com.alratia.android.screen_phone_input;

public final class PhoneInputLayoutIds {
  public static final int phoneInputLayout;
  static {
    phoneInputLayout = 2131492919;
  }
}
