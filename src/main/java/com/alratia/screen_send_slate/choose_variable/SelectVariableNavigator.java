/*
 * Starts the variable picker from a fragment, passing the title, flow id and document id as intent
 * extras. The result returns to that fragment under the given request code.
 */
package com.alratia.screen_send_slate.choose_variable;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class SelectVariableNavigator {
    public static final SelectVariableNavigator INSTANCE;
    
    private SelectVariableNavigator() {
    }
    
    public final void launch(final Fragment fragment, final int requestCode, final String title, final String flowId, final String documentId) {
        final Intent intent = new Intent(fragment.requireContext(), SelectVariableActivity.class);
        // These three keys are the same strings the activity's lazy loaders read. Changing one
        // side alone makes that value arrive as an empty string.
        intent.putExtra("19DISJDKVNKJa-0", title).putExtra("OISDOFI9203-", flowId).putExtra("090423I3KEOF-0138", documentId);
        fragment.startActivityForResult(intent, requestCode);
    }
    
    static {
        INSTANCE = new SelectVariableNavigator();
    }
}
