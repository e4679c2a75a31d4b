/*
 * A PnTeamRequest entity whose channel is always ChannelKt's shared workspaceOwnerChanged.
 */
package com.alratia.feature_pn.entity;

import java.io.Serializable;

public final class PnWorkspaceOwnerChanged extends PnTeamRequest implements Serializable {
    @Override
    public Channel getChannel() {
        return ChannelKt.getWorkspaceOwnerChanged();
    }
}
