/*
 * Describes workspace access as a Parcelable with two variants: Granted, a singleton with no data,
 * and ForbiddenWorkspace, which carries an organization id and a user role. Each variant has its
 * own CREATOR and its own parcel layout, a single int for Granted and two strings for
 * ForbiddenWorkspace. The base writes no type tag, so a parcel must be read with the creator of
 * the variant that wrote it.
 */
package app.account;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkspaceAccess implements Parcelable {
    private WorkspaceAccess() {
    }

    /**
     * Called by both variants with a null marker to reach the private constructor; the marker is
     * ignored.
     */
    public WorkspaceAccess(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Granted extends WorkspaceAccess {
        public static final Granted INSTANCE;
        public static final Creator<Granted> CREATOR;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Writes 1 as a presence flag, which GrantedCreator turns back into INSTANCE.
            parcel.writeInt(1);
        }

        static {
            // INSTANCE is built before CREATOR, and both are set when Granted is first
            // initialised.
            INSTANCE = new Granted();
            CREATOR = new GrantedCreator();
        }

        private Granted() {
            super((DefaultConstructorMarker)null);
        }

        public static final class GrantedCreator implements Creator<Granted> {
            @Override
            public final Granted createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Returns the shared INSTANCE rather than a new object, so unparcelled values stay
                // reference-equal to it; reading a 0 gives null.
                return in.readInt() != 0 ? Granted.INSTANCE : null;
            }

            @Override
            public final Granted[] newArray(int size) {
                return new Granted[size];
            }
        }
    }

    public static final class ForbiddenWorkspace extends WorkspaceAccess {
        private final String organizationId;
        private final String userRole;
        public static final Creator<ForbiddenWorkspace> CREATOR = new ForbiddenWorkspaceCreator();

        public final String getOrganizationId() {
            return this.organizationId;
        }

        public final String getUserRole() {
            return this.userRole;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // organizationId goes first and userRole second, the order in which
            // ForbiddenWorkspaceCreator reads them back.
            parcel.writeString(this.organizationId);
            parcel.writeString(this.userRole);
        }

        public ForbiddenWorkspace(String organizationId, String userRole) {
            super((DefaultConstructorMarker)null);
            // super runs first as Java requires, then null strings are rejected, so both fields
            // are never null.
            Intrinsics.checkNotNullParameter(organizationId, "organizationId");
            Intrinsics.checkNotNullParameter(userRole, "userRole");
            this.organizationId = organizationId;
            this.userRole = userRole;
        }

        @Override
        public String toString() {
            return "ForbiddenWorkspace(organizationId=" + this.organizationId + ", userRole=" + this.userRole + ")";
        }

        @Override
        public int hashCode() {
            String value = this.organizationId;
            // For example, an organization hash of 2 and a role hash of 3 give 2 * 31 + 3 = 65.
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.userRole;
            return result + (value != null ? value.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ForbiddenWorkspace) {
                    ForbiddenWorkspace that = (ForbiddenWorkspace)other;
                    // Two instances are equal when both strings match, whatever their identity.
                    return Intrinsics.areEqual(this.organizationId, that.organizationId) && Intrinsics.areEqual(this.userRole, that.userRole);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public static final class ForbiddenWorkspaceCreator implements Creator<ForbiddenWorkspace> {
            @Override
            public final ForbiddenWorkspace createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // Left-to-right argument evaluation reads organizationId and then userRole; a null
                // read would fail the constructor's checks.
                return new ForbiddenWorkspace(in.readString(), in.readString());
            }

            @Override
            public final ForbiddenWorkspace[] newArray(int size) {
                // Used by Parcel to allocate arrays of this variant.
                return new ForbiddenWorkspace[size];
            }
        }
    }
}
