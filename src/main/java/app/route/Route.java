/*
 * Defines the closed set of navigation targets that AppRouteHandler dispatches on. Four subclasses
 * are immutable values compared field by field: the table, matrix and attachment routes carry a
 * request code, and the signature route adds a document id. YoutubeRoute carries no data and
 * exists as a single shared instance.
 */
package app.route;

import app.account.Described;

import kotlin.jvm.internal.Intrinsics;

public abstract class Route implements Described {
    /**
     * The private constructor means only the nested classes can extend Route, so the instanceof
     * chain in AppRouteHandler can cover every subclass.
     */
    private Route() {
    }

    /**
     * Two HtmlTableRoute objects are equal exactly when their request codes match. The hash is the
     * code itself, so new HtmlTableRoute(7) hashes to 7.
     */
    public static final class HtmlTableRoute extends Route
    {
        private final int requestCode;

        public HtmlTableRoute(int requestCode) {
            this.requestCode = requestCode;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof HtmlTableRoute) {
                    HtmlTableRoute viewHtmlTable = (HtmlTableRoute) o;
                    if (this.requestCode == viewHtmlTable.requestCode) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.requestCode;
        }

        public String toString() {
            return "ViewHtmlTable(rc=" + this.requestCode + ")";
        }
    }


    /**
     * This class has the same shape as HtmlTableRoute. A matrix route and a table route with the
     * same code, say 5, share hash 5 but are never equal, because equals accepts only its own
     * class.
     */
    public static final class HtmlMatrixRoute extends Route
    {
        private final int requestCode;

        public HtmlMatrixRoute(int requestCode) {
            this.requestCode = requestCode;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof HtmlMatrixRoute) {
                    HtmlMatrixRoute viewHtmlMatrix = (HtmlMatrixRoute) o;
                    if (this.requestCode == viewHtmlMatrix.requestCode) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.requestCode;
        }

        public String toString() {
            return "ViewHtmlMatrix(rc=" + this.requestCode + ")";
        }
    }

    /**
     * The document id has no null check. Equality compares it null-safely through
     * Intrinsics.areEqual, and the hash treats null as 0.
     */
    public static final class SignatureRoute extends Route
    {
        private final int requestCode;
        private final String documentId;

        public SignatureRoute(int requestCode, String documentId) {
            super();
            this.requestCode = requestCode;
            this.documentId = documentId;
        }

        public final String getDocumentId() {
            return this.documentId;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SignatureRoute) {
                    SignatureRoute chooseSignature = (SignatureRoute) o;
                    if (this.requestCode == chooseSignature.requestCode && Intrinsics.areEqual(this.documentId, chooseSignature.documentId)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            int code = this.requestCode;
            String id = this.documentId;
            // Example: with code 2 and a null id the hash is 2*31+0 = 62; with id "a" it is 62+97
            // = 159.
            return (code * 31) + (id != null ? id.hashCode() : 0);
        }

        public String toString() {
            return "ChooseSignature(requestCode=" + this.requestCode + ", documentId=" + this.documentId + ")";
        }
    }

    public static final class AttachmentPickerRoute extends Route
    {
        private final int requestCode;

        public AttachmentPickerRoute(int requestCode) {
            super();
            this.requestCode = requestCode;
        }

        /**
         * A different AttachmentPickerRoute with another code falls out of the inner if and
         * reaches the final return false.
         */
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AttachmentPickerRoute) {
                    AttachmentPickerRoute pickAttachments = (AttachmentPickerRoute) o;
                    if (this.requestCode == pickAttachments.requestCode) {
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }

            return false;
        }

        public int hashCode() {
            int code = this.requestCode;
            // Both branches give the request code back unchanged, so the hash equals the code,
            // zero included.
            return code != 0 ? code : 0;
        }

        public String toString() {
            return "PickAttachments(requestCode=" + this.requestCode + ")";
        }
    }


    public static final class YoutubeRoute extends Route {
        /**
         * YoutubeRoute has a private constructor and this field is set once in the static
         * initializer. Since equals is not overridden, routes compare by identity and every caller
         * shares this one object.
         */
        public static final YoutubeRoute instance;

        private YoutubeRoute() {
            super();
        }

        static {
            instance = new YoutubeRoute();
        }
    }

}
