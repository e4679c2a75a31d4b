/*
 * Holds the review screen's document list in LiveData and fills it from the interactor.
 * loadDocuments hands the interactor's Observable and the documents LiveData to the base class
 * helper, and the activity observes that same LiveData.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import androidx.lifecycle.MutableLiveData;

import com.alratia.core_app.base_view_model.BaseViewModel;

import java.util.List;

public final class ReviewDocumentsViewModel extends BaseViewModel {
    private final ReviewDocInteractor interactor;
    private final MutableLiveData<List<ReviewDocumentItem>> documents = new MutableLiveData<>();

    public final MutableLiveData<List<ReviewDocumentItem>> getDocuments() {
        return this.documents;
    }

    public ReviewDocumentsViewModel(ReviewDocInteractor reviewDocInteractor) {
        this.interactor = reviewDocInteractor;
    }

    public final void loadDocuments(String currentDocId) {
        BaseViewModel.subscribeAndPostTo$default(this, this.interactor.loadDocuments(currentDocId), this.documents, false, 2, null);
    }
}
