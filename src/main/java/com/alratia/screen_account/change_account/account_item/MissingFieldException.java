/*
 * Error set when Name or Surname text exceeds its maximum length.
 */
package com.alratia.screen_account.change_account.account_item;

public final class MissingFieldException extends Throwable {
}
