/*
 * Turns subdomain info into its organization id. It returns an empty string when either the meta
 * or its organization id is null, so the next step in loadParticipantProfile receives a non-null
 * id.
 */
package account.profile;

import com.alratia.apiairslate.models.entities.SubdomainInfo;
import com.alratia.apiairslate.models.entities.SubdomainMeta;

import io.reactivex.functions.Function;

final class OrganizationIdMapper<T, R> implements Function<SubdomainInfo, String> {
    public static final OrganizationIdMapper<?, ?> INSTANCE = new OrganizationIdMapper<>();

    @Override
    public final String apply(SubdomainInfo domainInfo) {
        SubdomainMeta meta = domainInfo.getMeta();
        String organizationId = meta != null ? meta.getOrganizationId() : null;
        return organizationId != null ? organizationId : "";
    }
}
