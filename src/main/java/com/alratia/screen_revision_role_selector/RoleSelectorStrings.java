/*
 * String id of the title shown on the role selection sheet.
 */
package com.alratia.screen_revision_role_selector;

public final class RoleSelectorStrings {
  public static final int selectRoleTitleId = R.string.title_select_role_dialog;
}
