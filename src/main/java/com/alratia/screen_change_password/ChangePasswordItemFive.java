/*
 * ResourceException carrying ChangePasswordStrings.itemFourAndFiveMessage, the same message
 * ChangePasswordItemFour uses.
 */
package com.alratia.screen_change_password;

import app.error2.ResourceException;

public final class ChangePasswordItemFive extends ResourceException {
    public ChangePasswordItemFive() {
        super(ChangePasswordStrings.itemFourAndFiveMessage);
    }
}
