/*
 * ResourceException carrying ChangePasswordStrings.itemFourAndFiveMessage, the same message
 * ChangePasswordItemFive uses.
 */
package com.alratia.screen_change_password;

import app.error2.ResourceException;

public final class ChangePasswordItemFour extends ResourceException {
    public ChangePasswordItemFour() {
        super(ChangePasswordStrings.itemFourAndFiveMessage);
    }
}
