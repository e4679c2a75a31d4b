/*
 * Holds a role model list together with a diagram flag, with value equality and hashing over both
 * fields and a copy that can keep either field through a bit mask.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.screen_send_slate.model.SlateRoleModel;

import java.util.List;
import java.util.Objects;

public final class DiagramRoleModels {

    private final List<SlateRoleModel> roles;
    private final boolean diagramEnabled;

    public DiagramRoleModels(List<SlateRoleModel> roles, boolean diagramEnabled) {
        this.roles = roles;
        this.diagramEnabled = diagramEnabled;
    }

    /**
     * Copy that keeps the current value of each field whose bit is set in the mask
     */
    public static DiagramRoleModels copy$default(DiagramRoleModels source,
                                                 List<SlateRoleModel> roles,
                                                 boolean diagramEnabled,
                                                 int mask,
                                                 Object marker) {
        // Bit 1 keeps the source roles and bit 2 keeps the source flag; a clear bit takes the
        // passed value. Example: mask 1 with diagramEnabled true keeps the roles but sets the flag
        // to true, and mask 3 returns a copy equal to the source.
        return source.copy((mask & 1) != 0 ? source.roles : roles,
                (mask & 2) != 0 ? source.diagramEnabled : diagramEnabled);
    }

    public DiagramRoleModels copy(List<SlateRoleModel> roles, boolean diagramEnabled) {
        return new DiagramRoleModels(roles, diagramEnabled);
    }

    public boolean getDiagramEnabled() {
        return diagramEnabled;
    }

    public List<SlateRoleModel> getRoles() {
        return roles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagramRoleModels)) {
            return false;
        }
        DiagramRoleModels that = (DiagramRoleModels) other;
        // Lists compare with Objects.equals, so two holders with null roles and the same flag are
        // equal.
        return Objects.equals(roles, that.roles) && diagramEnabled == that.diagramEnabled;
    }

    @Override
    public int hashCode() {
        // A null list hashes as 0; the flag adds 1 when true, so equal holders always give equal
        // hashes.
        int result = (roles != null ? roles.hashCode() : 0) * 31;
        return result + (diagramEnabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SlateRoles(roles=" + roles + ", diagramEnabled=" + diagramEnabled + ")";
    }
}
