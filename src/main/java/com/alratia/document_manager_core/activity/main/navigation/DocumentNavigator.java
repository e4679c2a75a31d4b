/*
 * Decides which entry of an ordered document list is open in the single editor container, and
 * walks forward or backward through it. Navigation calls first send a NavigationEvent to the
 * current editor screen and continue only on a Success. They may then save and ask the server for
 * the following document (loadNextDocObservable2), resolve the editor type for the target, and
 * replace the container's fragment with an HTML form or web view editor (openEditor). The document
 * list, currentIndex, the current editor and its type are shared by these Rx chains and by the
 * mapper classes, which reach them through their owner reference. setActivity must be called
 * before editors can be attached, and event-sending calls emit a Failure with AbortSignal while no
 * editor exists.
 */
package com.alratia.document_manager_core.activity.main.navigation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.alratia.apiairslate.models.entities.privavio.SlateDocument;
import com.alratia.apiairslate.models.entities.privavio.SlateDocumentKt;
import com.alratia.document_manager_core.activity.main.AbortSignal;
import com.alratia.document_manager_core.activity.main.ValidationStatusResult;
import com.alratia.document_manager_core.activity.main.domain.EditorResolver;
import com.alratia.document_manager_core.activity.main.domain.WebViewEventTracker;
import com.alratia.document_manager_core.webview.DmWebViewFragment;
import com.alratia.document_manager_core.webview.OpenTarget;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.HtmlFormFragment;
import com.alratia.utils_android.ext.FragmentManagerKt;

