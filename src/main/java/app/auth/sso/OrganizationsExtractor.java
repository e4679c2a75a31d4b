/*
 * Unwraps the organization list from a paginated API response and drops the pagination data.
 * OrganizationsQueryMapper uses the shared instance right after requesting the available
 * organizations, so OrganizationLauncherStep receives a plain list.
 */
package app.auth.sso;

import com.alratia.apiairslate.models.entities.organizations.AvailableOrganization;
import com.alratia.apiairslate.models.entities.organizations.OrganizationsAndPagination;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class OrganizationsExtractor<T, R> implements Function<OrganizationsAndPagination, List<? extends AvailableOrganization>> {
    public static final OrganizationsExtractor INSTANCE = new OrganizationsExtractor();

    OrganizationsExtractor() {
    }

    public final List<AvailableOrganization> apply(OrganizationsAndPagination it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getOrganizations();
    }
}
