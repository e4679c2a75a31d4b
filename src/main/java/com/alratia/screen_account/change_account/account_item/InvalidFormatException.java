/*
 * Error set when WhatIDo or VideoConferenceId text exceeds maximum length.
 */
package com.alratia.screen_account.change_account.account_item;

public final class InvalidFormatException extends Throwable {
}
