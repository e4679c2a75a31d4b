/*
 * Holds the view ids PhoneInputActivity passes to findViewCached for its toolbar, number field,
 * country picker and save button.
 */
package com.alratia.android.screen_phone_input;

public final class PhoneInputViewIds {
  public static final int btn_save_account;
  public static final int country_picker_change_phone;
  public static final int phoneInput;
  public static final int toolbar;

  static {
      btn_save_account = 2131296501;
      country_picker_change_phone = 2131296606;
      phoneInput = 2131296691;
      toolbar = 2131297248;
  }
}
