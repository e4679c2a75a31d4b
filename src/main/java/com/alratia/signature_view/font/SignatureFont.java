/*
 * Lists the signature fonts, each with a display name and an asset file name, and maps a display
 * name to its path under fonts/ in the assets. FontCache passes its name argument to toAssetPath,
 * so lookups match display names, not enum constant names or file names.
 */
package com.alratia.signature_view.font;

import kotlin.jvm.internal.Intrinsics;

/**
 * Determines the font of resulting signature.
 */

public enum SignatureFont {
    Jellyka_CuttyCupcakes("Jellyka CuttyCupcakes", "jellyka_cuttycupcakes.ttf"),
    Signature("Signature", "signature.ttf");

    private final String displayName;
    private final String fileName;

    SignatureFont(String displayName, String fileName) {
        this.displayName = displayName;
        this.fileName = fileName;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getFileName() {
        return fileName;
    }

    /**
     * Single shared instance through which callers reach toAssetPath.
     */
    public static final SignatureFontCompanion companion = new SignatureFontCompanion();

    public final static class SignatureFontCompanion {
        private SignatureFontCompanion() {
        }

        // Converts font name to asset font path, or null for an unknown font
        public String toAssetPath(String fontName) {
            Intrinsics.checkNotNullParameter(fontName, "fontName");
            SignatureFont signatureFont = null;
            // Linear search with a case-sensitive equality check, where the first match wins.
            // Example: "Signature" gives "fonts/signature.ttf", while "signature" matches nothing
            // and yields null.
            SignatureFont[] fonts = values();
            for (int index = 0, count = fonts.length; index < count; ++index) {
                SignatureFont it = fonts[index];
                if (Intrinsics.areEqual(it.getDisplayName(), fontName)) {
                    signatureFont = it;
                    break;
                }
            }
            SignatureFont it = signatureFont;
            if (it == null) {
                return null;
            }
            return "fonts/" + it.getFileName();
        }
    }
}
