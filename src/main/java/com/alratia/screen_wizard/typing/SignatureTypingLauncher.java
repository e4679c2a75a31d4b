/*
 * Starts the typing screen for a result with the caller's request code, so the caller's
 * onActivityResult receives what that screen returns.
 */
package com.alratia.screen_wizard.typing;

import android.app.Activity;
import android.content.Intent;

public final class SignatureTypingLauncher
{
  public static final SignatureTypingLauncher INSTANCE = new SignatureTypingLauncher();
  
  private SignatureTypingLauncher() {}
  
  public final void start(Activity activity, int requestCode)
  {
    activity.startActivityForResult(new Intent(activity, SignatureTypingActivity.class), requestCode);
  }
}
