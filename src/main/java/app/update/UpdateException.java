/*
 * Base type that ErrorFallbackMapper lets through as an error instead of NoUpdateResult.
 */
package app.update;

public class UpdateException extends Exception {
}
