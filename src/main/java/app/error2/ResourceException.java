/*
 * Exception holding a string resource id, which ErrorHandler resolves through Resources to build
 * its message.
 */
package app.error2;

public class ResourceException extends Exception {
    private final int messageRes;

    public ResourceException(int messageRes) {
        this.messageRes = messageRes;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }
}
