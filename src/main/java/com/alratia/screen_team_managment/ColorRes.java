/*
 * Gives int handles to the color resources of the team management screens, each equal to its
 * R.color id. It covers the status colors for teammate states, the status_text colors and the
 * textDefault/textSelected pair.
 */
package com.alratia.screen_team_managment;

public final class ColorRes {

    public static final int statusActive = R.color.statusActive;
    public static final int statusBlocked = R.color.statusBlocked;
    public static final int statusHighlighted = R.color.statusHighlighted;
    public static final int statusInvited = R.color.statusInvited;
    public static final int status_text_deactivated = R.color.status_text_deactivated;
    public static final int status_text_default = R.color.status_text_default;
    public static final int status_text_pending = R.color.status_text_pending;
    public static final int textDefault = R.color.textDefault;
    public static final int textSelected = R.color.textSelected;
}
