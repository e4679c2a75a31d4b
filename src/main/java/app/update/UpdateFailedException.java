/*
 * Subclass of UpdateException, so ErrorFallbackMapper lets it through as an error.
 */
package app.update;

public final class UpdateFailedException extends UpdateException {
}
