package app.connectivity;

// Resource ids shown when the connection is restored or lost
public final class ConnectionMessageIds {
    /**
     * Fixed literals that must stay in step with the app's resource ids.
     */
    public static final int connectedMessageId = 2131493101;
    public static final int disconnectedMessageId = 2131493102;
}
