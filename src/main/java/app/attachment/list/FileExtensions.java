/*
 * Singleton that groups file extensions by document kind. The entries are lowercase and have no
 * leading dot, so callers must normalise an extension before matching. Each getter returns the
 * shared static array itself, not a copy, so writing into a returned array changes it for every
 * caller.
 */
package app.attachment.list;

import org.jetbrains.annotations.NotNull;

public final class FileExtensions {
    @NotNull
    public static final FileExtensions INSTANCE = new FileExtensions();
    @NotNull
    private static final String[] imageExtensions = new String[]{"jpeg", "jpg", "png", "gif", "tif", "tiff", "bmp", "pjpeg", "x-tiff"};
    @NotNull
    private static final String[] wordExtensions = new String[]{"rtf", "doc", "docx"};
    @NotNull
    private static final String[] excelExtensions = new String[]{"xls", "xlsx"};
    @NotNull
    private static final String[] presentationExtensions = new String[]{"ppt", "pptx"};
    @NotNull
    private static final String[] pdfExtensions = new String[]{"pdf"};
    @NotNull
    private static final String[] xmlExtensions = new String[]{"xml"};
    @NotNull
    private static final String[] textExtensions = new String[]{"odt", "ods", "txt"};

    private FileExtensions() {
    }

    @NotNull
    public final String[] getImageExtensions() {
        return imageExtensions;
    }

    @NotNull
    public final String[] getPdfExtensions() {
        return pdfExtensions;
    }

    @NotNull
    public final String[] getWordExtensions() {
        return wordExtensions;
    }

    @NotNull
    public final String[] getXmlExtensions() {
        return xmlExtensions;
    }

    @NotNull
    public final String[] getExcelExtensions() {
        return excelExtensions;
    }

    @NotNull
    public final String[] getPresentationExtensions() {
        return presentationExtensions;
    }
}
