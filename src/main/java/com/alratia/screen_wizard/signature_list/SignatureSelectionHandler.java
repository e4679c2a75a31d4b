/*
 * Bound function reference from a signature id to SignatureListActivity.onSignatureSelected, used
 * as the adapter's click callback.
 */
package com.alratia.screen_wizard.signature_list;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SignatureSelectionHandler extends FunctionReferenceImpl implements Function1 {
	SignatureSelectionHandler(SignatureListActivity activity) {
		super(1, activity, SignatureListActivity.class, "onSignatureSelected", "onSignatureSelected(Ljava/lang/String;)V", 0);
	}

	@Override
	public Object invoke(Object signatureId) {
		this.select((String) signatureId);
		return Unit.INSTANCE;
	}

	public final void select(String p1) {
		Intrinsics.checkNotNullParameter(p1, "p1");
		// The private method is reached through the static forwardSignatureSelected bridge, with
		// receiver as the bound activity.
		SignatureListActivity.forwardSignatureSelected((SignatureListActivity) this.receiver, p1);
	}
}
