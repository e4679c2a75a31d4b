/*
 * Layout ids for the role selector screen and for each role row.
 */
package com.alratia.screen_revision_role_selector;

public final class RoleSelectorLayouts {
  public static final int itemLayoutId = R.layout.ddr_item_role_selector;
  public static final int layoutId = R.layout.ddr_activity_role_selector;
}
