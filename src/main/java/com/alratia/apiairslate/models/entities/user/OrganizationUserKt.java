/*
 * Holds private constants for role-request outcomes and the minimum role position for team
 * management, visible only inside this class.
 */
package com.alratia.apiairslate.models.entities.user;

public final class OrganizationUserKt {
    private static final String STATUS_ROLE_REQUEST_APPROVED = "APPROVED";
    private static final String STATUS_ROLE_REQUEST_REJECTED = "REJECTED";
    private static final int CAN_MANAGE_TEAM_MIN_POSITION = 5;
}
