/*
 * Error set when Name, Surname or VideoConferenceId fails isValid.
 */
package com.alratia.screen_account.change_account.account_item;

public final class RequiredFieldException extends Throwable {
}
