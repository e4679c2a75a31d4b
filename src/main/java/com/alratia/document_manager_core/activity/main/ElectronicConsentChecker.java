package com.alratia.document_manager_core.activity.main;

import io.reactivex.functions.Consumer;

/**
 * Blocks only non-revision loads of privavio that show electronic consent. Revision views pass
 * through.
 */
final class ElectronicConsentChecker<T> implements Consumer<UserSlate> {
  final boolean fromRevision;

  ElectronicConsentChecker(boolean fromRevision) {
    this.fromRevision = fromRevision;
  }

  @Override
  public final void accept(UserSlate userSlate) throws ElectronicConsentRequiredException {
    if (userSlate.getSlate().showElectronicConsent() && !fromRevision) throw new ElectronicConsentRequiredException();
  }
}
