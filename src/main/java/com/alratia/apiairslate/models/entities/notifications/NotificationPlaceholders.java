package com.alratia.apiairslate.models.entities.notifications;

import d.f.a.a.u;

public final class NotificationPlaceholders {

    /**
     * Stored as access although its annotation reads flow_access.
     */
    @u("flow_access")
    private NotificationHolder access;

    @u("addon")
    private NotificationHolder addon;

    @u("bot")
    private NotificationHolder bot;

    @u("flow")
    private NotificationHolder flow;

    @u("recipient")
    private NotificationHolder recipient;

    /**
     * Every holder here may be null; senderId checks sender before reading it.
     */
    @u("sender")
    private NotificationHolder sender;

    @u("slate")
    private NotificationHolder slate;

    @u("workspace")
    private NotificationHolder workspace;

    public final NotificationHolder getAccess() {
        return this.access;
    }

    public final NotificationHolder getAddon() {
        return this.addon;
    }

    public final NotificationHolder getBot() {
        return this.bot;
    }

    public final NotificationHolder getFlow() {
        return this.flow;
    }

    public final NotificationHolder getRecipient() {
        return this.recipient;
    }

    public final NotificationHolder getSender() {
        return this.sender;
    }

    public final NotificationHolder getSlate() {
        return this.slate;
    }

    public final NotificationHolder getWorkspace() {
        return this.workspace;
    }
}
