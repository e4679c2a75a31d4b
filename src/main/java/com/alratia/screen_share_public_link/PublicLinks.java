/*
 * Immutable result of loading a flow's public link settings: the link id, whether public access is
 * on, and the role entries built from the server's urls. The view model publishes it through live
 * data and the activity renders it. Equality and hashing cover all three fields.
 */
package com.alratia.screen_share_public_link;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PublicLinks {
    private final String id;
    private final boolean enabled;
    private final List<PublicLinkRole> links;

    public final String getId() {
        return this.id;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final List<PublicLinkRole> getLinks() {
        return this.links;
    }

    /**
     * Keeps the given list itself rather than a copy; the activity hands this same list to the
     * role adapter.
     */
    public PublicLinks(String id, boolean enabled, List<PublicLinkRole> links) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(links, "links");
        this.id = id;
        this.enabled = enabled;
        this.links = links;
    }

    public String toString() {
        return "PublicLinks(id=" + this.id + ", enabled=" + this.enabled + ", links=" + this.links + ")";
    }

    /**
     * Example: id hash i and enabled true give (i*31 + 1)*31 + links.hashCode().
     */
    public int hashCode() {
        String id = this.id;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        int enabled = this.enabled ? 1 : 0;
        int enabledHash = (idHash + (enabled != 0 ? 1 : enabled)) * 31;
        List<PublicLinkRole> links = this.links;
        return enabledHash + (links != null ? links.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PublicLinks) {
                PublicLinks otherLinks = (PublicLinks)other;
                if (Intrinsics.areEqual(this.id, otherLinks.id) && this.enabled == otherLinks.enabled && Intrinsics.areEqual(this.links, otherLinks.links)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
