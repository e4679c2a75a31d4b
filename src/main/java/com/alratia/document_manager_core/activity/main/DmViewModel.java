package com.alratia.document_manager_core.activity.main;

import androidx.lifecycle.MutableLiveData;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.flow.route.FlowRoute;
import app.navigation.NavigationResult;
import app.navigation.DocumentSource;
import app.review.docs.DocumentRoute;
import app.model.ButtonState;
import app.model.NextButtonStatus;
import app.model.ToolbarState;
import app.model.ToolbarStateHolder;
import app.model.ToolbarStateKt;
import app.account.LinkResult;
import app.account.NavRoute;
import app.account.ReloginCheck;
import d.a.permission.PermissionManager;
import app.livedata.event.SingleLiveEvent;
import app.actions.ui.NavItem;
import app.rx.extensions.CollectionExtensionsKt;
import app.rx.extensions.RxExtensionsKt;
import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.privavio.SlateDocument;
import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDocument;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.document_manager_core.activity.list_of_documents.DocumentAction2;
import com.alratia.document_manager_core.activity.main.navigation.DocumentNavigator;
import com.alratia.feature_slate_downloader.DownloadState;
import com.alratia.feature_slate_downloader.SlateDownloadService;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Drives the document editor screen: loads the slate's documents, runs user actions through user
 * validation and document status checks, and publishes toolbar state and one-shot events.
 */
