/*
 * Opens SignatureDrawerActivity for a result, passing the document id as an intent extra; the
 * single shared INSTANCE is built in the static initializer.
 */
package com.alratia.screen_wizard.drawing;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureDrawerLauncher {

	public static final SignatureDrawerLauncher INSTANCE;

	public final void launch(Activity activity, String docId, int reqCode) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(docId, "docId");
		Intent intent = new Intent(activity, SignatureDrawerActivity.class);
		intent.putExtra("h9efhf973ufekj213_", docId);
		// The outcome reaches the given activity's onActivityResult under reqCode.
		activity.startActivityForResult(intent, reqCode);
	}

	private SignatureDrawerLauncher() {
	}

	static {
		SignatureDrawerLauncher instance = new SignatureDrawerLauncher();
		INSTANCE = instance;
	}
}
