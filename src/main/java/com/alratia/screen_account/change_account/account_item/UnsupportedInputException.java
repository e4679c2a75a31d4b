/*
 * Error set when a Phone value fails its isValid check.
 */
package com.alratia.screen_account.change_account.account_item;

public final class UnsupportedInputException extends Throwable {
}
