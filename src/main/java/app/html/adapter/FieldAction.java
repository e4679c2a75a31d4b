/*
 * Defines the user actions a form field can raise as a fixed set of immutable value types. The
 * private constructors let only the nested classes extend FieldAction and AttachmentAction. Each
 * variant passes its payload to the base constructor and also keeps its own, narrower typed copy.
 * It then overrides getData with that narrower return type, so code holding the base type still
 * reaches the field through getData. Equality, hashing and toString work by value over the
 * constructor arguments, so two actions built from equal arguments compare equal, hash alike and
 * print alike.
 */
package app.html.adapter;

import android.net.Uri;

import app.attachment.list.Attachment;
import app.attachment.list.HtmlAttachmentUiItem;
import app.form.datetime.HtmlDateTimeUiItem;
import app.htmltable.item.HtmlTableUiItem;
import app.htmltable.matrix.HtmlMatrixItem;
import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData;
import mivaren.MivaRenField;
import kotlin.jvm.internal.Intrinsics;

public abstract class FieldAction {
    /**
     * Payload as the common HtmlField type; each variant passes the same object here and to its
     * own typed field.
     */
    private final HtmlField data;

    /**
     * Private, so the only subclasses are the nested ones in this class.
     */
    private FieldAction(final HtmlField data) {
        this.data = data;
    }

    /**
     * Base accessor typed as HtmlField; each variant overrides it with a covariant return of its
     * own payload type, for example OpenTable returns HtmlTableUiItem.
     */
    public HtmlField getData() {
        return data;
    }

    /**
     * Groups the actions on an attachment field; every variant carries the HtmlAttachmentUiItem it
     * acts on, so a handler can take any AttachmentAction and read the item without a cast.
     */
    public abstract static class AttachmentAction extends FieldAction {
        /**
         * Kept next to the base copy so getData can return the narrower attachment type; each
         * variant shadows it again with its own field.
         */
        private final HtmlAttachmentUiItem data;

        /**
         * Private, so only the attachment variants nested here can extend it.
         */
        private AttachmentAction(final HtmlAttachmentUiItem data) {
            super(data);
            this.data = data;
        }

        @Override
        public HtmlAttachmentUiItem getData() {
            return data;
        }

        /**
         * Carries one attachment and the item it belongs to; both are required and both take part
         * in equality, hashing and toString.
         */
        public static final class Download extends AttachmentAction {
            private final Attachment attachmentFile;
            private final HtmlAttachmentUiItem data;

            public Download(final Attachment attachmentFile, final HtmlAttachmentUiItem data) {
                super(data);
                // A null argument throws here, naming the parameter, but only after super(data)
                // has run; since the fields are final and set after these checks, the null
                // branches in hashCode are never taken for an instance built here.
                Intrinsics.checkNotNullParameter(attachmentFile, "attachmentFile");
                Intrinsics.checkNotNullParameter(data, "data");
                this.attachmentFile = attachmentFile;
                this.data = data;
            }

            @Override
            public HtmlAttachmentUiItem getData() {
                return data;
            }

