/*
 * Starts SignatureListActivity for a result from a Fragment, with the document id stored as an
 * intent extra; the single INSTANCE comes from the static initializer.
 */
package com.alratia.screen_wizard.signature_list;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureListLauncher {

	/**
	 * Extra key under which the document id is sent.
	 */
	private static final String documentIdExtraKey = "adls;kfjhui38u923";

	public static final SignatureListLauncher INSTANCE;

	public final void launch(Fragment fragment, String documentId, int reqCode) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		Intrinsics.checkNotNullParameter(documentId, "documentId");
		Intent intent = new Intent(fragment.requireContext(), SignatureListActivity.class);
		intent.putExtra(documentIdExtraKey, documentId);
		// Started from the fragment, so the result arrives in that fragment's onActivityResult
		// under reqCode.
		fragment.startActivityForResult(intent, reqCode);
	}

	private SignatureListLauncher() {
	}

	static {
		SignatureListLauncher instance = new SignatureListLauncher();
		INSTANCE = instance;
	}
}
