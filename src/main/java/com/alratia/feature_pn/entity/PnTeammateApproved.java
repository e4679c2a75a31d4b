/*
 * A PnRoleStatus entity whose channel is always ChannelKt's shared teammateRoleApproved.
 */
package com.alratia.feature_pn.entity;

import java.io.Serializable;

public final class PnTeammateApproved extends PnRoleStatus implements Serializable {
    @Override
    public Channel getChannel() {
        return ChannelKt.getTeammateRoleApproved();
    }
}
