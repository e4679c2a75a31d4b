/*
 * Holds one contact as an immutable value: twenty strings covering identity, names, phone and fax,
 * company, address and timestamps, plus four booleans, a count and a page. It is an Android
 * Parcelable: writeToParcel emits the twenty strings and then six ints, and ContactLocalCreator
 * reads them back in the same order, so the two must change together. getDisplayName and
 * isManualSource derive values from the stored fields. equals and hashCode cover all twenty-six
 * fields, reading id, page and the last flag through getLabel, getPage and isSelected.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactLocal implements AccountRecord {
    /**
     * Identifier returned by getLabel and written first to the parcel.
     */
    private final String contactId;
    private final String email;
    private final String username;
    private final String source;
    private final String firstName;
    private final String lastName;
    private final String phoneNumber;
    private final String phoneFormatted;
    private final String faxNumber;
    private final String faxFormatted;
    private final String company;
    private final String position;
    private final String country;
    private final String state;
    private final String city;
    private final String avatar;
    private final String addressLine1;
    private final String addressLine2;
    private final String createdAt;
    private final String updatedAt;
    private final boolean isMember;
    private final int count;
    private final boolean isJustCreated;
    private final boolean isCurrentUser;
    private final int page;
    private final boolean contactFlag;
    /**
     * Android looks up this exact name when it reads a ContactLocal from a Parcel.
     */
    public static final Parcelable.Creator<ContactLocal> CREATOR = new ContactLocalCreator();

    @Override
    public boolean isSelected() {
        // Reports contactFlag, the last field written to and read from the parcel.
        return this.contactFlag;
    }

    public final boolean isManualSource() {
        // True only for the exact, case-sensitive values "MANUAL" or "BATCH"; any other source,
        // including a lowercase spelling, gives false.
        return Intrinsics.areEqual(this.source, "MANUAL") || Intrinsics.areEqual(this.source, "BATCH");
    }

    public final String getDisplayName() {
        // Falls back to username only when both names are blank (empty or whitespace only).
        // Otherwise it joins them with one space even if one is blank, so firstName "X" with a
        // blank lastName gives "X " with a trailing space.
        return StringsKt.isBlank(this.firstName) && StringsKt.isBlank(this.lastName) ? this.username : this.firstName + ' ' + this.lastName;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    @Override
    public String getLabel() {
        // The contact id serves as the label used by toString, equals and hashCode.
        return this.contactId;
    }

    public final String getEmail() {
        return this.email;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring that the parcel contents hold no file descriptors.
        return 0;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public int getPage() {
        return this.page;
    }

    public final boolean isCurrentUser() {
        return this.isCurrentUser;
    }

    public final boolean isMember() {
        return this.isMember;
    }

    // Uses true for contactFlag when its bit is set in mask.
    public ContactLocal(String contactId, String email, String username, String source, String firstName, String lastName, String phoneNumber, String phoneFormatted, String faxNumber, String faxFormatted, String company, String position, String country, String state, String city, String avatar, String addressLine1, String addressLine2, String createdAt, String updatedAt, boolean isMember, int count, boolean isJustCreated, boolean isCurrentUser, int page, boolean contactFlag, int mask, DefaultConstructorMarker marker) {
        // The contactFlag bit is 33554432, which is 1 shifted left by 25, the position of
        // contactFlag as the twenty-sixth argument. No other bit is read, so every other argument
        // is passed through unchanged and must already satisfy the null checks.
        this(contactId, email, username, source, firstName, lastName, phoneNumber, phoneFormatted, faxNumber, faxFormatted, company, position, country, state, city, avatar, addressLine1, addressLine2, createdAt, updatedAt, isMember, count, isJustCreated, isCurrentUser, page, (mask & 33554432) != 0 ? true : contactFlag);
    }

    public ContactLocal(String contactId, String email, String username, String source, String firstName, String lastName, String phoneNumber, String phoneFormatted, String faxNumber, String faxFormatted, String company, String position, String country, String state, String city, String avatar, String addressLine1, String addressLine2, String createdAt, String updatedAt, boolean isMember, int count, boolean isJustCreated, boolean isCurrentUser, int page, boolean contactFlag) {
        // Every string must be non-null or construction fails here; the check for contactId
        // reports the name "id", and the ints and booleans are not checked.
        Intrinsics.checkNotNullParameter(contactId, "id");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(phoneFormatted, "phoneFormatted");
        Intrinsics.checkNotNullParameter(faxNumber, "faxNumber");
        Intrinsics.checkNotNullParameter(faxFormatted, "faxFormatted");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(addressLine1, "addressLine1");
        Intrinsics.checkNotNullParameter(addressLine2, "addressLine2");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        // Fields are final and assigned once, so an instance never changes after construction.
        this.contactId = contactId;
        this.email = email;
        this.username = username;
        this.source = source;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.phoneFormatted = phoneFormatted;
        this.faxNumber = faxNumber;
        this.faxFormatted = faxFormatted;
        this.company = company;
        this.position = position;
        this.country = country;
        this.state = state;
        this.city = city;
        this.avatar = avatar;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.isMember = isMember;
        this.count = count;
        this.isJustCreated = isJustCreated;
        this.isCurrentUser = isCurrentUser;
        this.page = page;
        this.contactFlag = contactFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Strings are written in field declaration order. ContactLocalCreator reads exactly twenty
        // strings before the first int, so inserting or moving one here must be mirrored there.
        parcel.writeString(this.contactId);
        parcel.writeString(this.email);
        parcel.writeString(this.username);
        parcel.writeString(this.source);
        parcel.writeString(this.firstName);
        parcel.writeString(this.lastName);
        parcel.writeString(this.phoneNumber);
        parcel.writeString(this.phoneFormatted);
        parcel.writeString(this.faxNumber);
        parcel.writeString(this.faxFormatted);
        parcel.writeString(this.company);
        parcel.writeString(this.position);
        parcel.writeString(this.country);
        parcel.writeString(this.state);
        parcel.writeString(this.city);
        parcel.writeString(this.avatar);
        parcel.writeString(this.addressLine1);
        parcel.writeString(this.addressLine2);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.updatedAt);
        // Booleans travel as 1 or 0 ints, interleaved with count and page in this order: isMember,
        // count, isJustCreated, isCurrentUser, page, contactFlag.
        parcel.writeInt(this.isMember ? 1 : 0);
        parcel.writeInt(this.count);
        parcel.writeInt(this.isJustCreated ? 1 : 0);
        parcel.writeInt(this.isCurrentUser ? 1 : 0);
        parcel.writeInt(this.page);
        parcel.writeInt(this.contactFlag ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels isJustCreated as justCreated and contactFlag as isContact.
        return "ContactLocal(id=" + this.getLabel() + ", email=" + this.email + ", username=" + this.username + ", source=" + this.source + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", phoneNumber=" + this.phoneNumber + ", phoneFormatted=" + this.phoneFormatted + ", faxNumber=" + this.faxNumber + ", faxFormatted=" + this.faxFormatted + ", company=" + this.company + ", position=" + this.position + ", country=" + this.country + ", state=" + this.state + ", city=" + this.city + ", avatar=" + this.avatar + ", addressLine1=" + this.addressLine1 + ", addressLine2=" + this.addressLine2 + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", isMember=" + this.isMember + ", count=" + this.count + ", justCreated=" + this.isJustCreated + ", isCurrentUser=" + this.isCurrentUser + ", page=" + this.getPage() + ", isContact=" + this.isSelected() + ")";
    }

    @Override
    public int hashCode() {
        String label = this.getLabel();
        // Builds the hash by adding each field and then multiplying by 31, in declaration order,
        // the same order in which equals compares the fields.
        int result = (label != null ? label.hashCode() : 0) * 31;
        String value = this.email;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.username;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.source;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.firstName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastName;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phoneNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.phoneFormatted;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.faxNumber;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.faxFormatted;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.company;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.position;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.country;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.state;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.city;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.avatar;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.addressLine1;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.addressLine2;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.createdAt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.updatedAt;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // Booleans add 1 or 0; for example, with isMember true and count 5 this step gives
        // ((result + 1) * 31 + 5) * 31.
        result = ((result + (this.isMember ? 1 : 0)) * 31 + this.count) * 31;
        result = (result + (this.isJustCreated ? 1 : 0)) * 31;
        result = ((result + (this.isCurrentUser ? 1 : 0)) * 31 + this.getPage()) * 31;
        // The final term is not multiplied, so two contacts differing only in contactFlag have
        // hashes that differ by exactly 1.
        return result + (this.isSelected() ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true without comparing any fields.
        if (this != other) {
            // Any other type, and null, gives false, since instanceof is false for null.
            if (other instanceof ContactLocal) {
                ContactLocal that = (ContactLocal)other;
                // Strings are compared with Intrinsics.areEqual, which uses equals and treats two
                // nulls as equal; evaluation stops at the first field that differs.
                return Intrinsics.areEqual(this.getLabel(), that.getLabel()) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.firstName, that.firstName) && Intrinsics.areEqual(this.lastName, that.lastName) && Intrinsics.areEqual(this.phoneNumber, that.phoneNumber) && Intrinsics.areEqual(this.phoneFormatted, that.phoneFormatted) && Intrinsics.areEqual(this.faxNumber, that.faxNumber) && Intrinsics.areEqual(this.faxFormatted, that.faxFormatted) && Intrinsics.areEqual(this.company, that.company) && Intrinsics.areEqual(this.position, that.position) && Intrinsics.areEqual(this.country, that.country) && Intrinsics.areEqual(this.state, that.state) && Intrinsics.areEqual(this.city, that.city) && Intrinsics.areEqual(this.avatar, that.avatar) && Intrinsics.areEqual(this.addressLine1, that.addressLine1) && Intrinsics.areEqual(this.addressLine2, that.addressLine2) && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.updatedAt, that.updatedAt) && this.isMember == that.isMember && this.count == that.count && this.isJustCreated == that.isJustCreated && this.isCurrentUser == that.isCurrentUser && this.getPage() == that.getPage() && this.isSelected() == that.isSelected();
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public static final class ContactLocalCreator implements Parcelable.Creator<ContactLocal> {
        @Override
        public final ContactLocal createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Relies on Java's left-to-right argument evaluation: twenty readString calls fill the
            // strings in write order, and the six readInt calls then give isMember, count,
            // isJustCreated, isCurrentUser, page and contactFlag, with any nonzero value read as
            // true.
            return new ContactLocal(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt(), in.readInt() != 0, in.readInt() != 0, in.readInt(), in.readInt() != 0);
        }

        @Override
        public final ContactLocal[] newArray(int size) {
            // Used by Parcel to allocate arrays of this type.
            return new ContactLocal[size];
        }
    }
}