            public final Attachment getAttachmentFile() {
                return attachmentFile;
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                // The class is final and matched with instanceof, so a Delete, Reload or View
                // holding the same attachment and item is never equal to a Download.
                if (other instanceof Download) {
                    final Download download = (Download) other;
                    // Intrinsics.areEqual is a null-safe equals; it compares the attachment first,
                    // then the item.
                    if (Intrinsics.areEqual(attachmentFile, download.attachmentFile) && Intrinsics.areEqual(getData(), download.getData())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                final Attachment attachment = attachmentFile;
                // Combines the hashes with a multiplier of 31 in int arithmetic, which may wrap:
                // an attachment hash of 2 and an item hash of 5 give 2 * 31 + 5 = 67.
                int result = (attachment != null ? attachment.hashCode() : 0) * 31;
                final HtmlAttachmentUiItem data = getData();
                return result + (data != null ? data.hashCode() : 0);
            }

            @Override
            public String toString() {
                // Prints the variant name with both fields, so log lines tell the attachment
                // variants apart even when their fields are equal.
                return "Download(attachmentFile=" + attachmentFile + ", data=" + getData() + ")";
            }
        }

        /**
         * Same fields, null checks and value rules as Download, but a separate type, so the two
         * never compare equal.
         */
        public static final class Delete extends AttachmentAction {
            private final Attachment attachmentFile;
            private final HtmlAttachmentUiItem data;

            public Delete(final Attachment attachmentFile, final HtmlAttachmentUiItem data) {
                super(data);
                Intrinsics.checkNotNullParameter(attachmentFile, "attachmentFile");
                Intrinsics.checkNotNullParameter(data, "data");
                this.attachmentFile = attachmentFile;
                this.data = data;
            }

            @Override
            public HtmlAttachmentUiItem getData() {
                return data;
            }

            public final Attachment getAttachmentFile() {
                return attachmentFile;
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                // Only another Delete can match, even against an action of a different variant
                // built from the same attachment and item.
                if (other instanceof Delete) {
                    final Delete delete = (Delete) other;
                    if (Intrinsics.areEqual(attachmentFile, delete.attachmentFile) && Intrinsics.areEqual(getData(), delete.getData())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                final Attachment attachment = attachmentFile;
                int result = (attachment != null ? attachment.hashCode() : 0) * 31;
                final HtmlAttachmentUiItem data = getData();
                return result + (data != null ? data.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Delete(attachmentFile=" + attachmentFile + ", data=" + getData() + ")";
            }
        }

        /**
         * Carries an attachment and its item like Download; only the field name differs, which
         * shows in getFile and in the toString label.
         */
        public static final class CancelUpload extends AttachmentAction {
            private final Attachment file;
            private final HtmlAttachmentUiItem data;

            public CancelUpload(final Attachment file, final HtmlAttachmentUiItem data) {
                super(data);
                Intrinsics.checkNotNullParameter(file, "file");
                Intrinsics.checkNotNullParameter(data, "data");
                this.file = file;
                this.data = data;
            }

            @Override
            public HtmlAttachmentUiItem getData() {
                return data;
            }

            public final Attachment getFile() {
                return file;
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof CancelUpload) {
                    final CancelUpload cancelUpload = (CancelUpload) other;
                    // Compares file before the item; only another CancelUpload can be equal.
                    if (Intrinsics.areEqual(file, cancelUpload.file) && Intrinsics.areEqual(getData(), cancelUpload.getData())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                final Attachment attachment = file;
                int result = (attachment != null ? attachment.hashCode() : 0) * 31;
                final HtmlAttachmentUiItem data = getData();
                return result + (data != null ? data.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "CancelUpload(file=" + file + ", data=" + getData() + ")";
            }
        }

        /**
         * Carries an attachment and its item like Download; being its own final type, it is told
         * apart by class rather than by a flag.
         */
        public static final class Reload extends AttachmentAction {
            private final Attachment attachmentFile;
            private final HtmlAttachmentUiItem data;

            public Reload(final Attachment attachmentFile, final HtmlAttachmentUiItem data) {
                super(data);
                Intrinsics.checkNotNullParameter(attachmentFile, "attachmentFile");
                Intrinsics.checkNotNullParameter(data, "data");
                this.attachmentFile = attachmentFile;
                this.data = data;
            }

            @Override
            public HtmlAttachmentUiItem getData() {
                return data;
            }

            public final Attachment getAttachmentFile() {
                return attachmentFile;
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof Reload) {
                    final Reload reload = (Reload) other;
                    if (Intrinsics.areEqual(attachmentFile, reload.attachmentFile) && Intrinsics.areEqual(getData(), reload.getData())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                final Attachment attachment = attachmentFile;
                int result = (attachment != null ? attachment.hashCode() : 0) * 31;
                final HtmlAttachmentUiItem data = getData();
                return result + (data != null ? data.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Reload(attachmentFile=" + attachmentFile + ", data=" + getData() + ")";
            }
        }

        /**
         * Unlike the other attachment variants, it holds no Attachment; it carries a document id
         * string and an android.net.Uri plus the item, and all three are required.
         */
        public static final class UploadFile extends AttachmentAction {
            private final String docId;
            private final Uri uri;
            private final HtmlAttachmentUiItem data;

            public UploadFile(final String docId, final Uri uri, final HtmlAttachmentUiItem data) {
                super(data);
                Intrinsics.checkNotNullParameter(docId, "docId");
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(data, "data");
                this.docId = docId;
                this.uri = uri;
                this.data = data;
            }

            @Override
            public HtmlAttachmentUiItem getData() {
                return data;
            }

            public final String getDocId() {
                return docId;
            }

            public final Uri getUri() {
                return uri;
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof UploadFile) {
                    final UploadFile uploadFile = (UploadFile) other;
                    // All three fields must match, compared in constructor order; two uploads of
                    // the same Uri under different docIds are unequal.
                    if (Intrinsics.areEqual(docId, uploadFile.docId) && Intrinsics.areEqual(uri, uploadFile.uri) && Intrinsics.areEqual(getData(), uploadFile.getData())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Folds the three hashes in order: docId 1, uri 2 and item 3 give (1 * 31 + 2) *
                // 31 + 3 = 1026.
                final String str = docId;
                int result = (str != null ? str.hashCode() : 0) * 31;
                final Uri uri = this.uri;
                result = (result + (uri != null ? uri.hashCode() : 0)) * 31;
                final HtmlAttachmentUiItem data = getData();
                return result + (data != null ? data.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "UploadFile(docId=" + docId + ", uri=" + uri + ", data=" + getData() + ")";
            }
        }

        /**
         * Carries only the item, so two PickFile actions for equal items are equal.
         */
        public static final class PickFile extends AttachmentAction {
            private final HtmlAttachmentUiItem data;

            public PickFile(final HtmlAttachmentUiItem data) {
                super(data);
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            @Override
            public HtmlAttachmentUiItem getData() {
                return data;
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof PickFile) {
                    final PickFile pickFile = (PickFile) other;
                    if (Intrinsics.areEqual(getData(), pickFile.getData())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                final HtmlAttachmentUiItem data = getData();
                // With one field, the hash is simply the item's hash, with no 31 multiplier.
                return data != null ? data.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "PickFile(data=" + getData() + ")";
            }
        }

        /**
         * Carries an attachment and its item; both take part in equality and hashing, as in
         * Download.
         */
        public static final class View extends AttachmentAction {
            private final Attachment attachmentFile;
            private final HtmlAttachmentUiItem data;

            public View(final Attachment attachmentFile, final HtmlAttachmentUiItem data) {
                super(data);
                Intrinsics.checkNotNullParameter(attachmentFile, "attachmentFile");
                Intrinsics.checkNotNullParameter(data, "data");
                this.attachmentFile = attachmentFile;
                this.data = data;
            }

            @Override
            public HtmlAttachmentUiItem getData() {
                return data;
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (other instanceof View) {
                    final View view = (View) other;
                    // The attachment takes part in equality, so two Views of different attachments
                    // in the same item are unequal.
                    if (Intrinsics.areEqual(attachmentFile, view.attachmentFile) && Intrinsics.areEqual(getData(), view.getData())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                final Attachment attachment = attachmentFile;
                int result = (attachment != null ? attachment.hashCode() : 0) * 31;
                final HtmlAttachmentUiItem data = getData();
                return result + (data != null ? data.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "View(attachmentFile=" + attachmentFile + ", data=" + getData() + ")";
            }
        }
    }

    /**
     * The only variant whose payload is typed as plain HtmlField, so any field can raise it;
     * equality then rests on HtmlField.equals, which ignores label.
     */
    public static final class SimpleClick extends FieldAction {
        private final HtmlField data;

        public SimpleClick(final HtmlField data) {
            super(data);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public HtmlField getData() {
            return data;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof SimpleClick) {
                final SimpleClick simpleClick = (SimpleClick) other;
                if (Intrinsics.areEqual(getData(), simpleClick.getData())) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            final HtmlField data = getData();
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Unless the field overrides toString, the data part prints as the field's simple
            // class name and key, from HtmlField.toString.
            return "SimpleClick(data=" + getData() + ")";
        }
    }

    /**
     * Carries a table item; getData narrows to HtmlTableUiItem, and equality and hashing delegate
     * to that item.
     */
    public static final class OpenTable extends FieldAction {
        private final HtmlTableUiItem data;

        public OpenTable(final HtmlTableUiItem data) {
            super(data);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public HtmlTableUiItem getData() {
            return data;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof OpenTable) {
                final OpenTable openTable = (OpenTable) other;
                if (Intrinsics.areEqual(getData(), openTable.getData())) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            final HtmlTableUiItem data = getData();
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "OpenTable(data=" + getData() + ")";
        }
    }

    /**
     * Carries a matrix item; equality and hashing delegate to HtmlMatrixItem's equals and
     * hashCode.
     */
    public static final class OpenMatrix extends FieldAction {
        private final HtmlMatrixItem data;

        public OpenMatrix(final HtmlMatrixItem data) {
            super(data);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public HtmlMatrixItem getData() {
            return data;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof OpenMatrix) {
                final OpenMatrix openMatrix = (OpenMatrix) other;
                if (Intrinsics.areEqual(getData(), openMatrix.getData())) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            final HtmlMatrixItem data = getData();
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "OpenMatrix(data=" + getData() + ")";
        }
    }

    /**
     * Carries a date-time item plus a required subtitle string; both take part in equality, so the
     * same item with another subtitle is a different action.
     */
    public static final class PickDateTime extends FieldAction {
        private final HtmlDateTimeUiItem data;
        private final String subtitle;

        public PickDateTime(final HtmlDateTimeUiItem data, final String subtitle) {
            super(data);
            Intrinsics.checkNotNullParameter(data, "data");
            // A null subtitle throws; an empty string is accepted and is equal only to another
            // empty subtitle.
            Intrinsics.checkNotNullParameter(subtitle, "subtitle");
            this.data = data;
            this.subtitle = subtitle;
        }

        @Override
        public HtmlDateTimeUiItem getData() {
            return data;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof PickDateTime) {
                final PickDateTime pickDateTime = (PickDateTime) other;
                if (Intrinsics.areEqual(getData(), pickDateTime.getData()) && Intrinsics.areEqual(subtitle, pickDateTime.subtitle)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            final HtmlDateTimeUiItem data = getData();
            // Hashes the item first, then the subtitle: an item hash of 4 and a subtitle hash of 7
            // give 4 * 31 + 7 = 131.
            int result = (data != null ? data.hashCode() : 0) * 31;
            final String subtitle = this.subtitle;
            return result + (subtitle != null ? subtitle.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PickDateTime(data=" + getData() + ", subtitle=" + subtitle + ")";
        }
    }

    /**
     * Passing the payload to super(data) requires YoutubeFieldData to be an HtmlField; equality
     * and hashing delegate to it.
     */
    public static final class OpenFullscreenYoutube extends FieldAction {
        private final YoutubeFieldData data;

        public OpenFullscreenYoutube(final YoutubeFieldData data) {
            super(data);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public YoutubeFieldData getData() {
            return data;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof OpenFullscreenYoutube) {
                final OpenFullscreenYoutube openFullscreenYoutube = (OpenFullscreenYoutube) other;
                if (Intrinsics.areEqual(getData(), openFullscreenYoutube.getData())) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            final YoutubeFieldData data = getData();
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "OpenFullscreenYoutube(data=" + getData() + ")";
        }
    }

    /**
     * Single-field action. Equality and hash follow MivaRenField.
     */
    public static final class SelectSignature extends FieldAction {
        /**
         * Stored with its own type so getData can return MivaRenField; super(data) accepting it
         * shows MivaRenField is an HtmlField.
         */
        private final MivaRenField data;

        public SelectSignature(final MivaRenField data) {
            super(data);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public MivaRenField getData() {
            return data;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof SelectSignature) {
                final SelectSignature selectSignature = (SelectSignature) other;
                if (Intrinsics.areEqual(getData(), selectSignature.getData())) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            final MivaRenField data = getData();
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SelectSignature(data=" + getData() + ")";
        }
    }
}
