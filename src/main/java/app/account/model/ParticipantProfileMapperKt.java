/*
 * Converts an API participant profile into the local non-null form, taking the organization user
 * id from the caller.
 */
package app.account.model;

import com.alratia.apiairslate.models.entities.user.ParticipantProfile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Mapper that converts the api participant profile to the local one
 */
public final class ParticipantProfileMapperKt {
    public static final ParticipantProfileLocal toLocal(ParticipantProfile $this$toLocal, @NotNull String organizationUserId) {
        Intrinsics.checkNotNullParameter($this$toLocal, "$this$toLocal");
        Intrinsics.checkNotNullParameter(organizationUserId, "organizationUserId");
        // Any of the four API values that is null becomes "", so the local constructor's null
        // checks never fail on them; the receiver and organizationUserId must themselves be
        // non-null.
        String id = $this$toLocal.getId();
        String position = $this$toLocal.getPosition();
        String videoConferenceNumber = $this$toLocal.getVideoConferenceNumber();
        String faxNumber = $this$toLocal.getFaxNumber();
        return new ParticipantProfileLocal(
                id != null ? id : "",
                position != null ? position : "",
                videoConferenceNumber != null ? videoConferenceNumber : "",
                faxNumber != null ? faxNumber : "",
                organizationUserId
        );
    }
}
