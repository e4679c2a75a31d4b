/*
 * Navigation items for sending a document, built on NavItem from an icon, a title resource and a
 * title string, with DocumentItem also keeping the DocumentModel it was created for.
 */
package com.alratia.screen_send_slate.model;

import app.signing.status.DocumentModel;
import app.actions.ui.NavItem;
import com.alratia.screen_send_slate.IconIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentSend extends NavItem {

    private DocumentSend(int iconRes, int titleRes, String title) {
        super(iconRes, titleRes, false, false, null, title, 28, null);
    }

    // Bit 2 of defaults sets titleRes to 0, bit 4 sets title to an empty string.
    DocumentSend(int iconRes, int titleRes, String title, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this(iconRes, (defaults & 2) != 0 ? 0 : titleRes, (defaults & 4) != 0 ? "" : title);
    }

    public static final class DocumentItem extends DocumentSend {
        private final DocumentModel document;

        public DocumentItem(String title, DocumentModel document) {
            // Mask 2 forces titleRes to 0, so the item carries no title resource, only the
            // caller's title string and the document icon.
            super(IconIds.document, 0, title, 2, null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(document, "document");
            this.document = document;
        }

        public final DocumentModel getDocument() {
            return this.document;
        }
    }

}
