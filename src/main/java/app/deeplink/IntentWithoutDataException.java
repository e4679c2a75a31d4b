/*
 * A checked exception that carries only a message, with no cause attached.
 */
package app.deeplink;

public final class IntentWithoutDataException extends Exception {
    public IntentWithoutDataException(String message) {
        super(message);
    }
}
