/*
 * Error passed to setError when a submitted number fails phone validation.
 */
package com.alratia.screen_account.account;

public final class InvalidNumberException extends Throwable { }
