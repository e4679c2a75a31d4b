/*
 * Carries five optional strings for a participant profile update request: userInOrganizationId,
 * participantProfileId, whatIdo, videoConferenceId and fax. Every field may be null and nothing is
 * validated. The mask constructor lets a caller leave any subset unset, and equals, hashCode and
 * toString compare and print all five fields.
 */
package app.account.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * The request update account model
 */
public final class UpdateParticipantProfileModel {
    @Nullable
    private final String userInOrganizationId;
    @Nullable
    private final String participantProfileId;
    @Nullable
    private final String whatIdo;
    @Nullable
    private final String videoConferenceId;
    @Nullable
    private final String fax;

    @Nullable
    public final String getFax() {
        return this.fax;
    }

    @Nullable
    public final String getParticipantProfileId() {
        return this.participantProfileId;
    }

    @Nullable
    public final String getUserInOrganizationId() {
        return this.userInOrganizationId;
    }

    @Nullable
    public final String getVideoConferenceId() {
        return this.videoConferenceId;
    }

    @Nullable
    public final String getWhatIdo() {
        return this.whatIdo;
    }

    public UpdateParticipantProfileModel() {
        // Mask 31 sets all five bits, so every field starts as null.
        this(null, null, null, null, null, 31, null);
    }

    public UpdateParticipantProfileModel(@Nullable String userInOrganizationId,
                                         @Nullable String participantProfileId,
                                         @Nullable String whatIdo,
                                         @Nullable String videoConferenceId,
                                         @Nullable String fax) {
        this.userInOrganizationId = userInOrganizationId;
        this.participantProfileId = participantProfileId;
        this.whatIdo = whatIdo;
        this.videoConferenceId = videoConferenceId;
        this.fax = fax;
    }

    public UpdateParticipantProfileModel(String userInOrganizationId, String participantProfileId, String whatIdo, String videoConferenceId, String fax, int mask, DefaultConstructorMarker marker) {
        // Each set bit forces its argument to null whatever was passed; for example, mask 5 (bits
        // 1 and 4) nulls userInOrganizationId and whatIdo and keeps the other three as given.
        this((mask & 1) != 0 ? null : userInOrganizationId,
                (mask & 2) != 0 ? null : participantProfileId,
                (mask & 4) != 0 ? null : whatIdo,
                (mask & 8) != 0 ? null : videoConferenceId,
                (mask & 16) != 0 ? null : fax);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateParticipantProfileModel) {
                UpdateParticipantProfileModel other = (UpdateParticipantProfileModel) o;
                // Intrinsics.areEqual treats two nulls as equal, so two models that leave the same
                // fields unset and match on the rest are equal.
                if (Intrinsics.areEqual(userInOrganizationId, other.userInOrganizationId)
                        && Intrinsics.areEqual(participantProfileId, other.participantProfileId)
                        && Intrinsics.areEqual(whatIdo, other.whatIdo)
                        && Intrinsics.areEqual(videoConferenceId, other.videoConferenceId)
                        && Intrinsics.areEqual(fax, other.fax)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userInOrganizationId = this.userInOrganizationId;
        // A null field adds 0 to the running hash, so a model with every field null hashes to 0.
        int result = (userInOrganizationId != null ? userInOrganizationId.hashCode() : 0) * 31;
        String participantProfileId = this.participantProfileId;
        result = (result + (participantProfileId != null ? participantProfileId.hashCode() : 0)) * 31;
        String whatIdo = this.whatIdo;
        result = (result + (whatIdo != null ? whatIdo.hashCode() : 0)) * 31;
        String videoConferenceId = this.videoConferenceId;
        result = (result + (videoConferenceId != null ? videoConferenceId.hashCode() : 0)) * 31;
        String fax = this.fax;
        return result + (fax != null ? fax.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdateParticipantProfileModel(userInOrganizationId=" + userInOrganizationId + ", participantProfileId="
                + participantProfileId + ", whatIdo=" + whatIdo + ", videoConferenceId=" + videoConferenceId + ", fax=" + fax + ")";
    }
}
