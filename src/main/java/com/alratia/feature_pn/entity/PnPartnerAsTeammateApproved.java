/*
 * A PnRoleStatus entity, keyed PARTNER_AS_TEAMMATE_CONFIRMED, whose channel is ChannelKt's
 * partnerAsTeammateConfirmed.
 */
package com.alratia.feature_pn.entity;

import java.io.Serializable;

public final class PnPartnerAsTeammateApproved extends PnRoleStatus implements Serializable {
    @Override
    public Channel getChannel() {
        return ChannelKt.getPartnerAsTeammateConfirmed();
    }
}
