/*
 * Builds the navigation list for document selection: a title item, followed by one item per
 * document that has at least one field, in input order.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.screen_send_slate.SendSlateStrings;
import com.alratia.screen_send_slate.model.DocumentSend;
import app.actions.ui.NavItem;
import app.actions.ui.TitleNavItem;
import app.signing.status.DocumentModel;

import java.util.ArrayList;
import java.util.List;

public final class DocumentItemsBuilder {

    public final List<NavItem> getItems(List<DocumentModel> documents) {
        return withPlaceholder(toDocumentItems(documents));
    }

    private List<DocumentSend.DocumentItem> toDocumentItems(List<DocumentModel> documents) {
        List<DocumentSend.DocumentItem> items = new ArrayList<>();
        for (DocumentModel document : documents) {
            // Documents with a field count of zero are dropped and never listed.
            if (document.getFieldsCount() > 0) {
                items.add(new DocumentSend.DocumentItem(document.getTitle(), document));
            }
        }
        return items;
    }

    private List<NavItem> withPlaceholder(List<DocumentSend.DocumentItem> documentItems) {
        List<NavItem> items = new ArrayList<>();
        // The title is added even when no document qualifies, so the result always holds at least
        // one item.
        items.add(new TitleNavItem(SendSlateStrings.documentsTitle));
        // Documents follow the title item
        items.addAll(1, documentItems);
        return items;
    }

}
