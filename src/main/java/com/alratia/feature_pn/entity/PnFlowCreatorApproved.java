/*
 * A PnRoleStatus entity whose channel is always ChannelKt's shared flowCreatorRoleApproved.
 */
package com.alratia.feature_pn.entity;

import java.io.Serializable;

public final class PnFlowCreatorApproved extends PnRoleStatus implements Serializable {
    @Override
    public Channel getChannel() {
        return ChannelKt.getFlowCreatorRoleApproved();
    }

}
