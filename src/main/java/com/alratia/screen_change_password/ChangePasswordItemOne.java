/*
 * ResourceException carrying ChangePasswordStrings.itemOneToThreeMessage, shared with
 * ChangePasswordItemTwo and ChangePasswordItemThree.
 */
package com.alratia.screen_change_password;

import app.error2.ResourceException;

public final class ChangePasswordItemOne extends ResourceException {
    public ChangePasswordItemOne() {
        super(ChangePasswordStrings.itemOneToThreeMessage);
    }
}
