/*
 * Drives an HTML form screen. It loads a document through the interactor, wraps it as a card or
 * list document depending on the display sentinel, and publishes elements, heading, jump,
 * condition, close and route events through LiveData. Field edits arrive from the global
 * field-event stream and from date, signature and attachment callbacks, and each one ends in
 * showFieldEditor, whose fill check decides whether to request a save. Save requests pass through
 * a debounced subject into saveDraft. That method writes only when the document id is non-blank
 * and the save is forced, the screen is closed, or a hidden field exists. Helper holders for
 * table, date, signature and YouTube data are filled before a route is posted, so the next screen
 * or callback can read them back.
 */
package com.alratia.document_manager_html_forms.screen.html_form_fragment;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.error.CallbackException;
import app.attachment.AttachmentUploader;
import app.attachment.FormDocumentInteractor;
import app.attachment.UploadOutcome;
import app.route.Route;
import app.flow.route.FlowRoute;
import app.attachment.list.HtmlAttachmentUiItem;
import app.htmltable.item.HtmlTableUiItem;
import table.model.DateFieldSlot;
import app.html.adapter.FieldAction;
import app.html.adapter.HtmlField;
import app.html.adapter.HtmlFieldEvents;
import app.html.adapter.HtmlFieldSentinel;
import app.form.datetime.HtmlDateTimeUiItem;
import app.html.model.HtmlHeadingUiItem;
import mivaren.MivaRenField;
import app.livedata.event.SingleLiveEvent;
import app.account.NavRoute;
import app.shape.CanvasValue;
import app.navigation.Direction;
import app.navigation.NavigationEvent;
import app.navigation.NavigationResult;

