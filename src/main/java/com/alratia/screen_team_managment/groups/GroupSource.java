/*
 * Contract for looking up the teammate actions for a current user, given an availability flag.
 */
package com.alratia.screen_team_managment.groups;

import com.alratia.screen_team_managment.model.OrganizationUserLocal;
import com.alratia.screen_team_managment.model.TeammateAction;

import java.util.List;

public interface GroupSource {
    List<TeammateAction> findGroups(OrganizationUserLocal currentUser, boolean available);
}
