package app.currency;

/**
 * The document and image types an attachment may have.
 */
public final class MimeTypes {
    private static final String[] SUPPORTED_TYPES = new String[]{
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "image/*"
    };

    /**
     * Returns the shared array itself, not a copy, so a change made by one caller is seen by every
     * later caller.
     */
    public static final String[] getSupportedTypes() {
        return SUPPORTED_TYPES;
    }
}
