/*
 * Shows the documents of the current flow in a list and returns the one the user taps to the
 * calling activity as a result. onCreate sets up the toolbar and list, subscribes to the view
 * model's document LiveData, configures an info banner from the launch arguments, and then asks
 * the view model to load. Tapping a row maps it to an open-same, view or edit action and finishes
 * with an OK result. The launch arguments, adapter and view model are each created on first use
 * and kept for the activity's lifetime.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.core.R;
import app.list.diff.DiffAdapter;
import app.account.NavRoute;
import app.ui.base.ViewModelActivity;
import app.ui.fragment.DialogHost;

import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class ReviewDocumentsActivity extends ViewModelActivity<ReviewDocumentsViewModel> {

    public static final Companion Companion = new Companion(null);
    /**
     * Created on the first lookup and maps view ids to views already found.
     */
    private HashMap viewCache;
    /**
     * First built when setupRecyclerView calls getAdapter.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * Reads the launch arguments once; later calls reuse the same object.
     */
    private final Lazy reviewArgs$delegate = LazyKt.lazy(new ReviewDataProvider());
    /**
     * Resolved through Koin on first access, with no qualifier and no parameter supplier.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelLoader(this, null, null));
    private final int layoutId = R.layout.activity_review_documents;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    private final ReviewDocumentAdapter getAdapter() {
        return (ReviewDocumentAdapter) adapter$delegate.getValue();
    }

    private final ReviewDocumentsData getReviewArgs() {
        return (ReviewDocumentsData) reviewArgs$delegate.getValue();
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv);
        RecyclerViewKt.initWithAdapter$default(recyclerView, getAdapter(), null, true, false, 0, 18, null);
        // Each row tap goes to finishWithSelection.
        getAdapter().setClickListener(new DocumentSelectListener());
    }

    private final void finishWithSelection(ReviewDocumentItem docItem) {
        // Tapping the current document yields OpenSameDocument with the current id. Otherwise a
        // row with UntouchedStatus yields ViewDocument, and any other status yields EditDocument.
        DocumentAction2 action = Intrinsics.areEqual(docItem.getId(), getReviewArgs().getCurrentDocId())
                ? new DocumentAction2.OpenSameDocument(getReviewArgs().getCurrentDocId())
                : docItem.getDocumentReviewStatus() instanceof DocumentStatus.UntouchedStatus ?
                new DocumentAction2.ViewDocument(docItem.getId()) :
                new DocumentAction2.EditDocument(docItem.getId());
        // The chosen action goes back under a fixed extra key, and the caller must read it with
        // the same key.
        Intent result = (new Intent()).putExtra("36D4GD", action);
        navigate(new NavRoute.FinishWithOkResultRoute(result));
    }

    /**
     * Caches each lookup by id. A view that is not found is stored as null, which reads as a miss,
     * so it is looked up again on the next call.
     */
    public View findViewCached(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    protected ReviewDocumentsViewModel getViewModel() {
        return (ReviewDocumentsViewModel) viewModel$delegate.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Toolbar toolbar = (Toolbar) findViewCached(R.id.toolbar);
        DialogHost.DialogHostDefaults.setupToolbar$default(this, toolbar, true, null, 4, null);
        setupRecyclerView();
        // Each list the view model posts replaces the adapter's items.
        observeData(getViewModel().getDocuments(), new ItemsObserver());
        TextView textView = (TextView) findViewCached(R.id.tv_info);
        // Tapping the info banner hides it with an animation.
        ViewExtKt.setOnClick(textView, ViewClickHandler.INSTANCE);
        // The banner's visibility and text come from the launch arguments.
        ViewExtKt.setVisible(textView, getReviewArgs().getShowInfo());
        textView.setText(getReviewArgs().getMessage());
        // Runs on every onCreate, so a recreated activity loads the list again.
        getViewModel().loadDocuments(getReviewArgs().getCurrentDocId());
    }

    private final class ReviewDataProvider extends Lambda implements Function0 {
        ReviewDataProvider() {
            super(0);
        }

        public final ReviewDocumentsData invoke() {
            // The activity must be started through Companion.start, which stores these arguments
            // under the same key.
            return (ReviewDocumentsData) ReviewDocumentsActivity.this.getIntent().getParcelableExtra("36DSGFDSGD");
        }
    }

    private final class ItemsObserver extends Lambda implements Function1 {
        ItemsObserver() {
            super(1);
        }

        public final void invoke(List<ReviewDocumentItem> list) {
            DiffAdapter adapter = ReviewDocumentsActivity.this.getAdapter();
            // Passes the whole new list to the adapter on each update.
            adapter.setItems(list);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }

    private final class DocumentSelectListener extends Lambda implements Function1 {
        DocumentSelectListener() {
            super(1);
        }

        public final void invoke(ReviewDocumentItem docItem) {
            finishWithSelection(docItem);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((ReviewDocumentItem) obj);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Starts the list for a result with request code 1465, which the calling activity receives
         * back with the result.
         */
        public final void start(Activity activity, ReviewDocumentsData reviewData) {
            Intent intent = (new Intent(activity, ReviewDocumentsActivity.class)).putExtra("36DSGFDSGD", reviewData);
            activity.startActivityForResult(intent, 1465);
        }
    }

    /**
     * Static accessor for the private adapter getter.
     */
    public static final ReviewDocumentAdapter access$getAdapter$p(ReviewDocumentsActivity activity) {
        return activity.getAdapter();
    }

    /**
     * Static route to finishWithSelection, the same path a row tap takes.
     */
    public static final void access$selectDocument(ReviewDocumentsActivity activity, ReviewDocumentItem reviewDocumentItem) {
        activity.finishWithSelection(reviewDocumentItem);
    }
}
