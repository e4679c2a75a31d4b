/*
 * A PnTeamRequest entity whose channel is always ChannelKt's shared flowCreatorRequest.
 */
package com.alratia.feature_pn.entity;

import java.io.Serializable;

public final class PnFlowCreatorRoleRequest extends PnTeamRequest implements Serializable {
    @Override
    public Channel getChannel() {
        return ChannelKt.getFlowCreatorRequest();
    }
}
