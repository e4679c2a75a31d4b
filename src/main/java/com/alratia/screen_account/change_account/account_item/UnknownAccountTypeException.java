/*
 * Error set when Email text is longer than its maximum length.
 */
package com.alratia.screen_account.change_account.account_item;

public final class UnknownAccountTypeException extends Throwable {
}
