/*
 * A single shared FlowEvent instance; the private constructor passes null to FlowEvent.
 */
package core.shared.events.team;

import app.event.FlowEvent;

public final class UserGroupSelected extends FlowEvent {
    public static final UserGroupSelected INSTANCE = new UserGroupSelected();

    private UserGroupSelected() {
        super(null);
    }
}
