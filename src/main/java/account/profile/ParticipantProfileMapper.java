/*
 * Converts an API participant profile to ParticipantProfileLocal and attaches the id of the
 * organization user the mapper was built with. A null id becomes an empty string.
 */
package account.profile;

import com.alratia.apiairslate.models.entities.user.OrganizationUser;
import com.alratia.apiairslate.models.entities.user.ParticipantProfile;

import app.account.model.ParticipantProfileLocal;
import app.account.model.ParticipantProfileMapperKt;

import io.reactivex.functions.Function;

final class ParticipantProfileMapper<T, R> implements Function<ParticipantProfile, ParticipantProfileLocal> {
    /**
     * Set per request in loadParticipantProfile, so each mapper serves one organization user.
     */
    final OrganizationUser organizationUser;

    ParticipantProfileMapper(OrganizationUser organizationUser) {
        this.organizationUser = organizationUser;
    }

    @Override
    public final ParticipantProfileLocal apply(ParticipantProfile it) {
        String id = this.organizationUser.getId();
        return ParticipantProfileMapperKt.toLocal(it, id != null ? id : "");
    }
}
