/*
 * A single shared FlowEvent instance; the private constructor passes null to FlowEvent.
 */
package core.shared.events.team;

import app.event.FlowEvent;

public final class UserGroupCreated extends FlowEvent {
    public static final UserGroupCreated INSTANCE = new UserGroupCreated();

    private UserGroupCreated() {
        super(null);
    }
}
