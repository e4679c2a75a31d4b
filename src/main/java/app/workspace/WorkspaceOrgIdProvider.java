/*
 * Source of the organization id stream; the current-id method only delegates.
 */
package app.workspace;

import io.reactivex.Observable;

public interface WorkspaceOrgIdProvider {
    Observable<String> getOrganizationId();

    default Observable<String> getCurrentOrganizationId() {
        return getOrganizationId();
    }
}
