/*
 * Carries six optional strings for a personal-info update request: whatIdo, phone, fax, skype,
 * zoom and avatar. Any field may be null and none is validated. The mask constructor lets a caller
 * leave any subset unset, and the value methods compare, hash and print all six fields in the same
 * order.
 */
package app.account.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * The request update personal info model
 */
public final class UpdateProfileModel {
    @Nullable
    private final String whatIdo;
    @Nullable
    private final String phone;
    @Nullable
    private final String fax;
    @Nullable
    private final String skype;
    @Nullable
    private final String zoom;
    @Nullable
    private final String avatar;

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final String getFax() {
        return this.fax;
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    @Nullable
    public final String getSkype() {
        return this.skype;
    }

    @Nullable
    public final String getWhatIdo() {
        return this.whatIdo;
    }

    @Nullable
    public final String getZoom() {
        return this.zoom;
    }

    public UpdateProfileModel() {
        // Mask 63 covers all six bits, 1 through 32, so every field starts as null.
        this(null, null, null, null, null, null, 63, null);
    }

    public UpdateProfileModel(@Nullable String whatIdo,
                              @Nullable String phone,
                              @Nullable String fax,
                              @Nullable String skype,
                              @Nullable String zoom,
                              @Nullable String avatar) {
        this.whatIdo = whatIdo;
        this.phone = phone;
        this.fax = fax;
        this.skype = skype;
        this.zoom = zoom;
        this.avatar = avatar;
    }

    public UpdateProfileModel(String whatIdo, String phone, String fax, String skype, String zoom, String avatar, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to whatIdo and so on up to bit 32 for avatar; for example, mask 40 (8 + 32)
        // nulls skype and avatar and keeps the other four as passed.
        this((mask & 1) != 0 ? null : whatIdo,
                (mask & 2) != 0 ? null : phone,
                (mask & 4) != 0 ? null : fax,
                (mask & 8) != 0 ? null : skype,
                (mask & 16) != 0 ? null : zoom,
                (mask & 32) != 0 ? null : avatar);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UpdateProfileModel) {
                UpdateProfileModel other = (UpdateProfileModel) o;
                // Intrinsics.areEqual treats two nulls as equal, so two models that leave the same
                // fields unset and match on the rest are equal.
                if (Intrinsics.areEqual(whatIdo, other.whatIdo)
                        && Intrinsics.areEqual(phone, other.phone)
                        && Intrinsics.areEqual(fax, other.fax)
                        && Intrinsics.areEqual(skype, other.skype)
                        && Intrinsics.areEqual(zoom, other.zoom)
                        && Intrinsics.areEqual(avatar, other.avatar)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String whatIdo = this.whatIdo;
        // A null field adds 0, and each partial result is multiplied by 31 before the next field
        // is added, so the same values in different fields usually give different hashes.
        int result = (whatIdo != null ? whatIdo.hashCode() : 0) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String fax = this.fax;
        result = (result + (fax != null ? fax.hashCode() : 0)) * 31;
        String skype = this.skype;
        result = (result + (skype != null ? skype.hashCode() : 0)) * 31;
        String zoom = this.zoom;
        result = (result + (zoom != null ? zoom.hashCode() : 0)) * 31;
        String avatar = this.avatar;
        return result + (avatar != null ? avatar.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UpdateProfileModel(whatIdo=" + whatIdo + ", phone=" + phone + ", fax=" + fax + ", skype=" + skype + ", zoom=" + zoom
                + ", avatar=" + avatar + ")";
    }
}