import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.document_manager_html_forms.screen.player.youtube.YoutubeDataHolder;
import com.alratia.document_manager_html_forms.screen.table.HtmlTableDataHolder;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.fill.DefaultFormNavigator;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.fill.FilledResult;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.fill.FormFillChecker;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.fill.FormNavigator;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.CheckedConditions;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.GoToAction;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlElements;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiCardDocument;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiDocument;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlUiListDocument;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.HtmlValidationResult;
import com.alratia.document_manager_html_forms.screen.html_form_fragment.validation.NavigationTarget;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HtmlFormViewModel extends BaseViewModel {
    /**
     * Source of the form document and the signature list, and the target of field saves.
     */
    private final FormDocumentInteractor htmlFormInteractor;
    /**
     * Runs attachment actions and exposes the attachment item that is currently waiting for a file
     * or an error.
     */
    private final AttachmentUploader attachmentHelper;

    private final SignatureSelector signatureSelector;
    /**
     * Hand-off to the table and matrix screens. It receives the tapped data and the current
     * document before their route is posted, and close reads it back to refresh the table row
     * view.
     */
    private final HtmlTableDataHolder tableDataHolder;
    /**
     * Holds the date field between the picker request in handleAction and the chosen time arriving
     * in onDateSelected.
     */
    private final DateFieldSlot dateSelector;
    private final YoutubeDataHolder youtubeDataHolder;

    /**
     * Current view sentinel. Ignored selects list behaviour (per-field checks and item jumps) and
     * Absent selects the card layout. It starts as Ignored.
     */
    private HtmlFieldSentinel displayMode;

    /**
     * Null until the loadDocument result arrives, then replaced by a card or list wrapper in
     * applyDisplayMode.
     */
    private HtmlUiDocument document;

    /**
     * Feeds the debounced draft save; triggerSave is its only producer.
     */
    private final PublishSubject<Unit> saveDraftSubject;

    /**
     * Set by close. It makes saveDraft write even without forceSave and is never reset here.
     */
    private boolean closed;

    /**
     * Strategy for fill checks and field navigation, swapped together with the document wrapper in
     * applyDisplayMode.
     */
    private FormNavigator fieldNavigator;

    /**
     * Kept in a field so onCleared can unsubscribe the same instance that was subscribed.
     */
    private final Function1<HtmlField, Unit> fieldListener;


    private final MutableLiveData<HtmlElements> stateLiveData;
    private final MutableLiveData<HtmlHeadingUiItem> attachmentLiveData;
    /**
     * One-shot jump requests, either to an item or to a page, for the screen to consume.
     */
    private final SingleLiveEvent<GoToAction> fieldEvents;
    /**
     * Condition results produced by fill checks.
     */
    private final SingleLiveEvent<CheckedConditions> navigationEvents;
    /**
     * Routes to the signature, table, matrix and YouTube screens and routes chosen by attachment
     * outcomes.
     */
    private final SingleLiveEvent<Route> resultEvents;
    private final SingleLiveEvent<Unit> closeEvents;
    private final SingleLiveEvent<Unit> reloadEvents;

    /**
     * Flat element list of the current document, or an empty list while none is loaded.
     */
    public final List<HtmlField> getFields() {
        List<HtmlField> flatElements;
        HtmlUiDocument htmlUiDocument = this.document;
        if (htmlUiDocument != null) {
            flatElements = htmlUiDocument.getFlatElements();
        } else {
            flatElements = null;
        }
        return flatElements == null ? CollectionsKt.emptyList() : flatElements;
    }

    /**
     * The initial displayMode and navigator match what applyDisplayMode sets for Ignored, so
     * events that arrive before a load already use list behaviour.
     */
    public HtmlFormViewModel(
            FormDocumentInteractor htmlFormInteractor,
            AttachmentUploader attachmentHelper,
            SignatureSelector signatureSelector,
            HtmlTableDataHolder tableDataHolder,
            DateFieldSlot dateSelector,
            YoutubeDataHolder youtubeDataHolder) {

        super();
        Intrinsics.checkNotNullParameter(htmlFormInteractor, "htmlFormInteractor");
        Intrinsics.checkNotNullParameter(attachmentHelper, "attachmentHelper");
        Intrinsics.checkNotNullParameter(signatureSelector, "signatureSelector");
        Intrinsics.checkNotNullParameter(tableDataHolder, "tableDataHolder");
        Intrinsics.checkNotNullParameter(dateSelector, "dateSelector");
        Intrinsics.checkNotNullParameter(youtubeDataHolder, "youtubeDataHolder");

        this.htmlFormInteractor = htmlFormInteractor;
        this.attachmentHelper = attachmentHelper;
        this.signatureSelector = signatureSelector;
        this.tableDataHolder = tableDataHolder;
        this.dateSelector = dateSelector;
        this.youtubeDataHolder = youtubeDataHolder;

        this.displayMode = HtmlFieldSentinel.Ignored.INSTANCE;

        PublishSubject<Unit> subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "PublishSubject.create<Unit>()");
        this.saveDraftSubject = subject;

        // Bridges the singleton field-event stream into onFieldChanged.
        this.fieldListener = new Function1() {
            public void onField(HtmlField field) {
                Intrinsics.checkNotNullParameter(field, "field");
                HtmlFormViewModel.this.onFieldChanged(field);
            }

            @Override
            public Object invoke(Object o) {
                onField((HtmlField) o);
                return Unit.INSTANCE;
            }
        };

        FormNavigator defaultFillChecker = new FormFillChecker();
        this.fieldNavigator = defaultFillChecker;

        this.stateLiveData = new MutableLiveData<HtmlElements>();
        this.attachmentLiveData = new MutableLiveData<HtmlHeadingUiItem>();
        this.fieldEvents = new SingleLiveEvent<GoToAction>();
        this.navigationEvents = new SingleLiveEvent<CheckedConditions>();
        this.resultEvents = new SingleLiveEvent<Route>();
        this.closeEvents = new SingleLiveEvent<Unit>();
        this.reloadEvents = new SingleLiveEvent<Unit>();

        // Save requests are debounced so rapid edits produce a single draft save
        Observable debounced = this.saveDraftSubject.debounce(600L, TimeUnit.MILLISECONDS)
                .flatMap(new Function<Unit, ObservableSource<? extends NavigationResult>>() {
                    @Override
                    public final ObservableSource<? extends NavigationResult> apply(Unit it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Fires after 600 ms without a new request. For example, triggers at 0,
                        // 300 and 500 ms give one save at about 1100 ms, and both flags being true
                        // make it write whenever a document id exists.
                        return saveDraft(true, true);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(debounced, "saveDraftSubject.debounc…eObservable(true, true) }");
        BaseViewModel.subscribeBy$default(this, debounced, null, 1, null);

        // Paired with the unsubscribe in onCleared; without it the singleton would keep calling
        // into this view model after it is cleared.
        HtmlFieldEvents.INSTANCE.subscribe(fieldListener);
    }



    /**
     * Bit 8 of the mask marks updateTitle as omitted, which then becomes false. For example, i = 8
     * calls loadDocument(id, route, sentinel, false).
     */
    public static void loadDocument$default(
            HtmlFormViewModel viewModel,
            String str,
            FlowRoute flowRoute,
            HtmlFieldSentinel htmlFieldSentinel,
            boolean z,
            int i, Object obj) {

        if ((i & 8) != 0) {
            z = false;
        }

        viewModel.loadDocument(str, flowRoute, htmlFieldSentinel, z);
    }

    /**
     * Loads the document with the loading indicator. When it arrives it is stored, validated and
     * then rewrapped for the requested mode.
     */
    public final void loadDocument(
            String documentId,
            FlowRoute mode,
            HtmlFieldSentinel displayMode,
            boolean updateTitle) {

        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(displayMode, "displayMode");

        // Set before the asynchronous load, so field events during loading already follow the
        // requested mode.
        this.displayMode = displayMode;

        this.subscribeWithLoading(
                this.htmlFormInteractor.loadFormFragment(documentId, mode, displayMode),
                new Function1() {
                    public final void onDocument(HtmlUiDocument htmlUiDocument) {
                        Intrinsics.checkNotNullParameter(htmlUiDocument, "document");

                        HtmlFormViewModel.setDocument(HtmlFormViewModel.this, htmlUiDocument);
                        // The heading is published only when updateTitle is false.
                        if (!updateTitle) {
                            attachmentLiveData.postValue(htmlUiDocument.getHeading());
                        }

                        // Validation runs on the loaded document before applyDisplayMode copies
                        // its docId, heading, elements and conditions into a new card or list
                        // document.
                        htmlUiDocument.validate();

                        // Passing false means loading is not tracked as a view switch, so no
                        // analytics event is sent.
                        HtmlFormViewModel.this.applyDisplayMode(displayMode, false);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onDocument((HtmlUiDocument) obj);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Only list mode reacts to global field changes, running a forced fill check with Submit as
     * the target. In card mode these changes are ignored.
     */
    private final void onFieldChanged(HtmlField htmlField) {
        if (this.displayMode instanceof HtmlFieldSentinel.Ignored) {
            showFieldEditor(htmlField, NavigationTarget.Submit.INSTANCE, true);
        }
    }

    /**
     * With alwaysFindNext the navigator picks the destination. Otherwise the current item goes
     * through a non-forced fill check, which saves only if the check asks for it. A null document
     * passes a null field to the check.
     */
    public final void navigateField(final int offset, final String currentItemId, final NavigationTarget direction, final boolean alwaysFindNext) {
        Intrinsics.checkNotNullParameter(currentItemId, "currentItemId");
        Intrinsics.checkNotNullParameter(direction, "direction");
        if (alwaysFindNext) {
            navigateFieldFromSelection(offset, currentItemId, direction);
            return;
        }

        final HtmlUiDocument document = this.document;
        showFieldEditor(document != null ? document.findElement(currentItemId) : null, direction, false);
    }

    public final void onDateSelected(long timeMillis) {
        // The date slot receives the chosen time and returns the field that handleAction stored;
        // that field is then force-saved with the default direction Previous.
        HtmlField field = this.dateSelector.takeDateField(timeMillis);
        showFieldEditor$default(this, field, null, true, 2, null);
    }

    /**
     * Runs the navigator's fill check. The callback requests a debounced save when the check needs
     * one or force is true, and it publishes any condition result. Field and document may both be
     * null.
     */
    private final void showFieldEditor(
            final HtmlField field, NavigationTarget navigationTarget, final boolean force) {
        this.fieldNavigator.checkFilled(field, this.document, navigationTarget, new Function1() {
            public final void onResult(FilledResult result) {
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getNeedSave() || force) {
                    triggerSave();
                }

                CheckedConditions checkedConditions = result.getCheckedConditions();
                if (checkedConditions != null) {
                    navigationEvents.postValue(checkedConditions);
                }
            }

            @Override
            public Object invoke(Object obj) {
                onResult((FilledResult) obj);
                return Unit.INSTANCE;
            }
        });

        // Posted on every editor step as well as in `close`.
        this.closeEvents.postCall();
    }

    /**
     * Runs the interactor's applyUserSignatures for the given fields on the io scheduler, passing
     * forceMove through.
     */
    public final Observable<Unit> saveDocument(
            final String docId,
            final List<? extends HtmlField> elements,
            final boolean forceMove) {

        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(elements, "elements");

        Observable<Unit> Z = this.htmlFormInteractor.applyUserSignatures(docId, forceMove, elements)
                .subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(Z, "htmlFormInteractor.fillD…scribeOn(Schedulers.io())");
        return Z;
    }

    /**
     * Only emits into the debounced stream; the write itself happens after the 600 ms quiet
     * period.
     */
    public final void triggerSave() {
        this.saveDraftSubject.onNext(Unit.INSTANCE);
    }

    /**
     * Marks the screen closed so later saveDraft calls write whenever a document id exists. It
     * then evaluates conditions, refreshes the table row and signals close.
     */
    public final void close() {
        this.closed = true;
        HtmlUiDocument document = this.document;
        if (document != null) {
            document.checkConditions();
        }
        // The table the screen filled shows its values on its row.
        HtmlTableUiItem table = this.tableDataHolder.getForm();
        if (table != null && table.getView() != null) {
            table.getView().refresh();
        }
        this.closeEvents.postCall();
    }

    /**
     * With no document the result is Failure("Empty doc"). With a blank id or no reason to save it
     * is Success(true, false) and nothing is written; otherwise the write maps to Success(true,
     * true). For example, id "d1", not forced, not closed and all fields visible gives
     * Success(true, false).
     */
    public final Observable<NavigationResult> saveDraft(final boolean forceMove, final boolean forceSave) {
        final HtmlUiDocument document = this.document;
        if (document != null) {
            final List<HtmlField> flatElements = document.getFlatElements();
            boolean arePagesBroken = false;
            final Iterator<HtmlField> iterator = flatElements.iterator();
            // Stops at the first hidden field. Any hidden field forces the save, while an
            // all-visible or empty list does not.
            while (true) {
                if (iterator.hasNext()) {
                    if (!iterator.next().isHidden()) {
                        continue;
                    }
                    arePagesBroken = true;
                    break;
                }
                break;
            }

            Observable K;
            // A blank id blocks the write even when forceSave is true.
            if (!StringsKt.isBlank(this.getDocumentId()) && (forceSave || this.closed || arePagesBroken)) {
                // Writes getFieldElements, not the flat list used for the hidden check.
                K = this.saveDocument(document.getDocId(), document.getFieldElements(), forceMove)
                        .map(SaveResultMapper.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(K, "save(doc.docId, doc.getE\u2026e = true, saved = true) }");
            }
            else {
                K = Observable.just(new NavigationResult.Success(true, false));
                Intrinsics.checkNotNullExpressionValue(K, "Observable.just(this)");
            }
            return K;
        }

        final Observable H = Observable.just(new NavigationResult.Failure(new IllegalArgumentException("Empty doc"), true));
        Intrinsics.checkNotNullExpressionValue(H, "Observable.just(this)");
        return H;
    }

    /**
     * Sets the message as an error on the current attachment item, and does nothing when no item
     * is set.
     */
    public final void showToast(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        HtmlAttachmentUiItem uploadModelHolder = this.attachmentHelper.getUploadModelHolder();
        if (uploadModelHolder != null) {
            uploadModelHolder.setError(str);
        }
    }

    /**
     * Emits one Unit on the main thread. As a side effect the document, read at emission time,
     * jumps to its first error, and each reported result becomes a GoToAction through
     * updateFieldState. With no document it emits with no side effect.
     */
    public final Observable<Unit> observeFields() {
        Observable<Unit> v = Observable.just(Unit.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((Consumer) new Consumer<Unit>() {
                    @Override
                    public final void accept(Unit unit) throws CallbackException {
                        HtmlUiDocument document = getDocument(HtmlFormViewModel.this);
                        if (document != null) {
                            document.goToFirstError(new Function1() {
                                public final void onValidation(HtmlValidationResult result) {
                                    Intrinsics.checkNotNullParameter(result, "it");
                                    access$updateFieldState(HtmlFormViewModel.this, result);
                                }

                                @Override
                                public Object invoke(Object p1) {
                                    onValidation((HtmlValidationResult) p1);
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }
                });
        Intrinsics.checkNotNullExpressionValue(v, "Observable.just(Unit)\n  \u2026?: Unit\n                }");
        return v;
    }

    public final void navigateFieldFromSelection(int offset, String currentItemId, NavigationTarget direction) {
        Intrinsics.checkNotNullParameter(currentItemId, "currentItemId");
        Intrinsics.checkNotNullParameter(direction, "direction");

        // The navigator used here is whichever applyDisplayMode chose last.
        GoToAction navigationAction = this.fieldNavigator.navigate(this.document, offset, currentItemId, direction);

        this.fieldEvents.postValue(navigationAction);
    }

    /**
     * List mode jumps to the exact item, with its group position and error text; any other mode
     * gets only the page index.
     */
    private final void updateFieldState(HtmlValidationResult state) {
        GoToAction action;
        if (this.displayMode instanceof HtmlFieldSentinel.Ignored) {
            action = new GoToAction.GoToItem(state.getIndex(),
                    state.getFieldId(),
                    state.getGroupId(),
                    state.getGroupInnerIndex(),
                    state.getError());
        }
        else {
            action = new GoToAction.GoToPage(state.getIndex());
        }
        this.fieldEvents.postValue(action);
    }

    /**
     * Rebuilds the document for the new mode and publishes its active elements, tracking a
     * view-change event only when analytics is true. Absent gives a card document with
     * DefaultFormNavigator, and Ignored gives a list document with FormFillChecker.
     */
    public final void applyDisplayMode(HtmlFieldSentinel displayMode, boolean analytics) {
        Intrinsics.checkNotNullParameter(displayMode, "displayMode");
        this.displayMode = displayMode;
        List<HtmlField> list = null;
        HtmlUiDocument newDocument = null;

        HtmlUiDocument document = this.document;
        if (document != null) {
            if (displayMode instanceof HtmlFieldSentinel.Absent) {
                if (analytics) {
                    Analytics.instance.trackEvent(new AnalyticsEvent.HtmlChangeViewCard());
                }

                this.fieldNavigator = new DefaultFormNavigator();
                newDocument = new HtmlUiCardDocument(document.getDocId(),
                        document.getHeading(),
                        document.getElements(),
                        document.getConditions());
            }
            else if (displayMode instanceof HtmlFieldSentinel.Ignored) {
                if (analytics) {
                    Analytics.instance.trackEvent(new AnalyticsEvent.HtmlChangeViewList());
                }

                this.fieldNavigator = new FormFillChecker();
                newDocument = new HtmlUiListDocument(document.getDocId(),
                        document.getHeading(),
                        document.getElements(),
                        document.getConditions());
            }
        }

        // Any other sentinel, or no loaded document, leaves document null here, so the screen
        // receives an empty element list.
        this.document = newDocument;

        MutableLiveData<HtmlElements> liveData = this.stateLiveData;
        HtmlUiDocument currentDocument = this.document;
        if (currentDocument != null) {
            list = currentDocument.getActiveElements();
        }

        // The first list is always empty; the second holds the active elements, or is empty when
        // no document remains.
        liveData.postValue(new HtmlElements(CollectionsKt.emptyList(), list == null ? CollectionsKt.emptyList() : list));

    }

    public final SingleLiveEvent<Unit> getCloseEvents() {
        return this.closeEvents;
    }

    /**
     * Saves before switching documents. A backward direction sets forceMove, and the event decides
     * whether the save is forced.
     */
    public final Observable<NavigationResult> onDocumentEvent(NavigationEvent.OpenDocument event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean flowBwd = event.getDirection() instanceof Direction.Backward;
        return this.saveDraft(flowBwd, event.getForceSaveCurrentDoc());
    }

    /**
     * Loads the signature list, finds the first entry whose id equals signatureId, marks it
     * editable and lets the selector write it into the pending field, which is then force-saved.
     * An id that is not found does nothing.
     */
    public final void applySignature(final String signatureId) {
        Intrinsics.checkNotNullParameter(signatureId, "signatureId");

        this.subscribeWithLoading(
                this.htmlFormInteractor.loadSignatures(true)
                        .observeOn(AndroidSchedulers.mainThread()),
                new Function1() {

                    public final void onSignatures(List<? extends CanvasValue> it) {
                        String string;
                        CanvasValue obj = null;

                        Intrinsics.checkNotNullExpressionValue(it, "it");

                        Iterator list = it.iterator();
                        while (true) {
                            if (list.hasNext()) {
                                Object element = list.next();
                                string = ((CanvasValue)element).getId();
                                if (!Intrinsics.areEqual(string, signatureId)) {
                                    continue;
                                }

                                obj = (CanvasValue) element;
                                break;
                            }
                            break;
                        }

                        CanvasValue signatureObj = obj;
                        if (signatureObj != null) {
                            signatureObj.setCanBeEdited(true);

                            // Returns null when no field was pending, and showFieldEditor then
                            // checks a null field.
                            MivaRenField field = HtmlFormViewModel.getSignatureSelector(HtmlFormViewModel.this).applySignature(signatureObj);
                            showFieldEditor$default(HtmlFormViewModel.this, field, NavigationTarget.Previous.INSTANCE, true, 2, null);
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onSignatures((List<? extends CanvasValue>)obj);
                        return Unit.INSTANCE;
                    }
                });
    }

    /**
     * Returns an empty string while no document is loaded, which saveDraft treats as blank and
     * skips writing.
     */
    public final String getDocumentId() {
        HtmlUiDocument document = this.document;
        String directoryId;
        if (document != null) {
            directoryId = document.getDocId();
        }
        else {
            directoryId = null;
        }

        String str = directoryId;
        if (directoryId == null) {
            str = "";
        }
        return str;
    }

    public final SingleLiveEvent<GoToAction> getFieldEvents() {
        return this.fieldEvents;
    }

    public final SingleLiveEvent<Route> getResultEvents() {
        return this.resultEvents;
    }

    public final SingleLiveEvent<CheckedConditions> getNavigationEvents() {
        return this.navigationEvents;
    }

    public final MutableLiveData<HtmlHeadingUiItem> getAttachmentLiveData() {
        return this.attachmentLiveData;
    }

    public final MutableLiveData<HtmlElements> getStateLiveData() {
        return this.stateLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        HtmlFieldEvents.INSTANCE.unsubscribe(fieldListener);
    }

    /**
     * Ignored when no uri was returned or no attachment item is waiting for a file.
     */
    public final void onFileSelected(final Uri uri) {
        HtmlAttachmentUiItem uploadModelHolder = this.attachmentHelper.getUploadModelHolder();
        if (uri != null && uploadModelHolder != null) {
            this.uploadAttachment(new FieldAction.AttachmentAction.UploadFile(this.getDocumentId(), uri, uploadModelHolder));
        }
    }

    /**
     * Runs the attachment action without the loading indicator and handles each outcome on the
     * main thread, keyed by the action's data key.
     */
    private final void uploadAttachment(
            final FieldAction.AttachmentAction action) {
        this.subscribeBy(
                this.attachmentHelper.handleAction(this.getDocumentId(), action)
                        .observeOn(AndroidSchedulers.mainThread()),
                new Function1() {
                    public final void onOutcome(UploadOutcome it) {
                        Intrinsics.checkNotNullExpressionValue(it, "it");
                        handleAttachment(HtmlFormViewModel.this, it, action.getData().getKey());
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onOutcome((UploadOutcome) obj);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * NavigateTo posts its route, while Idle and any unmatched outcome do nothing. Completed finds
     * the field whose key arrives here as uri and force-saves it.
     */
    private final void handleAttachmentResult(UploadOutcome result, String uri) {
        if (result instanceof UploadOutcome.NavigateTo) {
            this.postResult(((UploadOutcome.NavigateTo) result).getRoute());
        }
        else if (result instanceof UploadOutcome.Idle) {
        }
        else if (result instanceof UploadOutcome.Completed) {
            HtmlUiDocument doc = this.document;
            final HtmlField field = doc != null ? doc.findElement(uri) : null;
            showFieldEditor$default(this, field, null, true, 2, null);
        }
    }

    private void postResult(Route route) {
        SingleLiveEvent<Route> liveEvent = this.resultEvents;
        liveEvent.postValue(route);
    }

    /**
     * Builds the date-time picker route from the field's key, time, format and subtitle, and sends
     * it through postRoute rather than resultEvents.
     */
    private final void dispatchAction(String key, Long time, String dateFormat, String subtitle) {
        NavRoute.DateTimePickerRoute route = new NavRoute.DateTimePickerRoute(key, time, dateFormat, 124, subtitle);
        postRoute(route);
    }

    /**
     * For an enabled field the selector is cleared, the field is left pending and the signature
     * screen opens. Otherwise a stored non-empty signature is applied at once and force-saved. If
     * there is none, the field stays pending and the signature screen opens.
     */
    private final void handleSignatureField(final MivaRenField signature) {
        HtmlUiDocument document = this.document;
        String docId;
        if (document != null) {
            docId = document.getDocId();
        }
        else {
            docId = null;
        }

        // The route still receives an empty id when no document is loaded.
        if (docId == null) {
            docId = "";
        }
        Route route;
        if (signature.isEnabledValue()) {
            // Clearing first means selectField finds no stored signature, so it only records the
            // field and its false result is unused.
            this.signatureSelector.clear();
            this.signatureSelector.selectField(signature);
            String str = docId;
            route = new Route.SignatureRoute(125, str);
        }
        else if (this.signatureSelector.selectField(signature)) {
            showFieldEditor$default(this, (HtmlField) signature, null, true, 2, null);
            return;
        }
        else {
            String str2 = docId;
            route = new Route.SignatureRoute(125, str2);
        }

        postResult(route);
    }

    /**
     * Dispatches a field action, filling helpers before posting a route so the next screen can
     * read them. Action types not matched here are ignored.
     */
    public final void handleAction(final FieldAction action) {
        Intrinsics.checkNotNullParameter(action, "action");

        Route route;
        if (action instanceof FieldAction.PickDateTime) {
            FieldAction.PickDateTime pickDateTime = (FieldAction.PickDateTime) action;
            HtmlDateTimeUiItem data = pickDateTime.getData();

            // Kept until onDateSelected takes it back with the chosen time.
            this.dateSelector.setDateField(data);
            dispatchAction(data.getKey(), data.getTime(), data.getDateFormat(), pickDateTime.getSubtitle());
        }
        else if (action instanceof FieldAction.OpenTable) {
            this.tableDataHolder.setForm(((FieldAction.OpenTable) action).getData());
            // The table screen also receives the current document, which may be null.
            this.tableDataHolder.setHtmlDocument(this.document);
            route = new Route.HtmlTableRoute(18);
            postResult(route);
        }
        else if (action instanceof FieldAction.OpenMatrix) {
            this.tableDataHolder.setFormSettings(((FieldAction.OpenMatrix) action).getData());
            this.tableDataHolder.setHtmlDocument(this.document);
            route = new Route.HtmlMatrixRoute(18);
            postResult(route);
        }
        else if (action instanceof FieldAction.SelectSignature) {
            MivaRenField handleSignatureField = ((FieldAction.SelectSignature) action).getData();
            this.handleSignatureField(handleSignatureField);
        }
        else if (action instanceof FieldAction.AttachmentAction) {
            this.uploadAttachment((FieldAction.AttachmentAction) action);
        }
        else if (action instanceof FieldAction.OpenFullscreenYoutube) {
            this.youtubeDataHolder.setMedia(((FieldAction.OpenFullscreenYoutube) action).getData());
            route = Route.YoutubeRoute.instance;
            postResult(route);
        }
    }

    /**
     * Bit 2 of the mask marks analytics as omitted, which then becomes false.
     */
    public static void applyDisplayMode$default(
            HtmlFormViewModel viewModel, HtmlFieldSentinel htmlFieldSentinel, boolean z, int i, Object obj) {

        if ((i & 2) != 0) {
            z = false;
        }

        viewModel.applyDisplayMode(htmlFieldSentinel, z);
    }

    /**
     * Bit 2 resets direction to Previous and bit 4 resets force to false. Callers here pass i = 2
     * with force true, so any direction they give is replaced by Previous and the save is forced.
     */
    static void showFieldEditor$default(
            HtmlFormViewModel viewModel,
            HtmlField htmlField,
            NavigationTarget direction,
            boolean force,

            int i, Object obj) {

        if ((i & 2) != 0) {
            direction = NavigationTarget.Previous.INSTANCE;
        }
        if ((i & 4) != 0) {
            force = false;
        }

        viewModel.showFieldEditor(htmlField, direction, force);
    }

    /**
     * Lets the observeFields callback reach the private updateFieldState.
     */
    public static final void access$updateFieldState(HtmlFormViewModel htmlFormViewModel, HtmlValidationResult htmlValidationResult) {
        htmlFormViewModel.updateFieldState(htmlValidationResult);
    }

    public static final void access$onFieldChanged(HtmlFormViewModel htmlFormViewModel, HtmlField htmlField) {
        htmlFormViewModel.onFieldChanged(htmlField);
    }

    /**
     * Static accessors used from anonymous callbacks: getDocument in observeFields and setDocument
     * in loadDocument.
     */
    public static final HtmlUiDocument getDocument(HtmlFormViewModel htmlFormViewModel) {
        return htmlFormViewModel.document;
    }

    public static final void setDocument(HtmlFormViewModel htmlFormViewModel, HtmlUiDocument htmlUiDocument) {
        htmlFormViewModel.document = htmlUiDocument;
    }

    /**
     * Forwards upload outcomes from uploadAttachment to handleAttachmentResult.
     */
    public static final void handleAttachment(HtmlFormViewModel viewModel, UploadOutcome result, String uri) {
        viewModel.handleAttachmentResult(result, uri);
    }

    public static final SignatureSelector getSignatureSelector(HtmlFormViewModel htmlFormViewModel) {
        return htmlFormViewModel.signatureSelector;
    }

    // Maps a finished save to a successful, saved navigation result
    private static final class SaveResultMapper<T, R> implements Function<Unit, NavigationResult> {
        /**
         * Shared single instance; apply ignores its input.
         */
        static final HtmlFormViewModel.SaveResultMapper<?, ?> INSTANCE;

        static {
             HtmlFormViewModel.SaveResultMapper<?, ?> saveResultMapper = new HtmlFormViewModel.SaveResultMapper<Object, Object>();
            INSTANCE = saveResultMapper;
        }

        @Override
        public final NavigationResult apply(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new NavigationResult.Success(true, true);
        }
    }
}
