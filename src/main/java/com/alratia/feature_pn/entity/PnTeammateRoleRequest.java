/*
 * A PnTeamRequest entity whose channel is always ChannelKt's shared teammateRequest.
 */
package com.alratia.feature_pn.entity;

import java.io.Serializable;

public final class PnTeammateRoleRequest extends PnTeamRequest implements Serializable  {
    @Override
    public Channel getChannel() {
        return ChannelKt.getTeammateRequest();
    }
}
