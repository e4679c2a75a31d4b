/*
 * Error set when an Email value fails its isValid check.
 */
package com.alratia.screen_account.change_account.account_item;

public final class InvalidCharactersException extends Throwable {
}
