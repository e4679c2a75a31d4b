/*
 * Defines three final Parcelable actions on a document, ViewDocument, OpenSameDocument and
 * EditDocument, each carrying only a document id. The abstract base stores the id through a
 * private constructor that subclasses reach through the public marker constructor. Each subclass
 * also keeps its own copy and overrides getDocId to return it. Each subclass writes just that id
 * string to a Parcel, and its CREATOR rebuilds the instance by reading it back, so writeToParcel
 * and createFromParcel must stay in step. Equality and hashing depend on the concrete subclass
 * plus the id, so two different kinds of action on the same document are never equal.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentAction2 implements Parcelable {
    /**
     * Every subclass passes its id here and also stores it itself; all three override getDocId, so
     * callers see the subclass copy.
     */
    private final String docId;

    public String getDocId() {
        return this.docId;
    }

    private DocumentAction2(String docId) {
        this.docId = docId;
    }

    /**
     * Subclasses call this with a null marker; it only forwards to the private constructor, so the
     * extra parameter carries no data.
     */
    public DocumentAction2(String docId, DefaultConstructorMarker marker) {
        this(docId);
    }

    public static final class ViewDocument extends DocumentAction2 {
        private final String docId4;
        public static final Parcelable.Creator<ViewDocument> CREATOR = new ViewDocumentCreator();

        public ViewDocument(String docId) {
            super(docId, null);
            // The null check runs after super(), so a null id is briefly stored in the base field
            // before the constructor throws; no instance is returned in that case.
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docId4 = docId;
        }

        @Override // com.alratia.document_manager_core.activity.list_of_documents.DocumentAction2
        public String getDocId() {
            return this.docId4;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        /**
         * Because the classes are final and distinct, only another ViewDocument with an equal id
         * matches; an EditDocument for the same id is unequal.
         */
        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof ViewDocument) && Intrinsics.areEqual(getDocId(), ((ViewDocument) obj).getDocId()));
        }

        public int hashCode() {
            String docId = getDocId();
            if (docId != null) {
                return docId.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ViewDocument(docId=" + getDocId() + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.docId4);
        }

        public static final class ViewDocumentCreator implements Parcelable.Creator<ViewDocument> {
            @Override
            public final ViewDocument[] newArray(int size) {
                return new ViewDocument[size];
            }

            @Override
            public final ViewDocument createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // readString can return null when the parcel holds no string at this position; the
                // constructor then throws from its null check instead of building an action
                // without an id.
                return new ViewDocument(in.readString());
            }
        }
    }

    /**
     * Same layout and parcel format as ViewDocument, but equal only to another OpenSameDocument
     * with the same id.
     */
    public static final class OpenSameDocument extends DocumentAction2 {
        private final String docId3;
        public static final Parcelable.Creator<OpenSameDocument> CREATOR = new OpenSameDocumentCreator();

        public OpenSameDocument(String docId) {
            super(docId, null);
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docId3 = docId;
        }

        @Override // com.alratia.document_manager_core.activity.list_of_documents.DocumentAction2
        public String getDocId() {
            return this.docId3;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof OpenSameDocument) && Intrinsics.areEqual(getDocId(), ((OpenSameDocument) obj).getDocId()));
        }

        public int hashCode() {
            String docId = getDocId();
            if (docId != null) {
                return docId.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "OpenSameDocument(docId=" + getDocId() + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The single string written here is the only thing createFromParcel reads back.
            parcel.writeString(this.docId3);
        }

        public static final class OpenSameDocumentCreator implements Parcelable.Creator<OpenSameDocument> {
            @Override
            public final OpenSameDocument[] newArray(int size) {
                return new OpenSameDocument[size];
            }

            @Override
            public final OpenSameDocument createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                return new OpenSameDocument(in.readString());
            }
        }
    }

    /**
     * Same layout and parcel format as ViewDocument, but equal only to another EditDocument with
     * the same id.
     */
    public static final class EditDocument extends DocumentAction2 {
        private final String docId2;
        public static final Parcelable.Creator<EditDocument> CREATOR = new EditDocumentCreator();

        public EditDocument(String docId) {
            super(docId, null);
            Intrinsics.checkNotNullParameter(docId, "docId");
            this.docId2 = docId;
        }

        @Override // com.alratia.document_manager_core.activity.list_of_documents.DocumentAction2
        public String getDocId() {
            return this.docId2;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return this == obj || ((obj instanceof EditDocument) && Intrinsics.areEqual(getDocId(), ((EditDocument) obj).getDocId()));
        }

        public int hashCode() {
            String docId = getDocId();
            if (docId != null) {
                return docId.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "EditDocument(docId=" + getDocId() + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.docId2);
        }

        public static final class EditDocumentCreator implements Parcelable.Creator<EditDocument> {
            @Override
            public final EditDocument[] newArray(int size) {
                return new EditDocument[size];
            }

            @Override
            public final EditDocument createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // A null string read from the parcel makes the constructor throw rather than yield
                // an EditDocument without an id.
                return new EditDocument(in.readString());
            }
        }
    }
}
