/*
 * ResourceException carrying ChangePasswordStrings.itemOneToThreeMessage, shared with
 * ChangePasswordItemOne and ChangePasswordItemTwo.
 */
package com.alratia.screen_change_password;

import app.error2.ResourceException;

public final class ChangePasswordItemThree extends ResourceException {
    public ChangePasswordItemThree() {
        super(ChangePasswordStrings.itemOneToThreeMessage);
    }
}
