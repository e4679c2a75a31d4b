/*
 * A PnRoleStatus entity whose channel is always ChannelKt's shared teammateRoleDeclined.
 */
package com.alratia.feature_pn.entity;

import java.io.Serializable;

public final class PnTeammateDeclined extends PnRoleStatus implements Serializable {
    @Override
    public Channel getChannel() {
        return ChannelKt.getTeammateRoleDeclined();
    }
}
