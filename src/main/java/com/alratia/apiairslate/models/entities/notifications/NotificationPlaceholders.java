/*
 * Groups the named placeholders a notification message may carry, one NotificationHolder per key:
 * flow access, addon, bot, flow, recipient, sender, slate and workspace. Each one is null when its
 * key is absent, so callers must null-check before reading text or attributes.
 */
package com.alratia.apiairslate.models.entities.notifications;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class NotificationPlaceholders {

    /**
     * The JSON key is flow_access, while the field and its getter are named access.
     */
    @JsonProperty("flow_access")
    private NotificationHolder access;

    @JsonProperty("addon")
    private NotificationHolder addon;

    @JsonProperty("bot")
    private NotificationHolder bot;

    @JsonProperty("flow")
    private NotificationHolder flow;

    @JsonProperty("recipient")
    private NotificationHolder recipient;

    @JsonProperty("sender")
    private NotificationHolder sender;

    @JsonProperty("slate")
    private NotificationHolder slate;

    @JsonProperty("workspace")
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
