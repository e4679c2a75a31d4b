/*
 * Hands the signature cache to the shared creation view model base and adds no behaviour of its
 * own.
 */
package com.alratia.screen_wizard.typing;

import com.alratia.screen_wizard.base.SignatureBaseCreationViewModel;

import app.signature2.SignatureCache;

public final class SignatureTypingViewModel
  extends SignatureBaseCreationViewModel
{
  public SignatureTypingViewModel(SignatureCache signaturesRepository)
  {
    super(signaturesRepository);
  }
}
