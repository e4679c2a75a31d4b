/*
 * Classifies an attachment by its file name into one of seven kinds, and each kind carries the
 * MIME type that Android's MimeTypeMap reports for the extension. The shared static factory takes
 * the extension, lowercases it and looks up its MIME type. It then tests the extension against the
 * FileExtensions lists in a fixed order to pick the subclass. Each subclass passes its own
 * ColorIds value up as the type id and gets an empty label. Equality and hash depend only on the
 * exact subclass and the MIME type, so the type id plays no part in them.
 */
package app.attachment.list;

import android.webkit.MimeTypeMap;

import app.forms.core.ColorIds;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

/**
 * The private constructor means only the nested classes below can extend this class, so the set of
 * kinds is closed at seven.
 */
public abstract class FileType {
    /**
     * This is the only instance of the factory. It is built through the marker constructor because
     * the no-argument one is private.
     */
    public static final FileTypeFactory factory = new FileTypeFactory(null);
    /**
     * This is set once from the subclass constructor and read through getTypeId; equals and
     * hashCode never look at it.
     */
    private final int typeId;
    private final String label;

    public final int getTypeId() {
        return typeId;
    }

    /**
     * This constructor is reached only through the marker constructor below.
     */
    private FileType(int typeId, String label) {
        this.typeId = typeId;
        this.label = label;
    }

    // Bit 2 of the mask selects an empty label
    FileType(int typeId, String label, int mask, DefaultConstructorMarker marker) {
        // Every subclass passes mask 2 and a null label, so for all seven kinds the stored label
        // is the empty string and never null.
        this(typeId, (mask & 2) != 0 ? "" : label);
    }

    /**
     * Each subclass returns the string fixed at construction. The factory passes an empty string
     * when the extension has no known MIME type, so callers must allow that.
     */
    public abstract String getMimeType();

    /**
     * The factory returns this kind for extensions found in the xml list.
     */
    public static final class AttachmentFileType extends FileType {
        private final String mimeType;
        @Override
        public String getMimeType() {
            return this.mimeType;
        }

        public AttachmentFileType(String mimeType) {
            super(ColorIds.attachment, null, 2, null);
            // The null check runs after the super call because Java requires super first. A null
            // mimeType still throws here before the field is set.
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            this.mimeType = mimeType;
        }

        public String toString() {
            return "Attachment(mimeType=" + this.getMimeType() + ")";
        }

        public int hashCode() {
            String value = this.getMimeType();
            // The constructor rejects null, so in practice this is just mimeType.hashCode(), which
            // matches equals comparing mimeType.
            return value != null ? value.hashCode() : 0;
        }

        /**
         * Two objects are equal only when both are this exact subclass with equal MIME types. For
         * example, an ImageFileType and an OtherFileType holding the same MIME string are never
         * equal to each other.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AttachmentFileType) {
                    AttachmentFileType that = (AttachmentFileType)other;
                    if (Intrinsics.areEqual(this.getMimeType(), that.getMimeType())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The factory returns this kind for extensions in the Excel list.
     */
    public static final class ExcelFileType extends FileType {
        private final String mimeType;
        @Override
        public String getMimeType() {
            return this.mimeType;
        }

        public ExcelFileType(String mimeType) {
            super(ColorIds.excel, null, 2, null);
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            this.mimeType = mimeType;
        }

        public String toString() {
            return "Excel(mimeType=" + this.getMimeType() + ")";
        }

