/*
 * Models the result of deep-link parsing as a closed set of three immutable variants, each
 * wrapping one value. Only the nested classes can extend it, so callers branch on exactly these
 * cases. Each variant equals only the same variant holding an equal value, and hashes that value,
 * or 0 when it is null.
 */
package app.deeplink;

import android.net.Uri;

import java.util.Objects;

public abstract class ParsedLink {
    /**
     * Private so no class outside this one can add a fourth kind of link.
     */
    private ParsedLink() {}

    /**
     * Holds the raw o query value from a link-host URI, still encrypted; nothing here decrypts it.
     */
    public static final class EncryptedLink extends ParsedLink {
        private final String encryptedLink;

        public EncryptedLink(String encryptedLink) {
            super();
            this.encryptedLink = encryptedLink;
        }

        public final String getEncryptedLink() {
            return encryptedLink;
        }

        @Override
        public boolean equals(Object o) {
            // Identity returns true at once; otherwise the other object must be an EncryptedLink
            // with an equal string, where null matches null.
            if (this != o) {
                if (o instanceof EncryptedLink) {
                    EncryptedLink other = (EncryptedLink) o;
                    if (Objects.equals(encryptedLink, other.encryptedLink)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return encryptedLink != null ? encryptedLink.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "EncryptedLink(encryptedLink=" + encryptedLink + ")";
        }
    }

    /**
     * Any URI with a custom or https scheme that the link and short hosts did not claim.
     */
    public static final class CustomLink extends ParsedLink {
        private final Uri uri;

        public CustomLink(Uri uri) {
            super();
            this.uri = uri;
        }

        public final Uri getUri() {
            return uri;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CustomLink) {
                    CustomLink other = (CustomLink) o;
                    if (Objects.equals(uri, other.uri)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return uri != null ? uri.hashCode() : 0;
        }

        @Override
        public String toString() {
            // The printed label is Custom, not CustomLink, so log output differs from the class
            // name.
            return "Custom(uri=" + uri + ")";
        }
    }

    public static final class ShortLink extends ParsedLink {
        private final Uri uri;

        public ShortLink(Uri uri) {
            super();
            this.uri = uri;
        }

        public final Uri getUri() {
            return uri;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ShortLink) {
                    ShortLink other = (ShortLink) o;
                    if (Objects.equals(uri, other.uri)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return uri != null ? uri.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Short(uri=" + uri + ")";
        }
    }
}
