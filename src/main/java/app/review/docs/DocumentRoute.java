/*
 * Route type that ReviewDocumentsNavigator turns into a ReviewDocumentsActivity launch; it carries
 * the ReviewDocumentsData to show.
 */
package app.review.docs;

import app.account.Described;

import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocumentsData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentRoute implements Described {

    private DocumentRoute() {
    }

    /**
     * Delegates to the private constructor; the marker is ignored, and nested routes pass null.
     */
    public DocumentRoute(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ReviewDocumentsRoute extends DocumentRoute {
        private final ReviewDocumentsData data;

        public ReviewDocumentsRoute(ReviewDocumentsData data) {
            super(null);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public final ReviewDocumentsData getData() {
            return this.data;
        }

        /**
         * Returns true when the other object is a ReviewDocumentsRoute with equal data, so two
         * routes built from equal data compare equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ReviewDocumentsRoute) || !Intrinsics.areEqual(this.data, ((ReviewDocumentsRoute) other).data)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Uses the data's hash so that it agrees with equals; the 0 branch would apply only to
         * null data, which the constructor rejects.
         */
        public int hashCode() {
            ReviewDocumentsData reviewDocumentsData = this.data;
            if (reviewDocumentsData != null) {
                return reviewDocumentsData.hashCode();
            }
            return 0;
        }

        public String toString() {
            return "ReviewDocuments(data=" + this.data + ")";
        }
    }
}
