/*
 * Immutable value for one access role: its name, its public link and whether it is the selected
 * entry in the role list. Changes are made by copying, as the activity does when it rewrites the
 * selected flags. Equality and hashing cover all three fields, so two entries are equal only when
 * name, link and flag all match.
 */
package com.alratia.screen_share_public_link;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PublicLinkRole {
    private final String role;
    private final String link;
    private final boolean selected;

    public final PublicLinkRole copy(String role, String link, boolean selected) {
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(link, "link");
        return new PublicLinkRole(role, link, selected);
    }

	public final String getLink() {
		return this.link;
	}

    public final String getRole() {
        return this.role;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public PublicLinkRole(String role, String link, boolean selected) {
        super();
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(link, "link");
        this.role = role;
        this.link = link;
        this.selected = selected;
    }

    /**
     * Default-argument constructor: bit 4 of the mask makes selected false whatever value is
     * passed.
     */
    public PublicLinkRole(String role, String link, boolean selected, int mask, DefaultConstructorMarker marker) {
        this(role, link, (mask & 4) != 0 ? false : selected);
    }

    /**
     * Each set mask bit keeps the source's value instead of the argument: 1 for role, 2 for link,
     * 4 for selected. The activity passes 3 to keep role and link and replace only selected.
     */
    public static PublicLinkRole copy$default(PublicLinkRole source, String role, String link, boolean selected, int mask, Object marker) {
        if ((mask & 1) != 0) {
            role = source.role;
        }

        if ((mask & 2) != 0) {
            link = source.link;
        }

        if ((mask & 4) != 0) {
            selected = source.selected;
        }

        return source.copy(role, link, selected);
    }

    public String toString() {
        return "PublicLinkRole(role=" + this.role + ", link=" + this.link + ", selected=" + this.selected + ")";
    }

    /**
     * Example: role hash r, link hash l and selected true give (r*31 + l)*31 + 1; with selected
     * false the last term is 0.
     */
    public int hashCode() {
        String role = this.role;
        int roleHash = (role != null ? role.hashCode() : 0) * 31;
        String link = this.link;
        int linkHash = (roleHash + (link != null ? link.hashCode() : 0)) * 31;
        int selected = this.selected ? 1 : 0;
        return linkHash + (selected != 0 ? 1 : selected);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PublicLinkRole) {
                PublicLinkRole otherRole = (PublicLinkRole)other;
                if (Intrinsics.areEqual(this.role, otherRole.role) && Intrinsics.areEqual(this.link, otherRole.link) && this.selected == otherRole.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
