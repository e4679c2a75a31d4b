/*
 * A PnRoleStatus entity whose channel is always ChannelKt's shared flowCreatorRoleDeclined.
 */
package com.alratia.feature_pn.entity;

import java.io.Serializable;

public final class PnFlowCreatorDeclined extends PnRoleStatus implements Serializable {
    @Override
    public Channel getChannel() {
        return ChannelKt.getFlowCreatorRoleDeclined();
    }
}
