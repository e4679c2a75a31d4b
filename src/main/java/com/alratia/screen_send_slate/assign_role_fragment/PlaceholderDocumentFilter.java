/*
 * Narrows a flow's placeholders to those whose metadata document id equals the given id.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.apiairslate.models.entities.flows.Placeholders;
import com.alratia.apiairslate.models.entities.flows.PlaceholdersMetadata;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Filter placeholder by document id
 */
final class PlaceholderDocumentFilter implements Function<List<Placeholders>, List<Placeholders>> {

    private final String documentId;

    PlaceholderDocumentFilter(String documentId) {
        this.documentId = documentId;
    }

    @Override
    public List<Placeholders> apply(List<Placeholders> list) {
        List<Placeholders> result = new ArrayList<>();
        for (Placeholders placeholder : list) {
            PlaceholdersMetadata meta = placeholder.getMeta();
            // A placeholder without metadata counts as having a null document id, so it matches
            // only when documentId is itself null.
            if (Objects.equals(meta != null ? meta.getDocumentId() : null, documentId)) {
                result.add(placeholder);
            }
        }
        return result;
    }
}
