/*
 * Holds the view id of the role name label that the row holder looks up.
 */
package com.alratia.screen_revision_role_selector;

public final class RoleSelectorIds {
  public static final int roleNameViewId = R.id.roleNameLabelText;
}
