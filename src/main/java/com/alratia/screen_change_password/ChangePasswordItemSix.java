/*
 * ResourceException carrying ChangePasswordStrings.itemSixMessage, which no other item class here
 * uses.
 */
package com.alratia.screen_change_password;

import app.error2.ResourceException;

public final class ChangePasswordItemSix extends ResourceException {
    public ChangePasswordItemSix() {
        super(ChangePasswordStrings.itemSixMessage);
    }
}
