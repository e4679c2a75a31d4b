/*
 * A PnTeamRequest entity whose channel is always ChannelKt's shared accessWorkspace.
 */
package com.alratia.feature_pn.entity;

import java.io.Serializable;

public final class PnWorkspaceAccessRequest extends PnTeamRequest implements Serializable {
    @Override
    public Channel getChannel() {
        return ChannelKt.getAccessWorkspace();
    }
}
