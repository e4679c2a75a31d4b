/*
 * A checked exception with no message, cause or fields of its own.
 */
package app.deeplink;

public final class DeepLinkAuthException extends Exception { }
