/*
 * Wraps one placeholder as a list row that shows the variable icon and the field name, and keeps
 * the placeholder id to build the screen's result. The factory turns a missing meta, field name or
 * id into empty strings rather than nulls.
 */
package com.alratia.screen_send_slate.choose_variable;

import com.alratia.apiairslate.models.entities.flows.Placeholders;
import com.alratia.apiairslate.models.entities.flows.PlaceholdersMetadata;
import com.alratia.screen_send_slate.IconIds;

import app.actions.ui.NavItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectVariableModel extends NavItem {
    public static final ItemFactory Factory;
    private final String variableId;
    
    public SelectVariableModel(final String fieldName, final String variableId) {
        // Every row gets the same variable icon, and the field name is the text passed to the base
        // item.
        super(IconIds.ic_variable, 0, false, false, null, fieldName, 30, null);
        this.variableId = variableId;
    }
    
    public final SelectVariableResult toResult(final String docId) {
        // Pairs the stored id with the caller's document id, since the model itself holds no
        // document.
        return new SelectVariableResult(this.variableId, docId);
    }
    
    static {
        Factory = new ItemFactory(null);
    }
    
    public static final class ItemFactory
    {
        private ItemFactory() {
        }

        public ItemFactory(final DefaultConstructorMarker marker) {
            this();
        }
        
        public final SelectVariableModel fromPlaceholder(final Placeholders placeholders) {
            final PlaceholdersMetadata meta = placeholders.getMeta();
            String fieldName;
            if (meta != null) {
                fieldName = meta.getFieldName();
            }
            else {
                fieldName = null;
            }
            // A null meta or a null field name both end up as an empty title, so a placeholder
            // without meta shows a blank row.
            if (fieldName == null) {
                fieldName = "";
            }
            final String id = placeholders.getId();
            // A null id becomes "", so a result can carry an empty variable id.
            return new SelectVariableModel(fieldName, (id != null) ? id : "");
        }
    }
}
