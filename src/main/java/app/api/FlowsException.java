/*
 * Checked throwable carrying no fields or message of its own.
 */
package app.api;

public final class FlowsException extends Throwable {
}
