/*
 * Converts the nullable Gson pagination meta into the app's PaginationModel, substituting 0 for a
 * null meta object or for any null field.
 */
package com.alratia.apiairslate.models.entities.flows;

import app.api.support.PaginationModel;

public final class GetFlowsKt {
    /**
     * Passes the values on in the order total, currentPage, perPage, from, to, lastPage; for
     * example, a meta with only total=42 yields (42, 0, 0, 0, 0, 0). The path field is not carried
     * over.
     */
    public static final PaginationModel toLocalPagination(PaginationMeta paginationMeta) {
        Integer total;
        Integer currentPage;
        Integer perPage;
        Integer from;
        Integer to;
        Integer lastPage;
        int intValue = (paginationMeta == null || (total = paginationMeta.getTotal()) == null) ? 0 : total.intValue();
        int intValue2 = (paginationMeta == null || (currentPage = paginationMeta.getCurrentPage()) == null) ? 0 : currentPage.intValue();
        int intValue3 = (paginationMeta == null || (perPage = paginationMeta.getPerPage()) == null) ? 0 : perPage.intValue();
        int intValue4 = (paginationMeta == null || (from = paginationMeta.getFrom()) == null) ? 0 : from.intValue();
        int intValue5 = (paginationMeta == null || (to = paginationMeta.getTo()) == null) ? 0 : to.intValue();
        int intValue6 = (paginationMeta == null || (lastPage = paginationMeta.getLastPage()) == null) ? 0 : lastPage.intValue();
        return new PaginationModel(intValue, intValue2, intValue3, intValue4, intValue5, intValue6);
    }
}
