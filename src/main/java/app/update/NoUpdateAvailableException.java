/*
 * Thrown by VersionDecider; not an UpdateException, so ErrorFallbackMapper turns it into
 * NoUpdateResult.
 */
package app.update;

public final class NoUpdateAvailableException extends Exception {
}
