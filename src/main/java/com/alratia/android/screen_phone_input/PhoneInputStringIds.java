/*
 * Holds the string id PhoneInputActivity shows as the field error for invalid input.
 */
package com.alratia.android.screen_phone_input;

public final class PhoneInputStringIds {
  public static final int invalidPhoneErrorMessage;

  static {
    invalidPhoneErrorMessage = 2131821206;
  }
}
