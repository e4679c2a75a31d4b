/*
 * ResourceException carrying ChangePasswordStrings.itemOneToThreeMessage, shared with
 * ChangePasswordItemOne and ChangePasswordItemThree.
 */
package com.alratia.screen_change_password;

import app.error2.ResourceException;

public final class ChangePasswordItemTwo extends ResourceException {
    public ChangePasswordItemTwo() {
        super(ChangePasswordStrings.itemOneToThreeMessage);
    }
}