        public int hashCode() {
            String value = this.getMimeType();
            return value != null ? value.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ExcelFileType) {
                    ExcelFileType that = (ExcelFileType)other;
                    if (Intrinsics.areEqual(this.getMimeType(), that.getMimeType())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The factory returns this kind for extensions in the image list, which is the first list
     * tested.
     */
    public static final class ImageFileType extends FileType {
        private final String mimeType;
        @Override
        public String getMimeType() {
            return this.mimeType;
        }

        public ImageFileType(String mimeType) {
            super(ColorIds.image, null, 2, null);
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            this.mimeType = mimeType;
        }

        public String toString() {
            return "Image(mimeType=" + this.getMimeType() + ")";
        }

        public int hashCode() {
            String value = this.getMimeType();
            return value != null ? value.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ImageFileType) {
                    ImageFileType that = (ImageFileType)other;
                    if (Intrinsics.areEqual(this.getMimeType(), that.getMimeType())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * This is the fallback kind for any extension that matches none of the six lists, including a
     * file name with no dot.
     */
    public static final class OtherFileType extends FileType {
        private final String mimeType;
        @Override
        public String getMimeType() {
            return this.mimeType;
        }

        public OtherFileType(String mimeType) {
            super(ColorIds.other, null, 2, null);
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            this.mimeType = mimeType;
        }

        public String toString() {
            return "Other(mimeType=" + this.getMimeType() + ")";
        }

        public int hashCode() {
            String value = this.getMimeType();
            return value != null ? value.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OtherFileType) {
                    OtherFileType that = (OtherFileType)other;
                    if (Intrinsics.areEqual(this.getMimeType(), that.getMimeType())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The factory returns this kind for extensions in the pdf list.
     */
    public static final class PdfFileType extends FileType {
        private final String mimeType;
        @Override
        public String getMimeType() {
            return this.mimeType;
        }

        public PdfFileType(String mimeType) {
            super(ColorIds.pdf, null, 2, null);
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            this.mimeType = mimeType;
        }

        public String toString() {
            return "PDF(mimeType=" + this.getMimeType() + ")";
        }

        public int hashCode() {
            String value = this.getMimeType();
            return value != null ? value.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PdfFileType) {
                    PdfFileType that = (PdfFileType)other;
                    if (Intrinsics.areEqual(this.getMimeType(), that.getMimeType())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The factory returns this kind for extensions in the presentation list.
     */
    public static final class PowerpointFileType extends FileType {
        private final String mimeType;
        @Override
        public String getMimeType() {
            return this.mimeType;
        }

        public PowerpointFileType(String mimeType) {
            super(ColorIds.powerpoint, null, 2, null);
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            this.mimeType = mimeType;
        }

        public String toString() {
            return "Powerpoint(mimeType=" + this.getMimeType() + ")";
        }

        public int hashCode() {
            String value = this.getMimeType();
            return value != null ? value.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof PowerpointFileType) {
                    PowerpointFileType that = (PowerpointFileType)other;
                    if (Intrinsics.areEqual(this.getMimeType(), that.getMimeType())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * The factory returns this kind for extensions in the Word list.
     */
    public static final class WordFileType extends FileType {
        private final String mimeType;
        @Override
        public String getMimeType() {
            return this.mimeType;
        }

        public WordFileType(String mimeType) {
            super(ColorIds.word, null, 2, null);
            Intrinsics.checkNotNullParameter(mimeType, "mimeType");
            this.mimeType = mimeType;
        }

        public String toString() {
            return "Word(mimeType=" + this.getMimeType() + ")";
        }

        public int hashCode() {
            String value = this.getMimeType();
            return value != null ? value.hashCode() : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WordFileType) {
                    WordFileType that = (WordFileType)other;
                    if (Intrinsics.areEqual(this.getMimeType(), that.getMimeType())) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * This class has no state of its own; each call builds a new FileType instance, so results
     * compare by equals and not by identity.
     */
    public static final class FileTypeFactory {
        public final FileType fromFileName(String file) {
            Intrinsics.checkNotNullParameter(file, "file");
            // substringAfterLast returns the text after the last dot, or the whole name when there
            // is no dot. For example, "Report.Final.PDF" gives "pdf", "notes" gives "notes", and
            // "archive." gives an empty extension. Locale.ROOT keeps the lowercasing the same on
            // every device locale.
            String fileExt = StringsKt.substringAfterLast(file, ".", file).toLowerCase(Locale.ROOT);
            MimeTypeMap map = MimeTypeMap.getSingleton();
            // MimeTypeMap returns null for an extension it does not know.
            String mimeFromExt = map.getMimeTypeFromExtension(fileExt);
            if (mimeFromExt == null) {
                mimeFromExt = "";
            }

            // After the replacement above this check can no longer fail; it only states that the
            // value is non-null.
            Intrinsics.checkNotNullExpressionValue(mimeFromExt, "MimeTypeMap.getSingleton…mExtension(fileExt) ?: \"\"");
            // The tests run in this order: image, word, excel, presentation, pdf, xml. The first
            // list that contains the extension wins, so an extension listed twice takes the
            // earlier kind. Xml extensions become AttachmentFileType and anything unmatched
            // becomes OtherFileType. Membership uses equals on the lowercased extension.
            return ArraysKt.contains(FileExtensions.INSTANCE.getImageExtensions(), fileExt) ? (FileType)(new ImageFileType(mimeFromExt)) : (ArraysKt.contains(FileExtensions.INSTANCE.getWordExtensions(), fileExt) ? (FileType)(new WordFileType(mimeFromExt)) : (ArraysKt.contains(FileExtensions.INSTANCE.getExcelExtensions(), fileExt) ? (FileType)(new ExcelFileType(mimeFromExt)) : (ArraysKt.contains(FileExtensions.INSTANCE.getPresentationExtensions(), fileExt) ? (FileType)(new PowerpointFileType(mimeFromExt)) : (ArraysKt.contains(FileExtensions.INSTANCE.getPdfExtensions(), fileExt) ? (FileType)(new PdfFileType(mimeFromExt)) : (ArraysKt.contains(FileExtensions.INSTANCE.getXmlExtensions(), fileExt) ? (FileType)(new AttachmentFileType(mimeFromExt)) : (FileType)(new OtherFileType(mimeFromExt)))))));
        }

        /**
         * This constructor is private, so outside code cannot create a second factory without the
         * marker constructor.
         */
        private FileTypeFactory() {
        }

        /**
         * The marker argument is ignored. It exists only so the static field can call a
         * constructor that other code does not use by accident.
         */
        public FileTypeFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
