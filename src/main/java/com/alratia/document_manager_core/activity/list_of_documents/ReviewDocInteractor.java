/*
 * Loads the rows for the document review list as an RxJava Observable, choosing a data path from
 * the current flow route. A view-revision route reads only the slate revision and marks every row
 * untouched. Any other route zips the revision's per-document statuses with the slate revision and
 * joins them by document id. Both paths build the same ReviewDocumentItem shape with the current
 * document flagged, so the view model can post either result unchanged.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.flows.DocumentMeta;
import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDocument;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import app.document.api.DocumentRepository;
import app.flow.route.FlowRoute;
import app.navigation.DocumentSource;
import app.api.error.SlateSummary;
import app.rx.extensions.NumberExtensionsKt;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ReviewDocInteractor {
    private final DocumentRepository docApiHelper;
    /**
     * Supplies the FlowRoute that decides which loading path loadDocuments takes.
     */
    private final DocumentSource modeProvider;

    public static final List access$mapDocuments(ReviewDocInteractor interactor, List list, SlateRevision revision, String currentDocId) {
        return interactor.mapDocuments(list, revision, currentDocId);
    }

    /**
     * Joins per-document statuses onto the slate revision's documents. Output order follows the
     * revision's documents, not the status list, and statuses that match no document are dropped.
     */
    private final List<ReviewDocumentItem> mapDocuments(List<RevisionDocument> list, SlateRevision slateRevision, String currentDocId) {
        List<Document> documents = slateRevision.getDocuments();
        if (documents == null) {
            documents = CollectionsKt.emptyList();
        }
        // Sizes the map so it fills without rehashing, with a floor of 16. For example, 30
        // statuses give 30 + 30/3 = 40.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object next : list) {
            SlateSummary doc = ((RevisionDocument) next).getDoc();
            // Keyed by the summary's id. Entries without a summary all share the null key, and
            // with a duplicate id the last entry wins.
            linkedHashMap.put(doc != null ? doc.getId() : null, next);
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
        Iterator it = documents.iterator();
        while (it.hasNext()) {
            Document document = (Document) it.next();
            // A document with no matching entry gets null status fields, which fromStatus turns
            // into UnknownStatus. A document with a null id picks up whichever entry was stored
            // under the null key.
            RevisionDocument revisionDocument = (RevisionDocument) linkedHashMap.get(document.getId());
            DocumentStatus fromStatus = DocumentStatus.Companion.fromStatus(revisionDocument != null ? revisionDocument.getStatus() : null, revisionDocument != null ? revisionDocument.getValidationStatus() : null);
            DocumentAction action = DocumentAction.Companion.of(document.getType(), document.getTemplate());
            String id = document.getId();
            String docName = "";
            if (id == null) {
                id = docName;
            }
            String name = document.getName();
            if (name != null) {
                docName = name;
            }
            DocumentMeta meta = document.getMeta();
            int fillableFieldsCount = NumberExtensionsKt.intOrZero(meta != null ? meta.getFillableFieldsCount() : null);
            DocumentMeta meta2 = document.getMeta();
            arrayList.add(new ReviewDocumentItem(id, docName, action, fromStatus, fillableFieldsCount, NumberExtensionsKt.intOrZero(meta2 != null ? meta2.getNumPages() : null), Intrinsics.areEqual(currentDocId, document.getId()), !Intrinsics.areEqual(action, DocumentAction.FormAction.INSTANCE)));
        }
        return arrayList;
    }

    public ReviewDocInteractor(DocumentRepository documentRepository, DocumentSource documentSource) {
        this.docApiHelper = documentRepository;
        this.modeProvider = documentSource;
    }

    /**
     * Issues both requests and pairs their emissions in order. A list is emitted only after both
     * sources have emitted, and an error from either source fails the zipped stream.
     */
    private final Observable<List<ReviewDocumentItem>> zipDocuments(String currentDocId, FlowRoute flowRoute) {
        final class CombineDocFunc extends Lambda implements Function2 {
            CombineDocFunc() {
                super(2);
            }

            public final List<ReviewDocumentItem> invoke(List<RevisionDocument> revisionDocs, SlateRevision revision) {
                return ReviewDocInteractor.access$mapDocuments(ReviewDocInteractor.this, revisionDocs, revision, currentDocId);
            }

            @Override
            public Object invoke(Object first, Object second) {
                return invoke((List<RevisionDocument>) first, (SlateRevision) second);
            }
        }
        final CombineDocFunc combineDocFunc = new CombineDocFunc();
        // The status list is the first zip argument and the slate revision the second, matching
        // the order CombineDocFunc casts them in.
        Observable<List<ReviewDocumentItem>> zipped = Observable.zip(this.docApiHelper.getRevisionDocuments(flowRoute.getRevisionId()), this.docApiHelper.getSlateRevision(flowRoute.getFlowId(), flowRoute.getSlateId(), flowRoute.getRevisionId()), new CombineFunctionAdapter(combineDocFunc));
        return zipped;
    }

    private final Observable<List<ReviewDocumentItem>> loadRevisionItems(String currentDocId, String flowId, String slateId, String revisionId) {
        // A null document list becomes empty, then each document becomes an untouched row.
        Observable items = this.docApiHelper.getSlateRevision(flowId, slateId, revisionId).map(DocumentsExtractor.INSTANCE).map(new DocumentItemMapper(currentDocId));
        return items;
    }

    /**
     * The route is read again on every call, so the path follows the route's value at the time of
     * loading.
     */
    public final Observable<List<ReviewDocumentItem>> loadDocuments(String currentDocId) {
        FlowRoute source = this.modeProvider.getSource();
        // Only ViewRevisionRoute skips the status request; every other route goes through
        // zipDocuments.
        if (source instanceof FlowRoute.ViewRevisionRoute) {
            return loadRevisionItems(currentDocId, source.getFlowId(), source.getSlateId(), source.getRevisionId());
        }
        return zipDocuments(currentDocId, source);
    }
}
