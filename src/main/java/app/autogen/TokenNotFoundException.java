/*
 * Checked exception that getToken sends through the token stream when no token has been stored.
 */
package app.autogen;

public final class TokenNotFoundException extends Exception { }
