/*
 * Single-method contract for anything that accepts a message string.
 */
package app.ui.common;

public interface MessageSink {
    void showMessage(String message);
}
