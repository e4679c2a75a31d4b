package com.alratia.screen_send_slate.presentation;

/**
 * Has no fields or message; only its type distinguishes a retry.
 */
public final class SendSlateRetry extends Throwable {}
