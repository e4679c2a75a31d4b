/*
 * Declares a Throwable subtype with no members, recognized only by its type.
 */
package com.alratia.screen_send_slate.presentation;

public final class SendSlateFailure extends Throwable {}
