/*
 * Reads a packet's payment plan from its meta data as a numeric plan type code and its title. Each
 * is null when its key is absent.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Packet metadata with payment plan details.
 */

public final class PacketMeta {

    private @JsonProperty(value = "payment_plan_type") Integer paymentPlanType;
    private @JsonProperty(value = "payment_plan_title") String paymentPlanTitle;

    public final String getPaymentPlanTitle() {
        return paymentPlanTitle;
    }

    public final Integer getPaymentPlanType() {
        return paymentPlanType;
    }

}
