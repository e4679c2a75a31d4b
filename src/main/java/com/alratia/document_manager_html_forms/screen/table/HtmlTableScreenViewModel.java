/*
 * Answers the table screen's save question from the shared HtmlTableDataHolder, which the form
 * screen fills before the table opens. Nothing is written here, since the table edits the form's
 * own items.
 */
package com.alratia.document_manager_html_forms.screen.table;

import com.alratia.core_app.base_view_model.BaseViewModel;

import app.attachment.FormDocumentInteractor;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the table and matrix screens. The table edits the items of the form's document in
 * place, so the form screen sees them when it resumes.
 */
public final class HtmlTableScreenViewModel extends BaseViewModel {
    private final FormDocumentInteractor interactor;
    private final HtmlTableDataHolder tableDataHolder;

    public HtmlTableScreenViewModel(FormDocumentInteractor interactor, HtmlTableDataHolder tableDataHolder) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(tableDataHolder, "tableDataHolder");
        this.interactor = interactor;
        this.tableDataHolder = tableDataHolder;
    }

    /**
     * True while the form's document is still held, so the edits go back to the form; false when
     * it is gone (the form screen no longer exists).
     */
    public final boolean saveIfChanged() {
        // The result depends only on whether the document is held; no comparison of the items is
        // made, so it is true whether or not anything changed.
        return this.tableDataHolder.getHtmlDocument() != null;
    }
}