public final class DmViewModel
  extends BaseViewModel
{
  private final SlateDocumentsInteractor interactor;
  private final DocumentSource modeProvider;
  private final ToolbarStateHolder uiStateProvider;
  private final DocumentNavigator editorRouter;
  private final PermissionManager permissionResolver;
  /**
   * Replaced in place, never reassigned; loadRevisionStatus indexes it by the navigator's current
   * index.
   */
  private final List<SlateDocument> documents;
  private ToolbarState currentUiState;
  private final CompositeDisposable disposables2;
  /**
   * Starts as ExtraItem and only dispatchAction changes it; buildMenuItems reads whether it is
   * still an ExtraItem.
   */
  private ActivityItem currentAction;
  private final SingleLiveEvent<DmActivityEvent> dmEvents;
  private final MutableLiveData<ToolbarState> uiStateLiveData;
  
  public DmViewModel(SlateDocumentsInteractor paramSlateDocumentsInteractor, DocumentSource paramDocumentSource, ToolbarStateHolder paramToolbarStateHolder, DocumentNavigator paramDocumentNavigator, PermissionManager paramPermissionManager)
  {
    interactor = paramSlateDocumentsInteractor;
    modeProvider = paramDocumentSource;
    uiStateProvider = paramToolbarStateHolder;
    editorRouter = paramDocumentNavigator;
    permissionResolver = paramPermissionManager;
    documents = new ArrayList();
    currentUiState = ToolbarState.Companion.getDEFAULT();
    disposables2 = new CompositeDisposable();
    currentAction = ((ActivityItem)new ActivityItem.ExtraItem());
    dmEvents = new SingleLiveEvent();
    uiStateLiveData = new MutableLiveData();
    
  }
  
  /**
   * Builds the editor from the loaded documents, then reopens documentId. The signing-session
   * event is tracked when this is called, and only outside view mode.
   */
  private final Observable<NavigationResult> initEditor(final InitState paramInitState, final String documentId)
  {
    if (!getCurrentMode().isView()) {
      Analytics.INSTANCE.trackEvent(new AnalyticsEvent.SigningSessionStart());
    }
    
    Observable<NavigationResult> observable = editorRouter.replaceDocuments(paramInitState.getDocuments()).doOnNext(new Consumer<Unit>()
    {
      public final void accept(Unit it)
      {
        // Every toolbar button is disabled between init and reopen, and stays so until a later
        // state update.
        DmViewModel.this.emitCurrentState();
      }
    }).flatMap(new Function<Unit, ObservableSource<? extends NavigationResult>>()
    {
      public final ObservableSource<NavigationResult> apply(Unit it)
      {
        Intrinsics.checkNotNullParameter(it, "it");
        return editorRouter.openEditorById(documentId);
      }
    });
    // The string only labels the exception thrown if the chain is null.
    Intrinsics.checkNotNullExpressionValue(observable, "editorRouter.init(initSt…ment(currentDocumentId) }");
    return observable;
  }
  
  /**
   * Next-button status when the toolbar is built locally: edit-fill and preview can complete, and
   * a revision view cannot.
   */
  private final NextButtonStatus resolveEditorMode()
  {
    NextButtonStatus status;
    FlowRoute mode = getCurrentMode();
    if ((mode instanceof FlowRoute.EditFillRoute) || (mode instanceof FlowRoute.PreviewRoute)) {
      status = new NextButtonStatus.Complete("", true);
    } else {
      if (!(mode instanceof FlowRoute.ViewRevisionRoute)) {
        // Any other route type throws here.
        throw new NoWhenBranchMatchedException();
      }
      status = NextButtonStatus.Unavailable.INSTANCE;
    }
    return status;
  }
  
  /**
   * Before the last document the next button always reads Incomplete; only on the last one does
   * the given status pass through.
   */
  private final NextButtonStatus applyBlockedFallback(NextButtonStatus paramNextButtonStatus)
  {
    NextButtonStatus status;
    if (!editorRouter.isOnLastDocument()) {
      status = NextButtonStatus.Incomplete.INSTANCE;
    } else {
      status = paramNextButtonStatus;
    }
    return status;
  }
  
  /**
   * Applies a toolbar state from the holder's stream, overriding the title, menu, previous and
   * next buttons from the navigator's position.
   */
  private final void publishState(ToolbarState paramToolbarState)
  {
    String docName = editorRouter.getCurrentDocName();
    boolean menuActive;
    // View mode always keeps the menu active, whatever the incoming state says.
    if (getCurrentMode().isView()) {
      menuActive = true;
    } else {
      menuActive = paramToolbarState.getMenuButton().getActive();
    }
    
    NextButtonStatus status = applyBlockedFallback(paramToolbarState.getNextButton().getState());
    // Mask 6 (binary 110) keeps the second and third fields of the incoming next button and
    // replaces only its status.
    ButtonState.NextButtonState nextButton = ButtonState.NextButtonState.copy$default(paramToolbarState.getNextButton(), status, false, false, 6, null);
    
    ToolbarState newState = paramToolbarState.copy(docName, paramToolbarState.getMenuButton().copy(true, menuActive), buildEditorMode(paramToolbarState.getPrevButton().getActive()), nextButton);
    currentUiState = newState;
    
    uiStateLiveData.postValue(newState);
  }
  
  // Unless in view mode, reloads the revision documents after each emission and passes the emitted value on.
  private final <T> Observable<T> refreshDocumentList(Observable<T> source)
  {
    Observable<T> refreshed = source.flatMap(new Function<T, ObservableSource<? extends T>>() {
      public final ObservableSource<T> apply(final T item) {
          ObservableSource<T> result;
          if (getCurrentMode().isView()) {
              result = RxExtensionsKt.fromValue(item);
          } else {
              result = interactor.getRevisionDocuments(getCurrentMode().getRevisionId()).map(new Function<List<RevisionDocument>, T>() {
                  public final T apply(List<RevisionDocument> newDocs) {
                      Intrinsics.checkNotNullParameter(newDocs, "newDocs");
                      final List list = documents;
                      Collection collection = new ArrayList();
                      for (final RevisionDocument revisionDocument : newDocs) {
                          final Document doc = revisionDocument.getDoc();
                          
                          // Only entries with a non-null doc go into documents; setDocuments below
                          // receives every entry.
                          if (doc != null) {
                              collection.add(doc);
                          }
                      }
                      // Refills the same list instance rather than replacing it.
                      CollectionExtensionsKt.clearAndAddAll(list, collection);
                      editorRouter.setDocuments(newDocs);
                      return item;
                  }
              });
          }
          return result;
      }
  });
    Intrinsics.checkNotNullExpressionValue(refreshed, "this.flatMap { res: T ->\u2026}\n            }\n        }");
    return refreshed;
  }
  
  /**
   * With forceSubscribe it only drops the holder subscription, leaving toolbar state to the
   * caller. Otherwise it clears before subscribing, so at most one holder subscription is live.
   */
  private final void observeUiState(boolean forceSubscribe)
  {
    if (forceSubscribe)
    {
      disposables2.clear();
    }
    else
    {
      disposables2.clear();
      // Holder errors are swallowed, but the subscription still ends, and no further holder states
      // arrive until this runs again.
      Disposable disposable = uiStateProvider.getState().subscribe(new Consumer<ToolbarState>()
      {
        public final void accept(ToolbarState state)
        {
          DmViewModel model = DmViewModel.this;
          Intrinsics.checkNotNullExpressionValue(state, "it");
          model.publishState(state);
        }
      }, (Consumer)IgnoreErrorConsumer.instance);
      disposables2.add(disposable);
    }
  }
  
  /**
   * forceUpdate is the editor-is-native flag. When true the toolbar is built here; when false it
   * follows the holder stream.
   */
  private final void updateUIState(boolean forceUpdate)
  {
    observeUiState(forceUpdate);
    if (forceUpdate)
    {
      String name = editorRouter.getCurrentDocName();
      NextButtonStatus status = applyBlockedFallback(resolveEditorMode());
      // Mask 2 leaves the second field at its default; status and true fill the first and third.
      ButtonState.NextButtonState nextButton = new ButtonState.NextButtonState(status, true, true);
      ButtonState.MenuButtonState menuButton = new ButtonState.MenuButtonState(true, true);
      ToolbarState state = currentUiState.copy(name, menuButton, buildEditorMode(true), nextButton);
      currentUiState = state;
      
      uiStateLiveData.setValue(state);
    }
  }
  
  private final Observable<Unit> validateUser()
  {
    return interactor.refreshUser();
  }
  
  /**
   * Fills the status flags for the current document. View mode makes no request and only clears
   * the second flag.
   */
  private final Observable<ValidationStatusResult> loadRevisionStatus(final ValidationStatusResult statusResult)
  {
    Observable observable;
    String message;
    if (getCurrentMode().isView())
    {
      // Mask 5 (binary 101) keeps the first and third fields of statusResult and sets the second
      // to false.
      observable = Observable.just(ValidationStatusResult.copy$default(statusResult, false, false, false, 5, null));
      message = "Observable.just(this)";
    }
    else
    {
      // Throws IndexOutOfBoundsException unless documents holds an entry at the navigator's
      // current index.
      final SlateDocument document = (SlateDocument)documents.get(editorRouter.getCurrentIndex());
      observable = interactor.getRevisionDocuments(getCurrentMode().getRevisionId()).map(new RevisionStatusMapper<>(document, statusResult));
      message = "interactor.loadRevisionD…  }\n                    }";
    }
    Intrinsics.checkNotNullExpressionValue(observable, message);
    return observable;
  }
  
  private final Observable<ValidationStatusResult> checkDocValidationStatus()
  {
    return interactor.getDocPermissions(editorRouter.getCurrentDocId());
  }
  
  private final void completeDocument()
  {
    // Completes without the not-finalized flag, then checks slate availability. The availability
    // value is discarded: any emission becomes Success, and any error becomes a Failure value, so
    // the stream never ends in error.
    Observable observable = editorRouter.setEditorReadOnly(false).flatMap(new Function<NavigationResult, ObservableSource<? extends Boolean>>() {
        public final Observable<Boolean> apply(NavigationResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return interactor.isSlateAvailable(getCurrentMode().getFlowId(), getCurrentMode().getSlateId());
        }
    }).map(SuccessResultMapper.instance).onErrorReturn(ErrorResultMapper.instance);
    
    Intrinsics.checkNotNullExpressionValue(observable, "editorRouter.complete(fa… editorIsNative = true) }");
    
    final class CompleteHandler extends FunctionReference implements Function1 {
        CompleteHandler(DmViewModel model) {
            super(1, model, DmViewModel.class, "handleCompleteResult", "handleCompleteResult(Lcom/alratia/document_manager_intefaces/DmResult;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            handle((NavigationResult) p1);
            return Unit.INSTANCE;
        }

        public final void handle(NavigationResult p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((DmViewModel) this.receiver).handleCompleteResult(p1);
        }
    }
    
    // Each result goes to handleCompleteResult.
    subscribeWithLoading(observable, new CompleteHandler(this));
    
  }
  
  /**
   * Status starts with the first flag true and the others at their defaults. The revision check
   * then decides whether complete treats the document as not finalized.
   */
  private final void completeIfNotFinalized()
  {
    Observable observable = validateUser().flatMap(new Function<Unit, ObservableSource<? extends ValidationStatusResult>>() {
        public ObservableSource<ValidationStatusResult> apply(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return loadRevisionStatus(new ValidationStatusResult(true, false, false, 6, null));
        }
    }).flatMap(new Function<ValidationStatusResult, ObservableSource<? extends NavigationResult>>() {
        public ObservableSource<NavigationResult> apply(ValidationStatusResult statusResult) {
            Intrinsics.checkNotNullParameter(statusResult, "statusResult");
            return editorRouter.setEditorReadOnly(statusResult.isDocIsNotFinalizedContract());
        }
    });
    

    Intrinsics.checkNotNullExpressionValue(observable, "validateUser()\n         …IsNotFinalizedContract) }");
    
    final class ValidateHandler extends FunctionReference implements Function1 {
        ValidateHandler(DmViewModel model) {
            super(1, model, DmViewModel.class, "handleCompleteResult", "handleCompleteResult(Lcom/alratia/document_manager_intefaces/DmResult;)V", 0);
        }

        @Override
        public Object invoke(Object p1) {
            handle((NavigationResult) p1);
            return Unit.INSTANCE;
        }
        public final void handle(NavigationResult p1) {
            Intrinsics.checkNotNullParameter(p1, "p1");
            ((DmViewModel) this.receiver).handleCompleteResult(p1);
        }
    }
    subscribeWithLoading(observable, new ValidateHandler(this));
  }
  
  private final void emitCurrentState()
  {
    ToolbarState state = ToolbarStateKt.disableAllButtons(currentUiState);
    uiStateLiveData.postValue(state);
  }
  
  private final ButtonState.PrevButtonState buildEditorMode(boolean actived)
  {
    boolean hasPrevious = editorRouter.getCurrentIndex() != 0;
    return currentUiState.getPrevButton().copy(hasPrevious, actived);
  }
  
  /**
   * Success posts Completed with the route's start source, and Failure goes to handleError. Any
   * other result is ignored.
   */
  private final void handleCompleteResult(NavigationResult paramDmResult)
  {
    if ((paramDmResult instanceof NavigationResult.Success)) {
      dmEvents.postValue(new DmActivityEvent.Completed(getCurrentMode().getStartSource()));
    } else if ((paramDmResult instanceof NavigationResult.Failure)) {
      setError(((NavigationResult.Failure)paramDmResult).getError());
    }
    
  }
  
  /**
   * Shared pipeline for next and previous. Steps run in order: validate the user, fetch doc
   * permissions, overlay the revision status, run action, reload the revision documents, then
   * update the toolbar from the result's editor flag.
   */
  private final void runStatusAction(final Function1<? super ValidationStatusResult, ? extends Observable<NavigationResult>> action)
  {
    Observable observable = validateUser().flatMap(new Function<Unit, ObservableSource<? extends ValidationStatusResult>>() {
        public ObservableSource<ValidationStatusResult> apply(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return checkDocValidationStatus();
        }
    }).flatMap(new Function<ValidationStatusResult, ObservableSource<? extends ValidationStatusResult>>() {
        public ObservableSource<ValidationStatusResult> apply(ValidationStatusResult statusResult) {
            Intrinsics.checkNotNullParameter(statusResult, "statusResult");
            return loadRevisionStatus(statusResult);
        }
    }).flatMap(new StatusResultMapper<Object, Object>(action));
    Intrinsics.checkNotNullExpressionValue(observable, "validateUser()\n         …vableFunc(statusResult) }");
    // The document list is reloaded after action emits and before the toolbar update.
    Observable<Boolean> editorIsNative = mapDmResult(refreshDocumentList(observable));
    final class UiStateHandler extends FunctionReference implements Function1 {
        UiStateHandler(DmViewModel model) {
            super(1, model, DmViewModel.class, "updateUIState", "updateUIState(Z)V", 0);
        }
        @Override
        public Object invoke(Object p1) {
            handle((Boolean) p1);
            return Unit.INSTANCE;
        }
        public final void handle(boolean p1) {
            ((DmViewModel) this.receiver).updateUIState(p1);
        }
    }
    subscribeWithLoading(editorIsNative, new UiStateHandler(this));
  }
  
  /**
   * A Failure goes to handleError but is still mapped to its editor flag, so the stream continues
   * and the toolbar still updates.
   */
  public final Observable<Boolean> mapDmResult(Observable<NavigationResult> $this$mapDmResult)
  {
    Intrinsics.checkNotNullParameter($this$mapDmResult, "$this$mapDmResult");
    Observable<Boolean> observable = $this$mapDmResult.map(new Function<NavigationResult, Boolean>() {
        public final Boolean apply(NavigationResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        NavigationResult.Failure failure = (NavigationResult.Failure) (!(result instanceof NavigationResult.Failure) ? null : result);
        if (failure != null) {
            setError(failure.getError());
        }
        return Boolean.valueOf(result.isEditorIsNative());
    }
    });
    Intrinsics.checkNotNullExpressionValue(observable, "this\n                .ma…sNative\n                }");
    return observable;
  }
  
  /**
   * The menu depends on the route, editor readiness, whether the last dispatched item was
   * ExtraItem, and how many documents are held.
   */
  public final List<NavItem> buildMenuItems()
  {
    ActivityItem.Companion companion = ActivityItem.Companion;
    FlowRoute mode = getCurrentMode();
    boolean isEditorReady = editorRouter.isEditorReady();
    boolean isExtraItem = currentAction instanceof ActivityItem.ExtraItem;
    int documentCount = documents.size();
    
    return companion.itemsFor(mode, isEditorReady, isExtraItem, documentCount);
  }
  
  public final void openDocument()
  {
    final class OpenDocumentFunction extends Lambda<Observable<NavigationResult>> implements Function1<ValidationStatusResult, Observable<NavigationResult>> {
        OpenDocumentFunction() {
            super(1);
        }
        @Override
        public final Observable<NavigationResult> invoke(ValidationStatusResult statusResult) {
            Intrinsics.checkNotNullParameter(statusResult, "statusResult");
            return DmViewModel.this.getEditorRouter().goToNextDocument(statusResult);
        }
    }
    runStatusAction(new OpenDocumentFunction());
  }

  public final void showPreviousDocument()
  {
    final class PreviousDocumentFunction extends Lambda<Observable<NavigationResult>> implements Function1<ValidationStatusResult, Observable<NavigationResult>> {
        PreviousDocumentFunction() {
            super(1);
        }
        @Override
        public final Observable<NavigationResult> invoke(ValidationStatusResult statusResult) {
            Intrinsics.checkNotNullParameter(statusResult, "statusResult");
            return DmViewModel.this.getEditorRouter().goToPreviousDocument(statusResult);
        }
    }
    runStatusAction(new PreviousDocumentFunction());
  }
  
  /**
   * Uses the same validation chain as runStatusAction but skips the document-list reload; the
   * action type decides which document opens.
   */
  public final void performDocumentAction(final DocumentAction2 documentAction)
  {
    Intrinsics.checkNotNullParameter(documentAction, "documentAction");
    Observable observable = validateUser().flatMap(new Function<Unit, ObservableSource<? extends ValidationStatusResult>>() {
        public ObservableSource<ValidationStatusResult> apply(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return checkDocValidationStatus();
        }
    }).flatMap(new Function<ValidationStatusResult, ObservableSource<? extends ValidationStatusResult>>() {
        public ObservableSource<ValidationStatusResult> apply(ValidationStatusResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return DmViewModel.this.loadRevisionStatus(result);
        }
    }).flatMap(new Function<ValidationStatusResult, ObservableSource<? extends NavigationResult>>()
    {
      public final Observable<NavigationResult> apply(ValidationStatusResult statusResult)
      {
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        DocumentAction2 action = documentAction;
        
        Observable<NavigationResult> resultSource;
        if ((action instanceof DocumentAction2.OpenSameDocument)) {
          resultSource = editorRouter.emitCurrentState();
        }else if ((action instanceof DocumentAction2.EditDocument)) {
            resultSource = editorRouter.openDocumentWithStatus(documentAction.getDocId(), statusResult, false);
        }else {
          if (!(action instanceof DocumentAction2.ViewDocument)) {
            // An unknown DocumentAction subtype throws.
            throw new NoWhenBranchMatchedException();
          }
          // ViewDocument opens as a view unless the route is already a revision view. EditDocument
          // never opens as a view.
          boolean openAsView = !(getCurrentMode() instanceof FlowRoute.ViewRevisionRoute);
          resultSource = editorRouter.openDocumentWithStatus(documentAction.getDocId(), statusResult, openAsView);
        }
        return resultSource;
      }
    });
    Intrinsics.checkNotNullExpressionValue(observable, "validateUser()\n         ……      }\n                }");
    final class DocumentActionResultHandler extends Lambda implements Function1 {
        DocumentActionResultHandler() {
            super(1);
        }
        public final void handle(NavigationResult result) {
            DmViewModel.this.updateUIState(result.isEditorIsNative());
        }
        @Override
        public Object invoke(Object o1) {
            handle((NavigationResult) o1);
            return Unit.INSTANCE;
        }
    }
    subscribeWithLoading(observable, new DocumentActionResultHandler());
  }
  
  public final void continueEditing()
  {
    final class ContinueFunction extends Lambda<Observable<NavigationResult>> implements Function1<ValidationStatusResult, Observable<NavigationResult>> {
        ContinueFunction() {
            super(1);
        }
        @Override
        public final Observable<NavigationResult> invoke(ValidationStatusResult statusResult) {
            Intrinsics.checkNotNullParameter(statusResult, "statusResult");
            return DmViewModel.this.getEditorRouter().goToPreviousDocument(statusResult);
        }
    }
    runStatusAction(new ContinueFunction());
  }
  
  /**
   * Success posts Dismissed and Failure goes to handleError. Other results post nothing.
   */
  public final void saveAsDraft()
  {
    Observable observable = validateUser().flatMap(new Function<Unit, ObservableSource<? extends NavigationResult>>() {
        public ObservableSource<NavigationResult> apply(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return editorRouter.discardCurrentDocument();
        }
    });
    Intrinsics.checkNotNullExpressionValue(observable, "validateUser()\n         …torRouter.saveAsDraft() }");
    
    final class SaveDraftResultHandler extends Lambda implements Function1 {
        SaveDraftResultHandler() {
            super(1);
        }
        public final void handle(NavigationResult result) {
            if ((result instanceof NavigationResult.Success)) {
                DmViewModel.this.getEventStream().postValue(DmActivityEvent.Dismissed.INSTANCE);
            } else if ((result instanceof NavigationResult.Failure)) {
                DmViewModel.this.setError(((NavigationResult.Failure)result).getError());
            }
        }
        @Override
        public Object invoke(Object o1) {
            handle((NavigationResult) o1);
            return Unit.INSTANCE;
        }
    }
    
    subscribeWithLoading(observable, new SaveDraftResultHandler());
  }
  
  /**
   * Grants revision access to email, then saves a draft. Pending is posted for whatever result the
   * save emits, Failure included.
   */
  public final void sendDocumentByEmail(final String email)
  {
    Intrinsics.checkNotNullParameter(email, "email");
    Observable observable = validateUser().flatMap(new Function<Unit, ObservableSource<? extends Unit>>() {
        public ObservableSource<Unit> apply(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return interactor.grantRevisionAccess(email, getCurrentMode().getFlowId(), getCurrentMode().getSlateId(), getCurrentMode().getRevisionId());
        }
    }).flatMap(new Function<Unit, ObservableSource<? extends NavigationResult>>() {
        public ObservableSource<NavigationResult> apply(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return editorRouter.discardCurrentDocument();
        }
    });
    Intrinsics.checkNotNullExpressionValue(observable, "validateUser()\n         …torRouter.saveAsDraft() }");
    
    final class EmailSentHandler extends Lambda implements Function1 {
        EmailSentHandler() {
            super(1);
        }
        public final void handle(NavigationResult result) {
            DmViewModel.this.getEventStream().postValue(DmActivityEvent.Pending.INSTANCE);
        }
        @Override
        public Object invoke(Object o1) {
            handle((NavigationResult) o1);
            return Unit.INSTANCE;
        }
    }
    
    subscribeWithLoading(observable, new EmailSentHandler());
  }
  
  /**
   * Has no user validation step; the permission result only gates prepareForReviewDocs. Only
   * Success posts DocumentSaved.
   */
  public final void startReview(final DocumentRoute.ReviewDocumentsRoute reviewRoute)
  {
    Intrinsics.checkNotNullParameter(reviewRoute, "reviewRoute");
    Observable observable = checkDocValidationStatus().flatMap(new Function<ValidationStatusResult, ObservableSource<? extends NavigationResult>>() {
        public ObservableSource<NavigationResult> apply(ValidationStatusResult it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return editorRouter.navigateBack();
        }
    });
    Intrinsics.checkNotNullExpressionValue(observable, "checkDocValidationStatus….prepareForReviewDocs() }");
    
    final class ReviewResultHandler extends Lambda implements Function1 {
        ReviewResultHandler() {
            super(1);
        }
        public final void handle(NavigationResult result) {
            if ((result instanceof NavigationResult.Success)) {
                DmViewModel.this.getEventStream().postValue(new DmActivityEvent.DocumentSaved(reviewRoute));
            }
        }
        @Override
        public Object invoke(Object o1) {
            handle((NavigationResult) o1);
            return Unit.INSTANCE;
        }
    }
    
    subscribeWithLoading(observable, new ReviewResultHandler());
  }
  
  /**
   * ConsentItem turns preview mode off and ExtraItem turns it on. Any other item is ignored and
   * leaves currentAction unchanged.
   */
  public final void dispatchAction(ActivityItem item)
  {
    Intrinsics.checkNotNullParameter(item, "action");
    DocumentNavigator router;
    boolean previewMode;
    if ((item instanceof ActivityItem.ConsentItem))
    {
      currentAction = item;
      router = editorRouter;
      previewMode = false;
    }
    else
    {
      if (!(item instanceof ActivityItem.ExtraItem)) {
        return;
      }
      currentAction = item;
      router = editorRouter;
      previewMode = true;
    }
    router.setPreviewMode(previewMode);
  }
  
  /**
   * A ready editor completes directly; otherwise the revision status is checked first.
   */
  public final void completeOrValidate()
  {
    if (editorRouter.isEditorReady()) {
      completeDocument();
    } else {
      completeIfNotFinalized();
    }
  }
  
  /**
   * Declined is posted for every emission of rejectSlate, whatever Boolean it carries.
   */
  public final void discardWithReason(String reason)
  {
    Intrinsics.checkNotNullParameter(reason, "reason");
    Observable observable = validateUser().flatMap(new Function<Unit, ObservableSource<? extends Boolean>>() {
        public ObservableSource<Boolean> apply(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return interactor.rejectSlate(getCurrentMode().getFlowId(), getCurrentMode().getSlateId(), reason);
        }
    }).doOnNext(new Consumer<Boolean>() {
        public final void accept(final Boolean rejected) {
            DmViewModel.this.getEventStream().postValue(new DmActivityEvent.Declined(DmViewModel.this.getCurrentMode().getStartSource()));
        }
    });
    Intrinsics.checkNotNullExpressionValue(observable, "validateUser()\n         …ined(mode.startSource)) }");
    BaseViewModel.subscribeBy$default(this, observable, null, 1, null);
  }
  
  /**
   * ChangesDiscarded is posted for every emission of checkRevisionAccess, true or false.
   */
  public final void discardChanges()
  {
    Observable observable = validateUser().flatMap(new Function<Unit, ObservableSource<? extends Boolean>>() {
        public ObservableSource<Boolean> apply(Unit it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return interactor.checkRevisionAccess(getCurrentMode().getFlowId(), getCurrentMode().getSlateId(), getCurrentMode().getRevisionId());
        }
    }).doOnNext(new Consumer<Boolean>() {
        public final void accept(final Boolean discarded) {
            DmViewModel.this.getEventStream().postValue(DmActivityEvent.ChangesDiscarded.INSTANCE);
        }
    });

    Intrinsics.checkNotNullExpressionValue(observable, "validateUser()\n         …Event.ChangesDiscarded) }");
    BaseViewModel.subscribeBy$default(this, observable, null, 1, null);
  }
  
  /**
   * Permissions are checked first. A relogined start source downloads through the interactor and
   * reacts only to Completed; any other source starts the download service and reacts to
   * Downloading. Each state that passes the filter posts SlateDownloadingStarted once.
   */
  public final void downloadDocument()
  {
    String flowId = getCurrentMode().getFlowId();
    final String slateId = getCurrentMode().getSlateId();
    final LinkResult startSource = getCurrentMode().getStartSource();
    final class DownloadStartAction extends Lambda implements Function0 {
        DownloadStartAction() {
            super(0);
        }
        public final void start() {
            DmViewModel.this.getEventStream().postValue(new DmActivityEvent.SlateDownloadingStarted(startSource));
        }
        @Override
        public Object invoke() {
            start();
            return Unit.INSTANCE;
        }
    }
    DownloadStartAction startAction = new DownloadStartAction();
    
    Observable<DownloadState> downloadObservable;
    Predicate statePredicate;
    // A start source that is not a ReloginCheck takes the service path.
    if ((startSource instanceof ReloginCheck) && ((ReloginCheck)startSource).isRelogined())
    {
      downloadObservable = interactor.downloadSlate(flowId, slateId);
      statePredicate = DownloadedStatePredicate.instance;
    }
    else
    {
      downloadObservable = SlateDownloadService.companion.downloadSlate(flowId, slateId);
      statePredicate = DownloadingStatePredicate.instance;
    }
    Observable filtered = downloadObservable.filter((Predicate<? super DownloadState>)statePredicate);
    Observable observable = permissionResolver.checkPermissions().flatMap(new ConstantObservableMapper<>(filtered));
    Intrinsics.checkNotNullExpressionValue(observable, "permissionResolver.check… .flatMap { downloadObs }");

    subscribeWithLoading(observable, new DownloadResultCallback(startAction));
    
  }
  
  public final SingleLiveEvent<DmActivityEvent> getEventStream()
  {
    return dmEvents;
  }
  
  public final DocumentNavigator getEditorRouter()
  {
    return editorRouter;
  }
  
  @Override
  protected void onCleared()
  {
    super.onCleared();
    disposables2.dispose();
    // Navigator state is reset after the base class has cleared.
    editorRouter.resetState();
  }
  
  public final FlowRoute getCurrentMode()
  {
    return modeProvider.getSource();
  }
  
  public final MutableLiveData<ToolbarState> getUiStateLiveData()
  {
    return uiStateLiveData;
  }
  
  public final void showHelp()
  {
    String flowId = getCurrentMode().getFlowId();
    String slateId = getCurrentMode().getSlateId();
    
    postRoute(new NavRoute.ElectronicConsentRoute(2654, flowId, slateId));
  }
  
  /**
   * Stores the revision id on the route and refills documents before the editor is initialised,
   * since later revision loads read that id.
   */
  public final void loadSlateDocuments()
  {
    Observable observable = interactor.loadUserSlateDocuments(getCurrentMode().getFlowId(), getCurrentMode().getSlateId(), getCurrentMode().getRoleId(), getCurrentMode().isView()).doOnNext(new Consumer<RevisionDocuments>() {
        public final void accept(RevisionDocuments revisionDocuments) {
            getCurrentMode().setRevisionId(revisionDocuments.getRevisionId());
            CollectionExtensionsKt.clearAndAddAll(documents, revisionDocuments.getDocuments());
        }
    }).flatMap(new Function<RevisionDocuments, ObservableSource<? extends NavigationResult>>() {
        public ObservableSource<NavigationResult> apply(RevisionDocuments revisionDocuments) {
            Intrinsics.checkNotNullParameter(revisionDocuments, "revisionDocuments");
            return initEditor(new InitState(revisionDocuments.getDocuments()), revisionDocuments.getCurrentDocumentId());
        }
    });
    Intrinsics.checkNotNullExpressionValue(observable, "interactor.loadSlateDocu…ents.currentDocumentId) }");
    
    // The whole chain, editor init included, fails with a TimeoutException if no item arrives
    // within 2 minutes of subscribing or of the previous item.
    Observable<Boolean> editorIsNative = mapDmResult(observable).timeout(2L, TimeUnit.MINUTES);

    Intrinsics.checkNotNullExpressionValue(editorIsNative, "interactor.loadSlateDocu…eout(2, TimeUnit.MINUTES)");
    
    final class UiStateHandler2 extends FunctionReference implements Function1 {
        UiStateHandler2(DmViewModel model) {
            super(1, model, DmViewModel.class, "updateUIState", "updateUIState(Z)V", 0);
        }

        @Override
        public Object invoke(Object o1) {
            handle((Boolean) o1);
            return Unit.INSTANCE;
        }

        public final void handle(boolean p1) {
            ((DmViewModel) this.receiver).updateUIState(p1);
        }
    }
    
    subscribeWithLoading(editorIsNative, new UiStateHandler2(this));
  }
}
