/*
 * Callback for a finished text entry, such as a tap on the right icon.
 */
package com.alratia.screen_account.change_account.base;

public interface EditTextDoneListener {
    void onEditTextDone();
}
