/*
 * Defines the menu actions offered for a teammate row, each a NavItem carrying an icon resource, a
 * title resource, a highlighted flag and an enabled flag. NoAction and RemoveTeammate are single
 * shared instances. AddGroup, ManageRole, BlockTeammate and MakeOwner are created per use with an
 * enabled flag, and two of the same kind are equal when that flag matches. Every subtype except
 * MakeOwner builds its base through the mask-taking constructor, where a set bit replaces the
 * passed flag with its default.
 */
package com.alratia.screen_team_managment.model;

import app.actions.ui.NavItem;

import com.alratia.screen_team_managment.DrawableResIds;
import com.alratia.screen_team_managment.LabelRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Actions offered for a teammate on the team management screen; each one carries the icon,
 * title, highlight and enabled state of its menu item.
 */
public abstract class TeammateAction extends NavItem {
    /**
     * These back the overriding getters at the end of the class; isVisible reports highlighted.
     */
    private final int titleRes;
    private final int iconRes;
    private final boolean highlighted;
    private final boolean enabled;

    public static final class NoAction extends TeammateAction {
        public static final NoAction instance = new NoAction();


        private NoAction() {
            // Mask 8 replaces the false enabled argument with true, so NoAction is enabled and not
            // highlighted. It reuses the block icon.
            super(DrawableResIds.blockTeammate, LabelRes.noAction, false, false, 8, (DefaultConstructorMarker) null);

        }

    }

    public static final class RemoveTeammate extends TeammateAction {
        public static final RemoveTeammate instance = new RemoveTeammate();


        private RemoveTeammate() {
            super(DrawableResIds.removeTeammate, LabelRes.removeTeammate, false, false, 12, (DefaultConstructorMarker) null);

        }

    }


    public static final class AddGroup extends TeammateAction {
        /**
         * Keeps its own enabled copy and overrides isEnabled to return it, so the value that
         * counts is the one passed to this constructor.
         */
        private final boolean enabled;


        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        public AddGroup(boolean enabled) {
            // Mask 4 only sets highlighted to its false default; the caller's enabled value
            // reaches the base unchanged.
            super(DrawableResIds.addGroup, LabelRes.addGroup, false, enabled, 4, (DefaultConstructorMarker) null);
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AddGroup) {
                    AddGroup that = (AddGroup) other;
                    if (isEnabled() == that.isEnabled()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Gives 1 when enabled and 0 otherwise, matching equals, which compares only that
            // flag.
            int result = isEnabled() ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return "AddGroup(enabled=" + isEnabled() + ")";
        }

    }

    public static final class ManageRole extends TeammateAction {
        private final boolean enabled;



        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        public ManageRole(boolean enabled) {
            // Same shape as AddGroup: mask 4 defaults highlighted to false, and only the enabled
            // flag distinguishes instances.
            super(DrawableResIds.manageRole, LabelRes.manageRole, false, enabled, 4, (DefaultConstructorMarker) null);
            this.enabled = enabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ManageRole) {
                    ManageRole that = (ManageRole) other;
                    if (isEnabled() == that.isEnabled()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = isEnabled() ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return "ManageRole(enabled=" + isEnabled() + ")";
        }

    }

    public static final class BlockTeammate extends TeammateAction {
        public BlockTeammate(boolean enabled) {
            // highlighted is passed as true, and mask 8 sets the base enabled flag to true.
            // isEnabled below reports the constructor argument stored in this subclass.
            super(DrawableResIds.blockTeammate, LabelRes.blockTeammate, true, false, 8, (DefaultConstructorMarker) null);
            this.enabled = enabled;
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        private final boolean enabled;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BlockTeammate) {
                    BlockTeammate that = (BlockTeammate) other;
                    if (isEnabled() == that.isEnabled()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = isEnabled() ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return "BlockTeammate(enabled=" + isEnabled() + ")";
        }

    }

    public static final class MakeOwner extends TeammateAction {
        public MakeOwner(boolean enabled) {
            // Uses the maskless constructor, so highlighted (true) and the caller's enabled value
            // reach the base exactly as given.
            super(DrawableResIds.makeOwner, LabelRes.makeOwner, true, enabled, (DefaultConstructorMarker) null);
            this.enabled = enabled;
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        private final boolean enabled;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MakeOwner) {
                    MakeOwner that = (MakeOwner) other;
                    if (isEnabled() == that.isEnabled()) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = isEnabled() ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return "MakeOwner(enabled=" + isEnabled() + ")";
        }

    }

    private TeammateAction(int iconRes, int titleRes, boolean highlighted, boolean enabled) {
        // Hands icon, title and highlighted on to NavItem together with fixed extra arguments,
        // then keeps its own copies for the getters below.
        super(iconRes, titleRes, highlighted, false, null, null, 56, null);
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.highlighted = highlighted;
        this.enabled = enabled;
    }

    // Bit 4 of mask defaults highlighted to false, bit 8 defaults enabled to true.
    TeammateAction(int iconRes, int titleRes, boolean highlighted, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // For example, RemoveTeammate's mask 12 is 4 + 8, so both of its false arguments are
        // replaced: highlighted becomes false and enabled becomes true.
        this(iconRes, titleRes, (mask & 4) != 0 ? false : highlighted, (mask & 8) != 0 ? true : enabled);
    }

    public TeammateAction(int iconRes, int titleRes, boolean highlighted, boolean enabled, DefaultConstructorMarker marker) {
        this(iconRes, titleRes, highlighted, enabled);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public int getIconRes() {
        return this.iconRes;
    }

    @Override
    public boolean isVisible() {
        return this.highlighted;
    }

    @Override
    public int getTitleRes() {
        return this.titleRes;
    }

}
