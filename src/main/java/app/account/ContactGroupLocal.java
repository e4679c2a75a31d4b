/*
 * Holds one group entry as an immutable value (id, title, count, a flag and a page number) that
 * can be written to an Android Parcel and rebuilt through CREATOR. writeToParcel and
 * ContactGroupLocalCreator must agree on field order: id, title, count, the flag as an int, then
 * page. equals, hashCode and toString all cover the same five fields, reading id and flag through
 * getLabel and isSelected.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactGroupLocal implements AccountRecord {
    private final String groupId;
    private final String title;
    private final int count;
    private final boolean isContact;
    private final int page;
    /**
     * Android finds the creator through this public static field named CREATOR, so the name must
     * stay as it is.
     */
    public static final Parcelable.Creator<ContactGroupLocal> CREATOR = new ContactGroupLocalCreator();

    @Override
    public boolean isSelected() {
        return this.isContact;
    }

    public final int getCount() {
        return this.count;
    }

    public int getPage() {
        return this.page;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getLabel() {
        return this.groupId;
    }

    /**
     * A null id or title is rejected at once by the Kotlin null checks, so both string fields are
     * never null after construction.
     */
    public ContactGroupLocal(String id, String title, int count, boolean isContact, int page) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.groupId = id;
        this.title = title;
        this.count = count;
        this.isContact = isContact;
        this.page = page;
    }

    public ContactGroupLocal() {
        // Mask 31 is binary 11111, which sets all five bits, so the null arguments are discarded
        // and the record gets "" for id and title, count 0, flag false and page 0.
        this((String)null, (String)null, 0, false, 0, 31, (DefaultConstructorMarker)null);
    }

    // Uses the default value for every argument whose bit is set in mask.
    public ContactGroupLocal(String id, String title, int count, boolean isContact, int page, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 (bits 2 and 4) keeps id, flag and page but replaces title with ""
        // and count with 0.
        this((mask & 1) != 0 ? "" : id,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? 0 : count,
                (mask & 8) != 0 ? false : isContact,
                (mask & 16) != 0 ? 0 : page);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.groupId);
        parcel.writeString(this.title);
        parcel.writeInt(this.count);
        // The flag goes out as 1 or 0 because the creator reads it back with readInt() != 0.
        parcel.writeInt(this.isContact ? 1 : 0);
        parcel.writeInt(this.page);
    }

    @Override
    public String toString() {
        return "ContactGroupLocal(id=" + this.getLabel() + ", title=" + this.title + ", count=" + this.count + ", isContact=" + this.isSelected() + ", page=" + this.getPage() + ")";
    }

    @Override
    public int hashCode() {
        String label = this.getLabel();
        int result = (label != null ? label.hashCode() : 0) * 31;
        String title = this.title;
        // Each field is added and the running total is then multiplied by 31, in declaration
        // order, so reordering the steps changes every hash.
        result = ((result + (title != null ? title.hashCode() : 0)) * 31 + this.count) * 31;
        boolean selected = this.isSelected();
        byte selectedHash;
        if (selected) {
            selectedHash = 1;
        } else {
            selectedHash = 0;
        }

        // The flag adds 1 or 0 before the last multiply, and page is added without being
        // multiplied.
        return (result + selectedHash) * 31 + this.getPage();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContactGroupLocal) {
                ContactGroupLocal that = (ContactGroupLocal)other;
                // Intrinsics.areEqual compares the strings with equals and treats two nulls as
                // equal; the primitives are compared directly, and evaluation stops at the first
                // difference.
                return Intrinsics.areEqual(this.getLabel(), that.getLabel()) && Intrinsics.areEqual(this.title, that.title) && this.count == that.count && this.isSelected() == that.isSelected() && this.getPage() == that.getPage();
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public static final class ContactGroupLocalCreator implements Parcelable.Creator<ContactGroupLocal> {
        @Override
        public final ContactGroupLocal createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so these reads follow the write order in
            // writeToParcel; a null string read here would fail the constructor's checks.
            return new ContactGroupLocal(in.readString(), in.readString(), in.readInt(), in.readInt() != 0, in.readInt());
        }

        @Override
        public final ContactGroupLocal[] newArray(int size) {
            return new ContactGroupLocal[size];
        }
    }
}