import app.document.api.DocumentRepository;
import app.review.docs.DocumentLoader;
import app.core.editor.EditorIds;
import app.review.docs.HtmlFormPreviewState;
import app.flow.route.FlowRoute;
import app.navigation.Direction;
import app.navigation.DocumentSource;
import app.navigation.NavigationEvent;
import app.navigation.NavigationResult;
import app.navigation.NavigationScreen;
import app.rx.extensions.CollectionExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class DocumentNavigator {
    /**
     * Host for fragment transactions; while it is null, editors are still created but not placed
     * in the container.
     */
    private AppCompatActivity activity2;
    /**
     * Screen currently in the container and receiver of every NavigationEvent; null until the
     * first openEditor chain emits a screen.
     */
    private NavigationScreen editor2;
    /**
     * Editor type of the current screen; openEditorForDocument uses its isActive to decide whether
     * to wait for processing before switching.
     */
    private HtmlFormPreviewState currentEditorType;
    /**
     * Position in documents of the open document. It is not adjusted when the list is replaced, so
     * it can point to another document or past the end, and the getters then return empty values.
     */
    private int currentIndex;
    /**
     * Final list whose contents setDocuments and replaceDocuments swap in place, so every holder
     * of getDocuments() sees the same object.
     */
    private final ArrayList<SlateDocument> documents = new ArrayList<>();
    private final DocumentSource dmModeProvider;
    /**
     * Used only to wait until a document finishes processing before leaving an active editor type.
     */
    private final DocumentLoader documentRefetcher;
    private final EditorResolver editorTypeResolver;
    private final WebViewEventTracker analyticsManager;
    /**
     * Server access for saving the current document and asking which document comes next.
     */
    private final DocumentRepository dmApiHelper;
    private final int containerId = EditorIds.container;
    /**
     * Passed to each new HtmlFormFragment; setPreviewMode changes it and resetState restores true.
     */
    private boolean previewEnabled = true;


    public DocumentNavigator(DocumentSource dmModeProvider, DocumentLoader documentRefetcher, EditorResolver editorTypeResolver, WebViewEventTracker analyticsManager, DocumentRepository dmApiHelper) {
        this.dmModeProvider = dmModeProvider;
        this.documentRefetcher = documentRefetcher;
        this.editorTypeResolver = editorTypeResolver;
        this.analyticsManager = analyticsManager;
        this.dmApiHelper = dmApiHelper;
    }

    /**
     * Optionally saves, then asks the server for the next document. Saving happens only when the
     * Success is from a native editor and is unsaved; for example, editorIsNative true with saved
     * false calls saveDocument first. The current doc id is read when the save emits, not at call
     * time. onErrorReturn turns any error from either call into a new RevisionDocument, so errors
     * never reach callers.
     */
    final Observable<SlateDocument> loadNextDocObservable2(final String docId, final Boolean isPreview, final NavigationResult.Success success) {
        Observable beforeNextEvent;
        if (success.getEditorIsNative() && !success.getSaved()) {
            beforeNextEvent = this.dmApiHelper.saveDocument(this.getCurrentDocId());
        } else {
            // No save needed: a single Unit lets the move request run straight away.
            beforeNextEvent = Observable.just(Unit.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(beforeNextEvent, "Observable.just(this)");
        }
        return beforeNextEvent
                .flatMap(new Function<Unit, ObservableSource<? extends SlateDocument>>() {
                    @Override
                    public final ObservableSource<? extends SlateDocument> apply(Unit it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // docId is the chosen neighbour's id, or null when goToNextDocument has no
                        // target or the call comes from setEditorReadOnly; the revision id comes
                        // from the current flow route.
                        return dmApiHelper.moveToNextDocument(getDmMode().getRevisionId(), getCurrentDocId(), isPreview, docId);
                    }
                })
                .onErrorReturn(FallbackDocumentMapper.instance);
    }

    /**
     * Ids not in the list open the first document, and reopening the shown document is skipped by
     * openDocumentWithDelay.
     */
    private Observable<NavigationResult> openDocumentById(String docId, boolean isPreview) {
        int indexOfDocument = this.indexOfDocument(docId);
        return this.openDocumentWithDelay(indexOfDocument, isPreview);
    }

    protected final Observable<? extends NavigationResult> openEditorForDocument(String nextDocumentId, HtmlFormPreviewState nextEditorType, final int index, boolean isPreview) {
        Observable<NavigationResult> observableTrue;
        Intrinsics.checkNotNullParameter(nextDocumentId, "nextDocumentId");
        Intrinsics.checkNotNullParameter(nextEditorType, "nextEditorType");

        // Neither type active: report Success and keep the current editor. Current type active:
        // wait for processing, then open. Only the next type active, or no editor yet: open at once.
        boolean currentActive = this.currentEditorType != null && this.currentEditorType.isActive();
        if (this.currentEditorType == null || currentActive || nextEditorType.isActive()) {
            if (currentActive || (this.currentEditorType != null && !nextEditorType.isActive())) {
                observableTrue = this.openEditorAfterProcessing(nextDocumentId, index, nextEditorType, isPreview);
            } else {
                observableTrue = this.openEditor(index, nextEditorType, isPreview);
            }
        } else {
            observableTrue = Observable.just(new NavigationResult.Success(false, false, 2, null));
            Intrinsics.checkNotNullExpressionValue(observableTrue, "Observable.just(this)");
        }

        // On Success, index is stored as currentIndex. In the branch where neither type is active
        // this is the only place it changes, because openEditor is not called there.
        Observable<NavigationResult> chain = observableTrue.doOnNext(new Consumer<NavigationResult>() {
            @Override
            public final void accept(NavigationResult result) {
                if (result instanceof NavigationResult.Success) {
                    currentIndex = index;
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(chain, "chain.doOnNext { result \u2026x\n            }\n        }");
        return chain;
    }

    /**
     * Creates and installs the editor for documents[index]. currentIndex is set at call time,
     * before any subscription. When nextDocumentType is null, the type is resolved from the
     * document's type and template; an out-of-range index gives an empty docId and null type and
     * template.
     */
    protected Observable<NavigationResult> openEditor(final int index, HtmlFormPreviewState nextDocumentType, final boolean isPreview) {
        this.currentIndex = index;

        SlateDocument documentAt = CollectionsKt.getOrNull(this.documents, index);
        String docId = documentAt != null ? documentAt.getDocId() : null;
        if (docId == null) {
            docId = "";
        }

        Observable<HtmlFormPreviewState> type;
        if (nextDocumentType == null) {
            type = this.editorTypeResolver.resolve(
                    documentAt != null ? documentAt.getType() : null,
                    documentAt != null ? documentAt.getTemplate() : null, docId, isPreview);
        } else {
            type = Observable.just(nextDocumentType);
            Intrinsics.checkNotNullExpressionValue(type, "Observable.just(nextDocumentType)");
        }

        final String resolvedDocId = docId;
        Observable<NavigationScreen> screen = type.flatMap(new Function<HtmlFormPreviewState, ObservableSource<? extends NavigationScreen>>() {
            @Override
            public final ObservableSource<? extends NavigationScreen> apply(final HtmlFormPreviewState documentType) {
                Intrinsics.checkNotNullParameter(documentType, "nextDocumentType");
                // The fragment is built and swapped into the container while the type is mapped.
                // PreviewEnabledState uses its own preview flag; any other type uses the caller's
                // isPreview.
                Observable<NavigationScreen> editor = Observable.just(documentType instanceof HtmlFormPreviewState.PreviewEnabledState
                        ? createHtmlFormFragment(resolvedDocId, ((HtmlFormPreviewState.PreviewEnabledState) documentType).isPreview())
                        : DocumentNavigator.this.createWebViewFragment(resolvedDocId, isPreview));
                Intrinsics.checkNotNullExpressionValue(editor, "Observable.just(this)");
                // Editor, editor type and the analytics event are recorded once the new screen is
                // emitted, before EditorSwitchMapper contacts it.
                return editor.doOnNext(new Consumer<NavigationScreen>() {
                    @Override
                    public final void accept(NavigationScreen editor) {
                        setEditor(editor);
                        currentEditorType = documentType;
                        analyticsManager.track(currentEditorType);
                    }
                });
            }
        });

        // Native screens report Success at once; other screens answer a FirstOpen event, and that
        // answer becomes the result.
        Observable<NavigationResult> chain = screen.flatMap(new EditorSwitchMapper<>(docId, isPreview));
        Intrinsics.checkNotNullExpressionValue(chain, "type\n                .fl\u2026      }\n                }");
        return chain;
    }

    /**
     * Reopens a document with a freshly resolved editor type and preview off; unknown ids open the
     * first document.
     */
    public final Observable<NavigationResult> openEditorById(String currentDocId) {
        Intrinsics.checkNotNullParameter(currentDocId, "currentDocId");
        return this.openEditor(this.indexOfDocument(currentDocId), null, false);
    }

    /**
     * Entry point from the review screen. It resolves the target's editor type, then
     * EditorResolveMapper asks the current editor to leave and EditorChangeMapper opens the
     * target.
     */
    public Observable<NavigationResult> openDocumentWithStatus(final String docId, final ValidationStatusResult statusResult, boolean isPreview) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        final int indexOfDocument = this.indexOfDocument(docId);

        // For an unknown docId this is the first document's id, not the requested one, matching
        // the index 0 fallback.
        SlateDocument documentAt = CollectionsKt.getOrNull(this.documents, indexOfDocument);
        String docId2 = documentAt != null ? documentAt.getDocId() : null;
        if (docId2 == null) {
            docId2 = "";
        }

        // Equal indexes count as Backward: with currentIndex 3, a target of 3 gives Backward and a
        // target of 4 gives Forward.
        Direction direction = indexOfDocument > this.currentIndex ? Direction.Forward.INSTANCE : Direction.Backward.INSTANCE;
        Observable<NavigationResult> chain = this.editorTypeResolver.resolve(
                documentAt != null ? documentAt.getType() : null,
                documentAt != null ? documentAt.getTemplate() : null, docId2, isPreview)
                .flatMap(
                        new EditorResolveMapper<>(this, docId2, direction, statusResult, isPreview, indexOfDocument));
        Intrinsics.checkNotNullExpressionValue(chain, "editorTypeResolver.defin\u2026      }\n                }");
        return chain;
    }

    /**
     * Asks the current editor to leave toward the next document and, on Success, moves there;
     * without an editor it emits a Failure.
     */
    public Observable<NavigationResult> goToNextDocument(final ValidationStatusResult statusResult) {
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        NavigationEvent.OpenDocument openEvent = new NavigationEvent.OpenDocument(this.getCurrentDocId(),
                Direction.Forward.INSTANCE, statusResult.isDocIsNotFinalizedContract(),
                statusResult.isForceSaveDoc());
        NavigationScreen editorNavigator = this.editor2;
        Observable navigateResult = editorNavigator != null ? editorNavigator.navigate(openEvent).toObservable() : null;
        Observable result;

        if (navigateResult != null) {
            navigateResult = navigateResult.flatMap(new Function<NavigationResult, ObservableSource<? extends NavigationResult>>() {
                @Override
                public final ObservableSource<? extends NavigationResult> apply(NavigationResult result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    Observable next;
                    if (result instanceof NavigationResult.Success) {
                        String currentDocId = null;
                        // A forced save outside preview sends a null docId to moveToNextDocument.
                        // Otherwise the next list entry is used: with currentIndex 2 of 5
                        // documents the target is documents[3], and on the last document getOrNull
                        // gives null.
                        if (!statusResult.isForceSaveDoc() || statusResult.isDocIsInPreview()) {
                            SlateDocument documentAt = CollectionsKt.getOrNull(getDocuments(), getCurrentIndex() + 1);
                            if (documentAt != null) {
                                currentDocId = documentAt.getDocId();
                            }
                        }
                        // The preview flag here comes from the validation status, not from the
                        // target document.
                        next = openNextDocument(currentDocId,
                                statusResult.isDocIsInPreview(), (NavigationResult.Success) result);
                    } else {
                        // Non-Success results, such as a Failure from the editor, end the chain
                        // unchanged.
                        next = Observable.just(result);
                        Intrinsics.checkNotNullExpressionValue(next, "Observable.just(this)");
                    }
                    return next;
                }
            });
        }

        result = navigateResult;
        return result != null ? result : this.emitEmptyState();
    }

    /**
     * Same as goToNextDocument but with a Backward event; on Success the previous list entry is
     * opened.
     */
    public Observable<NavigationResult> goToPreviousDocument(final ValidationStatusResult statusResult) {
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        NavigationEvent.OpenDocument openEvent = new NavigationEvent.OpenDocument(this.getCurrentDocId(),
                Direction.Backward.INSTANCE, statusResult.isDocIsNotFinalizedContract(),
                statusResult.isForceSaveDoc());
        NavigationScreen editorNavigator = this.editor2;
        Observable navigateResult = editorNavigator != null ? editorNavigator.navigate(openEvent).toObservable() : null;
        Observable result;

        if (navigateResult != null) {
            navigateResult = navigateResult.flatMap(new Function<NavigationResult, ObservableSource<? extends NavigationResult>>() {
                @Override
                public final ObservableSource<? extends NavigationResult> apply(NavigationResult result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    Observable next;
                    if (result instanceof NavigationResult.Success) {
                        next = openPreviousDocument((NavigationResult.Success) result);
                    } else {
                        next = Observable.just(result);
                        Intrinsics.checkNotNullExpressionValue(next, "Observable.just(this)");
                    }
                    return next;
                }
            });
        }

        result = navigateResult;
        return result != null ? result : this.emitEmptyState();
    }

    /**
     * Success built from isEditorReady(), for callers that need a result without navigating.
     */
    public final Observable<NavigationResult> emitCurrentState() {
        Observable observable = Observable.just(new NavigationResult.Success(this.isEditorReady(), false, 2, null));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(this)");
        return observable;
    }

    /**
     * An untouched document needs no save, so a Success is emitted without contacting the editor.
     * Otherwise the editor handles SaveDocument and its result is returned, or a Failure if there
     * is no editor.
     */
    public Observable<NavigationResult> discardCurrentDocument() {
        Observable observable;

        if (SlateDocumentKt.isUntouched(CollectionsKt.getOrNull(this.documents, this.currentIndex))) {
            observable = Observable.just(new NavigationResult.Success(false, false, 3, null));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(this)");
        } else {
            NavigationScreen editorNavigator = this.editor2;
            Observable navigateResult = editorNavigator != null ? editorNavigator.navigate(new NavigationEvent.SaveDocument(this.getCurrentDocId())).toObservable() : null;
            if (navigateResult == null) {
                observable = this.emitEmptyState();
            } else {
                observable = navigateResult;
            }
        }

        return observable;
    }

    /**
     * Sends Exit to the editor and returns its result as is.
     */
    public Observable<NavigationResult> navigateBack() {
        Observable navigateResult;
        NavigationScreen editorNavigator = this.editor2;
        if (editorNavigator != null) {
            navigateResult = editorNavigator.navigate(NavigationEvent.Exit.INSTANCE).toObservable();
        } else {
            navigateResult = null;
        }
        return navigateResult != null ? navigateResult : this.emitEmptyState();
    }

    /**
     * Reopening the document already shown, with an editor present, is skipped and reported as
     * Success. Otherwise the open starts after one second; Observable.delay without a scheduler
     * emits on RxJava's computation scheduler.
     */
    protected Observable<NavigationResult> openDocumentWithDelay(final int index, final boolean isPreview) {
        Observable<NavigationResult> chain;

        if (index != this.currentIndex || this.editor2 == null) {
            chain = Observable.just(Unit.INSTANCE).delay(1L, TimeUnit.SECONDS).flatMap(new Function<Unit, ObservableSource<? extends NavigationResult>>() {
                @Override
                public final ObservableSource<? extends NavigationResult> apply(Unit it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    return openDocumentAt(index , isPreview);
                }
            });
            Intrinsics.checkNotNullExpressionValue(chain, "Observable.just(Unit).de\u2026 isPreview = isPreview) }");
        } else {
            chain = Observable.just(new NavigationResult.Success(this.isEditorReady(), false, 2, null));
            Intrinsics.checkNotNullExpressionValue(chain, "Observable.just(this)");
        }

        return chain;
    }

    /**
     * Out-of-range indexes, such as -1 or the list size, emit Success without touching the editor.
     * A listed document must have a non-null id, or the check fails.
     */
    protected final Observable<NavigationResult> openDocumentAt(final int index, final boolean isPreview) {
        SlateDocument documentAt = CollectionsKt.getOrNull(this.documents, index);
        Observable<NavigationResult> chain;

        if (documentAt != null) {
            final String docId = documentAt.getDocId();
            Intrinsics.checkNotNull(docId);
            chain = this.editorTypeResolver.resolve(documentAt.getType(), documentAt.getTemplate(), docId, isPreview)
                    .flatMap(new Function<HtmlFormPreviewState, ObservableSource<? extends NavigationResult>>() {
                        @Override
                        public final ObservableSource<? extends NavigationResult> apply(HtmlFormPreviewState nextEditorType) {
                            Intrinsics.checkNotNullParameter(nextEditorType, "nextEditorType");
                            return openEditorForDocument(docId, nextEditorType, index, isPreview);
                        }
                    });
            Intrinsics.checkNotNullExpressionValue(chain, "editorTypeResolver\n     \u2026review)\n                }");
        } else {
            chain = Observable.just(new NavigationResult.Success(this.isEditorReady(), false, 2, null));
            Intrinsics.checkNotNullExpressionValue(chain, "Observable.just(this)");
        }

        return chain;
    }

    /**
     * Must be set before editors open; otherwise the created fragments are not placed in the
     * container.
     */
    public final void setActivity(AppCompatActivity activity) {
        this.activity2 = activity;
    }

    protected final void setEditor(NavigationScreen editor) {
        this.editor2 = editor;
    }

    /**
     * Replaces the contents synchronously. currentIndex, the editor and its type are kept, so the
     * index may now refer to a different or missing document.
     */
    public void setDocuments(List<? extends SlateDocument> documents) {
        Intrinsics.checkNotNullParameter(documents, "documents");
        CollectionExtensionsKt.clearAndAddAll(this.documents, documents);
    }

    /**
     * Affects HtmlFormFragments created later and passes the flag to the current screen through
     * setSaved.
     */
    public final void setPreviewMode(boolean enabled) {
        this.previewEnabled = enabled;
        NavigationScreen editorNavigator = this.editor2;
        if (editorNavigator != null) {
            editorNavigator.setSaved(enabled);
        }
    }

    /**
     * Sends Complete to the editor. A native editor's Success also runs the save-and-move request
     * with no target id and preview off; the returned document is discarded and the original
     * Success is re-emitted through CapturedResultMapper.
     */
    public Observable<NavigationResult> setEditorReadOnly(final boolean completed) {
        Observable observable;
        NavigationScreen editorNavigator = this.editor2;
        Observable navigateResult = editorNavigator != null ? editorNavigator.navigate(new NavigationEvent.Complete(completed)).toObservable() : null;

        if (navigateResult != null) {
            navigateResult = navigateResult.flatMap(new Function<NavigationResult, ObservableSource<? extends NavigationResult>>() {
                @Override
                public final ObservableSource<? extends NavigationResult> apply(NavigationResult result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    Observable next;
                    if (result instanceof NavigationResult.Success && result.isEditorIsNative()) {
                        next = loadNextDocObservable2(null, Boolean.FALSE, (NavigationResult.Success) result).map(new CapturedResultMapper<>(result));
                    } else {
                        next = Observable.just(result);
                        Intrinsics.checkNotNullExpressionValue(next, "Observable.just(this)");
                    }
                    return next;
                }
            });
        }

        observable = navigateResult;
        return observable != null ? observable : this.emitEmptyState();
    }

    /**
     * Clears analytics, refreshes the current screen and restores previewEnabled; the editor,
     * index and document list stay as they are.
     */
    public final void resetState() {
        this.analyticsManager.reset();
        NavigationScreen editorNavigator = this.editor2;
        if (editorNavigator != null) {
            editorNavigator.refresh();
        }

        this.previewEnabled = true;
    }

    /**
     * Failure with AbortSignal, returned by the event-sending calls when no editor exists.
     */
    protected final Observable<NavigationResult> emitEmptyState() {
        Observable observable = Observable.just(new NavigationResult.Failure(AbortSignal.INSTANCE, this.isEditorReady()));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(this)");
        return observable;
    }

    // Falls back to the first document when no document has the given id.
    protected final int indexOfDocument(final String docId) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Iterable arraylist = this.documents;
        int index = 0;
        Iterator iterator = arraylist.iterator();

        while (true) {
            if (iterator.hasNext()) {
                if (!Intrinsics.areEqual(((SlateDocument) iterator.next()).getDocId(), docId)) {
                    index++;
                    continue;
                }
                break;
            } else {
                index = -1;
                break;
            }
        }

        // Example: with ids a, b, a, docId a gives 0 because the first match wins; docId z gives
        // -1, which becomes 0, and an empty list also yields 0.
        if (index == -1) {
            index = 0;
        }

        return index;
    }

    /**
     * Empty string when currentIndex is out of range or the document has no id.
     */
    public final String getCurrentDocId() {
        return this.getDocIdAt(this.currentIndex);
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * Empty string for a missing document or a missing name.
     */
    public final String getCurrentDocName() {
        SlateDocument documentAt = CollectionsKt.getOrNull(this.documents, this.currentIndex);
        String name = null;

        if (documentAt != null) {
            name = documentAt.getName();
        }

        return name == null ? "" : name;
    }

    protected final NavigationScreen getEditor() {
        return this.editor2;
    }

    /**
     * True only when an editor exists and reports itself native; EditorResolveMapper uses it to
     * decide whether to route through DmResultMapper.
     */
    public final boolean isEditorReady() {
        NavigationScreen editorNavigator = this.editor2;
        return editorNavigator != null ? editorNavigator.isEditorNative() : false;
    }

    protected final ArrayList<SlateDocument> getDocuments() {
        return this.documents;
    }

    protected final EditorResolver getEditorTypeResolver() {
        return this.editorTypeResolver;
    }

    /**
     * Deferred form of setDocuments: the list changes only when the returned Observable is
     * subscribed, and it then emits a single Unit.
     */
    public final Observable<Unit> replaceDocuments(final List<? extends SlateDocument> newDocuments) {
        Intrinsics.checkNotNullParameter(newDocuments, "documents");

        Observable observable = Observable.fromCallable(new Callable() {
            public final void replace() {
                CollectionExtensionsKt.clearAndAddAll(getDocuments(), newDocuments);
            }

            @Override
            public Object call() {
                replace();
                return Unit.INSTANCE;
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.fromCallable \u2026earAndAddAll(documents) }");
        return observable;
    }

    /**
     * getLastIndex is size - 1: with 4 documents this is true only at index 3, and with an empty
     * list it is false unless currentIndex is -1.
     */
    public final boolean isOnLastDocument() {
        return this.currentIndex == CollectionsKt.getLastIndex(this.documents);
    }

    /**
     * Moves forward after the editor's Success. The document returned by moveToNextDocument is
     * opened by its id, in preview when it is untouched.
     */
    private final Observable<NavigationResult> openNextDocument(String docId, Boolean isPreview, NavigationResult.Success success) {
        return this.loadNextDocObservable2(docId, isPreview, success).flatMap(
                new Function<SlateDocument, ObservableSource<? extends NavigationResult>>() {
                    @Override
                    public final ObservableSource<? extends NavigationResult> apply(SlateDocument nextDoc) {
                        Intrinsics.checkNotNullParameter(nextDoc, "nextDoc");
                        String nextDocId = nextDoc.getDocId();
                        // A null id is replaced by an empty one; any id not in the list opens the
                        // first document.
                        return openDocumentById(nextDocId == null ? "" : nextDocId, SlateDocumentKt.isUntouched(nextDoc));
                    }
                });
    }

    private final Observable<NavigationResult> openPreviousDocument(NavigationResult.Success success) {
        // currentIndex is read when the editor answers and again when the document arrives. At
        // index 0 the target id is empty, and openDocumentAt(-1) only emits Success without
        // switching.
        Observable chain = this.loadNextDocObservable2(this.getDocIdAt(this.currentIndex - 1), Boolean.TRUE, success).flatMap(new Function<SlateDocument, ObservableSource<? extends NavigationResult>>() {
            @Override
            public final ObservableSource<? extends NavigationResult> apply(SlateDocument nextDoc) {
                Intrinsics.checkNotNullParameter(nextDoc, "nextDoc");
                return openDocumentAt(currentIndex - 1, SlateDocumentKt.isUntouched(nextDoc));
            }
        });
        Intrinsics.checkNotNullExpressionValue(chain, "loadNextDocObservable(ne\u20261, nextDoc.isUntouched) }");
        return chain;
    }

    /**
     * Holds the switch until documentRefetcher reports nextDocumentId processed, then opens with
     * the type already resolved.
     */
    private final Observable<NavigationResult> openEditorAfterProcessing(String nextDocumentId, final int index, final HtmlFormPreviewState nextEditorType, final boolean isPreview) {
        Observable chain = this.documentRefetcher.waitForProcessing(nextDocumentId).flatMap(new Function<Unit, ObservableSource<? extends NavigationResult>>() {
            @Override
            public final ObservableSource<? extends NavigationResult> apply(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return openEditor(index, nextEditorType, isPreview);
            }
        });
        Intrinsics.checkNotNullExpressionValue(chain, "documentRefetcher.waitFo\u2026tEditorType, isPreview) }");
        return chain;
    }

    /**
     * Builds a web view editor for the current flow route and swaps it into the container when an
     * activity is set. The instance is returned either way so that openEditor can record it.
     */
    private final NavigationScreen createWebViewFragment(String docId, boolean isPreview) {
        DmWebViewFragment dmWebViewFragment = DmWebViewFragment.FACTORY.newInstance(OpenTarget.factory.create(this.dmModeProvider.getSource(), docId, isPreview));
        AppCompatActivity activity = this.activity2;
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentManagerKt.replaceFragment(fragmentManager, docId, this.containerId, new WebViewFragmentProvider(dmWebViewFragment));
            }
        }

        return dmWebViewFragment;
    }

    /**
     * A preview request switches the route to its preview form; the form also receives the current
     * previewEnabled.
     */
    private final NavigationScreen createHtmlFormFragment(String docId, boolean isPreview) {
        FlowRoute docSource = this.dmModeProvider.getSource();
        if (isPreview) {
            docSource = docSource.toPreview();
        }

        HtmlFormFragment htmlFormFragment = HtmlFormFragment.factory.newInstance(docId, docSource, this.previewEnabled);
        AppCompatActivity activity = this.activity2;
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                FragmentManagerKt.replaceFragment(fragmentManager, docId, this.containerId, new HtmlFormFragmentProvider(htmlFormFragment));
            }
        }

        return htmlFormFragment;
    }

    /**
     * Used with currentIndex and currentIndex - 1; out-of-range indexes give an empty id rather
     * than an exception.
     */
    private final String getDocIdAt(int index) {
        SlateDocument document = CollectionsKt.getOrNull(this.documents, index);
        String docId;
        if (document != null) {
            docId = document.getDocId();
        } else {
            docId = null;
        }

        return docId == null ? "" : docId;
    }

    private final FlowRoute getDmMode() {
        return this.dmModeProvider.getSource();
    }
}
