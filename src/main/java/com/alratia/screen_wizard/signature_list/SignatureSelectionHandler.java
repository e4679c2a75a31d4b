package com.alratia.screen_wizard.signature_list;

import i.c0.c.Function1;
import i.c0.d.FunctionReferenceImpl;
import i.c0.d.Intrinsics;
import i.Unit;

/**
 * Function reference to SignatureListActivity.onSignatureSelected. The id clicked in the adapter
 * goes through the static forwarder because the target method is private.
 */
final class SignatureSelectionHandler extends FunctionReferenceImpl implements Function1 {
	SignatureSelectionHandler(SignatureListActivity activity) {
		super(1, activity, SignatureListActivity.class, "onSignatureSelected", "onSignatureSelected(Ljava/lang/String;)V", 0);
	}

	@Override
	public Object invoke(Object signatureId) {
		this.select((String) signatureId);
		return Unit.a;
	}

	public final void select(String p1) {
		Intrinsics.e(p1, "p1");
		SignatureListActivity.forwardSignatureSelected((SignatureListActivity) this.receiver, p1);
	}
}
