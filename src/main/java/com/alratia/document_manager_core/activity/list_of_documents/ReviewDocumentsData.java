/*
 * Packs a current document id, an info flag and a message into a Parcelable value. writeToParcel
 * and createFromParcel use the same order: the id string, then the flag as an int, then the
 * message string. The main constructor rejects a null id or message, and the marker constructor
 * substitutes defaults for the last two arguments.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewDocumentsData implements Parcelable {
    public static final Creator<ReviewDocumentsData> CREATOR = new ReviewDocumentsDataCreator();
    private final String currentDocId;
    private final boolean showInfo;
    private final String message;

    public ReviewDocumentsData(String currentDocId, boolean showInfo, String message) {
        Intrinsics.checkNotNullParameter(currentDocId, "currentDocId");
        Intrinsics.checkNotNullParameter(message, "message");
        this.currentDocId = currentDocId;
        this.showInfo = showInfo;
        this.message = message;
    }

    // Default-argument bridge: bit 2 defaults showInfo to false, bit 4 defaults message to "".
    public ReviewDocumentsData(String currentDocId, boolean showInfo, String message, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested because currentDocId has no default and is always taken as passed.
        this(currentDocId, (mask & 2) != 0 ? false : showInfo, (mask & 4) != 0 ? "" : message);
    }

    public final String getCurrentDocId() {
        return this.currentDocId;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getShowInfo() {
        return this.showInfo;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReviewDocumentsData) {
            ReviewDocumentsData reviewDocumentsData = (ReviewDocumentsData) obj;
            if (Intrinsics.areEqual(this.currentDocId, reviewDocumentsData.currentDocId) && this.showInfo == reviewDocumentsData.showInfo && Intrinsics.areEqual(this.message, reviewDocumentsData.message)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Example: with a currentDocId hash of h, showInfo true and a message hash of m, the result is
     * (h*31+1)*31+m, which is 961h+31+m.
     */
    public int hashCode() {
        String docId = this.currentDocId;
        int docIdHash = (docId != null ? docId.hashCode() : 0) * 31;
        int showInfoHash = (docIdHash + (this.showInfo ? 1 : 0)) * 31;
        String msg = this.message;
        return showInfoHash + (msg != null ? msg.hashCode() : 0);
    }

    public String toString() {
        return "ReviewDocumentsData(currentDocId=" + this.currentDocId + ", showInfo=" + this.showInfo + ", message=" + this.message + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.currentDocId);
        // The flag goes out as 1 or 0; on reading, any nonzero int becomes true.
        parcel.writeInt(this.showInfo ? 1 : 0);
        parcel.writeString(this.message);
    }

    public static final class ReviewDocumentsDataCreator implements Creator<ReviewDocumentsData> {
        @Override
        public final ReviewDocumentsData[] newArray(int size) {
            return new ReviewDocumentsData[size];
        }

        @Override
        public final ReviewDocumentsData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, which matches the write order; if either
            // string reads back as null, the constructor throws.
            return new ReviewDocumentsData(in.readString(), in.readInt() != 0, in.readString());
        }
    }
}
