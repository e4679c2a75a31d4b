/*
 * Holds a user profile as fifteen immutable strings, each checked for null once in the constructor
 * and never reassigned afterwards. Equality, hashing and the text form all cover every field in
 * the same declaration order. Two instances built from the same strings are therefore equal and
 * hash alike, so they can be compared to detect a change or used as map keys. Only the id, phone
 * number, password-modified time and avatar have getters. The other eleven fields take part only
 * in equals, hashCode and toString.
 */
package app.model.local;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ProfileLocal {
    private final String id;
    private final String phoneNumber;
    private final String faxNumber;
    private final String passwordModifiedAt;
    private final String createdAt;
    private final String country;
    private final String state;
    private final String city;
    private final String zip;
    private final String position;
    private final String skype;
    private final String zoom;
    private final String addressLine1;
    private final String addressLine2;
    /**
     * Set from the constructor's avatar parameter and returned by getAvatar; toString prints it
     * under the label avatar.
     */
    private final String avatar2;
    
    @NotNull
    public final String getId() {
        return this.id;
    }
    
    @NotNull
    public final String getPhoneNumber() {
        return this.phoneNumber;
    }
    
    @NotNull
    public final String getPasswordModifiedAt() {
        return this.passwordModifiedAt;
    }
    
    @NotNull
    public final String getAvatar() {
        return this.avatar2;
    }
    
    /**
     * All fifteen parameters are positional Strings, so swapping two of them still compiles. Keep
     * this order in step with the assignments below and with the call in ProfileMapperKt.toLocal.
     */
    public ProfileLocal(@NotNull()
    java.lang.String id, @NotNull()
    java.lang.String phoneNumber, @NotNull()
    java.lang.String faxNumber, @NotNull()
    java.lang.String passwordModifiedAt, @NotNull()
    java.lang.String createdAt, @NotNull()
    java.lang.String country, @NotNull()
    java.lang.String state, @NotNull()
    java.lang.String city, @NotNull()
    java.lang.String zip, @NotNull()
    java.lang.String position, @NotNull()
    java.lang.String skype, @NotNull()
    java.lang.String zoom, @NotNull()
    java.lang.String addressLine1, @NotNull()
    java.lang.String addressLine2, @NotNull()
    java.lang.String avatar) {
        super();
        // Every check runs before any field is assigned, so a null in any argument throws without
        // leaving a partly built object, and the message names the offending parameter.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(faxNumber, "faxNumber");
        Intrinsics.checkNotNullParameter(passwordModifiedAt, "passwordModifiedAt");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(zip, "zip");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(skype, "skype");
        Intrinsics.checkNotNullParameter(zoom, "zoom");
        Intrinsics.checkNotNullParameter(addressLine1, "addressLine1");
        Intrinsics.checkNotNullParameter(addressLine2, "addressLine2");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.id = id;
        this.phoneNumber = phoneNumber;
        this.faxNumber = faxNumber;
        this.passwordModifiedAt = passwordModifiedAt;
        this.createdAt = createdAt;
        this.country = country;
        this.state = state;
        this.city = city;
        this.zip = zip;
        this.position = position;
        this.skype = skype;
        this.zoom = zoom;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.avatar2 = avatar;
    }
    
    @java.lang.Override()
    public boolean equals(@androidx.annotation.Nullable()
    java.lang.Object other) {
        // Identity returns true at once. Otherwise other must be a ProfileLocal, which a null
        // fails, and every field must match by String equality. The && chain stops at the first
        // field that differs.
        if (this != other) {
            if (other instanceof ProfileLocal) {
                ProfileLocal profile = (ProfileLocal) other;
                if (Intrinsics.areEqual(id, profile.id) && Intrinsics.areEqual(phoneNumber, profile.phoneNumber)
                        && Intrinsics.areEqual(faxNumber, profile.faxNumber)
                        && Intrinsics.areEqual(passwordModifiedAt, profile.passwordModifiedAt)
                        && Intrinsics.areEqual(createdAt, profile.createdAt)
                        && Intrinsics.areEqual(country, profile.country) && Intrinsics.areEqual(state, profile.state)
                        && Intrinsics.areEqual(city, profile.city) && Intrinsics.areEqual(zip, profile.zip)
                        && Intrinsics.areEqual(position, profile.position) && Intrinsics.areEqual(skype, profile.skype)
                        && Intrinsics.areEqual(zoom, profile.zoom)
                        && Intrinsics.areEqual(addressLine1, profile.addressLine1)
                        && Intrinsics.areEqual(addressLine2, profile.addressLine2)
                        && Intrinsics.areEqual(avatar2, profile.avatar2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds each field's hash with multiplier 31 in the same order that equals compares the
        // fields, so equal objects get equal hashes. Overflow wraps silently in int arithmetic.
        // With only two fields whose hashes were 2 and 3, the result would be 2*31+3 = 65.
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = result * 31 + (faxNumber != null ? faxNumber.hashCode() : 0);
        result = result * 31 + (passwordModifiedAt != null ? passwordModifiedAt.hashCode() : 0);
        result = result * 31 + (createdAt != null ? createdAt.hashCode() : 0);
        result = result * 31 + (country != null ? country.hashCode() : 0);
        result = result * 31 + (state != null ? state.hashCode() : 0);
        result = result * 31 + (city != null ? city.hashCode() : 0);
        result = result * 31 + (zip != null ? zip.hashCode() : 0);
        result = result * 31 + (position != null ? position.hashCode() : 0);
        result = result * 31 + (skype != null ? skype.hashCode() : 0);
        result = result * 31 + (zoom != null ? zoom.hashCode() : 0);
        result = result * 31 + (addressLine1 != null ? addressLine1.hashCode() : 0);
        result = result * 31 + (addressLine2 != null ? addressLine2.hashCode() : 0);
        result = result * 31 + (avatar2 != null ? avatar2.hashCode() : 0);
        return result;
    }
    
    @java.lang.Override()
    @NotNull()
    public java.lang.String toString() {
        // Includes every field, among them the phone and fax numbers and the address lines, so any
        // log that prints this string records all of them.
        return "ProfileLocal(id=" + id + ", phoneNumber=" + phoneNumber + ", faxNumber=" + faxNumber
                + ", passwordModifiedAt=" + passwordModifiedAt + ", createdAt=" + createdAt + ", country=" + country
                + ", state=" + state + ", city=" + city + ", zip=" + zip + ", position=" + position + ", skype="
                + skype + ", zoom=" + zoom + ", addressLine1=" + addressLine1 + ", addressLine2=" + addressLine2
                + ", avatar=" + avatar2 + ")";
    }
}
