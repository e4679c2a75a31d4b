/*
 * Returns the organization id of a BasePnEntity. It returns null for null input, for any other
 * EventData, or for an unset id.
 */
package com.alratia.feature_pn.entity;

public final class PnDataKt {
    public static final String getOrganizationId(EventData getOrganizationId) {
        BasePnEntity basePnEntity = (BasePnEntity) (!(getOrganizationId instanceof BasePnEntity) ? null : getOrganizationId);
        if (basePnEntity != null) {
            return basePnEntity.getOrganizationId();
        }
        return null;
    }
}
