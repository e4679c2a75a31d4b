/*
 * Converts the API Profile entity into a ProfileLocal by reading its fifteen getters and putting
 * an empty string in place of each null. That substitution is what keeps the ProfileLocal
 * constructor's non-null checks from throwing on incomplete API data. The conversion runs one way
 * only and loses the difference between a missing value and an empty one.
 */
package app.model.local;

import com.alratia.apiairslate.models.entities.user.Profile;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ProfileMapperKt {
    
    @NotNull()
    public static final app.model.local.ProfileLocal toLocal(@NotNull()
    Profile $receiver) {
        // The receiver itself must not be null; the check message uses the name Kotlin gives an
        // extension function's receiver.
        Intrinsics.checkNotNullParameter($receiver, "$this$toLocal");
        String id = $receiver.getId();
        String phoneNumber = $receiver.getPhoneNumber();
        String faxNumber = $receiver.getFaxNumber();
        String passwordModifiedAt = $receiver.getPasswordModifiedAt();
        String createdAt = $receiver.getCreatedAt();
        String country = $receiver.getCountry();
        String state = $receiver.getState();
        String city = $receiver.getCity();
        String zip = $receiver.getZip();
        String position = $receiver.getPosition();
        String skype = $receiver.getSkype();
        String zoom = $receiver.getZoom();
        String addressLine1 = $receiver.getAddressLine1();
        String addressLine2 = $receiver.getAddressLine2();
        String avatar = $receiver.getAvatar();
        // The arguments follow the constructor's positional order. Because all of them are
        // Strings, a misordered argument would compile and, for example, put the fax number in the
        // phone slot.
        return new ProfileLocal(id == null ? "" : id,
                phoneNumber == null ? "" : phoneNumber,
                faxNumber == null ? "" : faxNumber,
                passwordModifiedAt == null ? "" : passwordModifiedAt,
                createdAt == null ? "" : createdAt,
                country == null ? "" : country,
                state == null ? "" : state,
                city == null ? "" : city,
                zip == null ? "" : zip,
                position == null ? "" : position,
                skype == null ? "" : skype,
                zoom == null ? "" : zoom,
                addressLine1 == null ? "" : addressLine1,
                addressLine2 == null ? "" : addressLine2,
                avatar != null ? avatar : "");
    }
}
