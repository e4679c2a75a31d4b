/*
 * Holds five non-null strings that describe a participant's profile: id, position, video
 * conference number, fax number and organization user id. The main constructor rejects nulls, and
 * the mask constructor only supplies an empty organization user id. equals, hashCode and toString
 * treat the object as a plain value over all five fields.
 */
package app.account.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Participant profile that represents participant user from business logic layer
 */
public final class ParticipantProfileLocal {
    @NotNull
    private final String id;
    @NotNull
    private final String position;
    @NotNull
    private final String videoConferenceNumber;
    @NotNull
    private final String faxNumber;
    @NotNull
    private final String organizationUserId;

    @NotNull
    public final String getFaxNumber() {
        return faxNumber;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getOrganizationUserId() {
        return organizationUserId;
    }

    @NotNull
    public final String getPosition() {
        return position;
    }

    @NotNull
    public final String getVideoConferenceNumber() {
        return videoConferenceNumber;
    }

    public ParticipantProfileLocal(@NotNull String id,
                                   @NotNull String position,
                                   @NotNull String videoConferenceNumber,
                                   @NotNull String faxNumber,
                                   @NotNull String organizationUserId) {
        // Every field must be non-null, so callers with missing data pass "" instead, as the
        // mapper does.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(videoConferenceNumber, "videoConferenceNumber");
        Intrinsics.checkNotNullParameter(faxNumber, "faxNumber");
        Intrinsics.checkNotNullParameter(organizationUserId, "organizationUserId");
        this.id = id;
        this.position = position;
        this.videoConferenceNumber = videoConferenceNumber;
        this.faxNumber = faxNumber;
        this.organizationUserId = organizationUserId;
    }

    public ParticipantProfileLocal(String id, String position, String videoConferenceNumber, String faxNumber, String organizationUserId, int mask, DefaultConstructorMarker marker) {
        // Reads only bit 16: when it is set, organizationUserId becomes "", otherwise the given
        // value is used. The other four arguments are always passed through and still
        // null-checked, so mask 16 with a null id still throws.
        this(id, position, videoConferenceNumber, faxNumber, (mask & 16) != 0 ? "" : organizationUserId);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParticipantProfileLocal) {
                ParticipantProfileLocal other = (ParticipantProfileLocal) o;
                // The strings are compared by content, so two profiles built from the same values
                // are equal even when they are different objects.
                if (Intrinsics.areEqual(id, other.id)
                        && Intrinsics.areEqual(position, other.position)
                        && Intrinsics.areEqual(videoConferenceNumber, other.videoConferenceNumber)
                        && Intrinsics.areEqual(faxNumber, other.faxNumber)
                        && Intrinsics.areEqual(organizationUserId, other.organizationUserId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Folds the five strings in the same order that equals checks them, multiplying the
        // running result by 31 before each next field is added.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String position = this.position;
        result = (result + (position != null ? position.hashCode() : 0)) * 31;
        String videoConferenceNumber = this.videoConferenceNumber;
        result = (result + (videoConferenceNumber != null ? videoConferenceNumber.hashCode() : 0)) * 31;
        String faxNumber = this.faxNumber;
        result = (result + (faxNumber != null ? faxNumber.hashCode() : 0)) * 31;
        String organizationUserId = this.organizationUserId;
        return result + (organizationUserId != null ? organizationUserId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ParticipantProfileLocal(id=" + id + ", position=" + position + ", videoConferenceNumber=" + videoConferenceNumber
                + ", faxNumber=" + faxNumber + ", organizationUserId=" + organizationUserId + ")";
    }

}
