/*
 * Runs the document manager screen: a toolbar with menu, close, previous and next controls sits
 * over web-view document fragments, and a DmViewModel drives it. onCreate wires everything in a
 * fixed order. It leaves for the main flows when no mode is configured; otherwise it renders a
 * default toolbar, registers itself with the view model's editor router, subscribes to toolbar
 * states and activity events, attaches the web view downloader, binds click handlers and starts
 * loading documents. User actions and back presses go through handleBackPress, handleUiEvent and
 * closeOrSaveDraft, which pick an ActivityDialogs dialog or a view model call from the current
 * FlowRoute and its start source. onError maps errors by type to dialogs, navigation or an inline
 * error panel.
 */
package com.alratia.document_manager_core.activity.main;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.review.docs.DocumentLoader;
import app.review.docs.DocumentRoute;
import app.review.docs.ModeChecker;
import com.alratia.document_manager_core.R;
import app.review.docs.ReviewDocumentsNavigator;
import com.alratia.document_manager_core.activity.list_of_documents.DocumentAction2;
import com.alratia.document_manager_core.activity.list_of_documents.ReviewDocumentsData;
import com.alratia.document_manager_core.activity.main.domain.RevisionAccessException;
import com.alratia.document_manager_core.activity.main.domain.RevisionFailed;
import com.alratia.document_manager_core.activity.main.domain.RevisionForbidden;
import com.alratia.document_manager_core.activity.main.navigation.DocumentNavigator;
import com.alratia.document_manager_core.activity.main.save_draft.InputEmailForSaveDraftFragment;
import app.model.NextButtonStatus;
import app.model.ToolbarState;
import com.alratia.document_manager_core.webview.DmWebViewFragment;
import com.alratia.document_manager_core.webview.WebViewDownloader;
import com.alratia.feature_slate_downloader.PaywallException;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.FragmentManagerKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.daimajia.androidanimations.library.Techniques;
import com.google.android.material.button.MaterialButton;

import app.account.LinkResult;
import app.account.NavRoute;
import app.account.ReloginCheck;
import app.account.Validatable;
import app.account.WorkspaceAccess;
import app.api.error.ConflictException;
import app.api.error.PermissionDeniedException;
import app.api.error.ValidationException;
import app.error.CallbackException;
import app.event.FlowEvent;
import app.flow.route.FlowRoute;
import app.navigation.ErrorState;
import app.navigation.ErrorStateProvider;
import app.actions.ui.ActionAdapter;
import com.alratia.ui.alert.AlertDialogs;
import app.ui.base.BaseActivity;
import app.ui.base.ViewModelActivity;
import app.dialog.BlurSheetController;
import app.dialog.SheetController;
import app.dialog.SimpleSheet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

public final class DMActivity extends ViewModelActivity<DmViewModel> {

    public static final Companion companion = new Companion(null);
    /**
     * The view model is resolved from Koin on first access through getViewModel; Lazy guarantees
     * that later calls return the same instance.
     */
    private final Lazy<DmViewModel> viewModelLazy = LazyKt.lazy(() -> (DmViewModel) LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(DmViewModel.class), null, null));
    private final Lazy<BlurSheetController> navigationDelegateLazy = LazyKt.lazy(() -> new BlurSheetController());
    /**
     * Unlike the other dependencies, this one is fetched from the Koin root scope when the
     * activity object is constructed. It is used directly as a field by setupClickListeners and
     * onCreate.
     */
    private final WebViewDownloader webViewDownloader = (WebViewDownloader) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(WebViewDownloader.class), null, null);
    private final Lazy<ReviewDocumentsNavigator> dialogShowerLazy = LazyKt.lazy(() -> (ReviewDocumentsNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(ReviewDocumentsNavigator.class), null, null));
    private final Lazy<ModeChecker> configProviderLazy = LazyKt.lazy(() -> (ModeChecker) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(ModeChecker.class), null, null));
    private final Lazy<ActionAdapter> eventSourceLazy = LazyKt.lazy(() -> new ActionAdapter());
    /**
     * Holds a reference to this activity; every dialog in the screen is shown through this one
     * instance, returned by getDmNavigator.
     */
    private final Lazy<ActivityDialogs> dmNavigatorLazy = LazyKt.lazy(() -> new ActivityDialogs(this));
    /**
     * Created on first use by findViewCachedById; maps view ids to the views found for them.
     */
    private HashMap viewCache;
    private final int layoutId = R.layout.activity_document_manager;
    /**
     * Set after the first share-menu review request, so the review-info flag is passed as true at
     * most once per activity instance.
     */
    private boolean reviewInfoShown;

    /**
     * These static forwarders let the lambdas below reach private methods. Each calls the matching
     * instance method, except access$onMenuButtonClick, which calls showMenu.
     */
    public static final /* synthetic */ void access$handleBackPress(DMActivity dMActivity) {
        dMActivity.handleBackPress();
    }

    public static final /* synthetic */ void access$closeDocumentManager(DMActivity dMActivity) {
        dMActivity.closeDocumentManager();
    }

    public static final /* synthetic */ void access$closeDocumentManagerOk(DMActivity dMActivity) {
        dMActivity.closeDocumentManagerOk();
    }

    public static final /* synthetic */ void access$handleDmActivityEvent(DMActivity dMActivity, DmActivityEvent dmActivityEvent) {
        dMActivity.handleDmActivityEvent(dmActivityEvent);
    }

    public static final /* synthetic */ void access$handleUiEvent(DMActivity dMActivity, ActivityItem activityItem) {
        dMActivity.handleUiEvent(activityItem);
    }

    public static final /* synthetic */ void access$onMenuButtonClick(DMActivity dMActivity) {
        dMActivity.showMenu();
    }

    public static final /* synthetic */ void access$renderUI(DMActivity dMActivity, ToolbarState uiState) {
        dMActivity.renderUI(uiState);
    }

    public static final /* synthetic */ void access$closeOrSaveDraft(DMActivity dMActivity) {
        dMActivity.closeOrSaveDraft();
    }

    /**
     * Checks the error against each type in order and acts on the first match. Loading is hidden
     * first, so no spinner outlives the failed call. A TimeoutException matches no branch and is
     * dropped silently; any other unmatched error goes to the inherited onError.
     */
    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        hideLoading();
        if (error instanceof ConflictSignal) {
            getDmNavigator().showNonCancelableDialog();
        } else if (error instanceof ExpiredSignal) {
            // The got-it dialog's callback finishes with an OK result rather than returning home.
            getDmNavigator().showGotItDialog(() -> {
                access$closeDocumentManagerOk(this);
                return Unit.INSTANCE;
            });
        } else if (error instanceof AbortSignal) {
            getDmNavigator().showDismissableDialog(false);
        } else if ((error instanceof RevisionAccessException) || (error instanceof PermissionDeniedException)) {
            // The first callback returns home through closeDocumentManager. The second calls
            // finishAffinity, which finishes this activity and the ones below it in the task that
            // share its affinity.
            getDmNavigator().showContinueDialog(() -> {
                access$closeDocumentManager(this);
                return Unit.INSTANCE;
            }, () -> {
                finishAffinity();
                return Unit.INSTANCE;
            });
        } else if (error instanceof DocumentLoader.DocumentFailedException) {
            ActivityDialogs.showDismissableDialog$default(getDmNavigator(), false, 1, null);
        } else if (error instanceof NotFoundSignal) {
            getDmNavigator().showRetryDialog2();
        } else if (error instanceof AccessDeniedSignal) {
            getDmNavigator().showRetryDialog();
        } else if ((error instanceof RevisionFailed) || (error instanceof RevisionForbidden)) {
            // Revision failures end the session through onSessionLost instead of showing a dialog.
            onSessionLost();
        } else if (error instanceof ConflictException) {
            showDocumentsList();
        } else if (error instanceof ElectronicConsentRequiredException) {
            getViewModel().showHelp();
        } else if (error instanceof CallbackException) {
            // The cast depends on CallbackException being an ErrorStateProvider; the provided
            // error state fills the panel's title, message and button.
            showErrorLayout((ErrorStateProvider) error);
        } else if (error instanceof ValidationFailure) {
            hideLoading();
        } else if (error instanceof PaywallException) {
            // The fragment with the download-started tag is removed first, and only then is the
            // paywall route opened.
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            FragmentManagerKt.removeFragment(supportFragmentManager, "DownloadSlateStarted");
            navigate(new NavRoute.PaywallRoute(WorkspaceAccess.Granted.INSTANCE, false));
        } else if (!(error instanceof TimeoutException)) {
            super.onError(error);
        }
    }

    /**
     * The positive button continues through closeOrSaveDraft; the negative callback does nothing.
     */
    private final void showSaveDraftConfirmation() {
        AlertDialogs.INSTANCE.show(this, null, null, R.string.save_draft_dialog_title, R.string.save_draft_dialog_message,
                R.string.save_draft_dialog_positive, null, R.string.save_draft_dialog_negative, () -> {
                    access$closeOrSaveDraft(this);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE, 35, null);
    }

    /**
     * Decides what leaving means from the mode. In EditFillRoute with an enabled Validatable start
     * source it asks about saving a draft, and in EditFillRoute otherwise it shows the leave
     * confirmation. In ViewRevisionRoute it closes straight to home, and any other route ignores
     * the press.
     */
    private final void handleBackPress() {
        FlowRoute currentMode = getViewModel().getCurrentMode();
        LinkResult startSource = currentMode.getStartSource();
        if (currentMode instanceof FlowRoute.EditFillRoute) {
            // a draft can only be saved when the start source allows it
            if ((startSource instanceof Validatable) && ((Validatable) startSource).isEnabled()) {
                showSaveDraftConfirmation();
                return;
            }
        } else if (!(currentMode instanceof FlowRoute.EditFillRoute)) {
            if (currentMode instanceof FlowRoute.ViewRevisionRoute) {
                closeDocumentManager();
            }
            return;
        }
        // Reached only from the EditFillRoute branch when the draft condition is not met.
        showLeaveConfirmation();
    }

    /**
     * Posts CloseSingleton to the view model before navigating home, so the event is queued before
     * the activity leaves.
     */
    private final void closeDocumentManager() {
        getViewModel().postEvent(FlowEvent.CloseSingleton.INSTANCE);
        navigate(NavRoute.HomeRoute.INSTANCE);
    }

    /**
     * Same as closeDocumentManager, except that it finishes with an OK result instead of going to
     * the home route.
     */
    private final void closeDocumentManagerOk() {
        getViewModel().postEvent(FlowEvent.CloseSingleton.INSTANCE);
        navigate(new NavRoute.FinishWithOkResultRoute(null, 1, null));
    }

    private final ActionAdapter getEventSource() {
        return this.eventSourceLazy.getValue();
    }

    private final ActivityDialogs getDmNavigator() {
        return this.dmNavigatorLazy.getValue();
    }

    private final ReviewDocumentsNavigator getDialogShower() {
        return this.dialogShowerLazy.getValue();
    }

    /**
     * Returns the view model's editor router; onCreate attaches this activity to it and onDestroy
     * detaches it.
     */
    private final DocumentNavigator getSessionState() {
        return getViewModel().getEditorRouter();
    }

    private final ModeChecker getConfigProvider() {
        return this.configProviderLazy.getValue();
    }

    private final void showDocumentsList() {
        // Opens the document list for the current document id, with the second flag false; the
        // remaining fields take their defaults.
        DocumentRoute.ReviewDocumentsRoute reviewDocumentsRoute = new DocumentRoute.ReviewDocumentsRoute(new ReviewDocumentsData(getSessionState().getCurrentDocId(), false, null, 6, null));
        getDialogShower().navigateWithActivity(reviewDocumentsRoute, this);
    }

    /**
     * Completed, Dismissed, Pending, DocumentSaved and SlateDownloadingStarted each get their own
     * dialog or navigation. Idle, and any Declined event without a relogined ReloginCheck, fall
     * through to closeDocumentManager. Event types not listed here are ignored.
     */
    private final void handleDmActivityEvent(DmActivityEvent dmActivityEvent) {
        if (dmActivityEvent instanceof DmActivityEvent.Declined) {
            LinkResult startSource = ((DmActivityEvent.Declined) dmActivityEvent).getStartSource();
            // A PublicLink that is not also a ReloginCheck gives a null cast below, so it ends up
            // closing the manager too.
            if ((startSource instanceof LinkResult.PublicLink) || (startSource instanceof ReloginCheck)) {
                LinkResult startSource2 = ((DmActivityEvent.Declined) dmActivityEvent).getStartSource();
                ReloginCheck reloginCheck = (ReloginCheck) (!(startSource2 instanceof ReloginCheck) ? null : startSource2);
                if (reloginCheck != null && reloginCheck.isRelogined()) {
                    showSaveDraftPrompt();
                    return;
                }
            }
        } else if (!(dmActivityEvent instanceof DmActivityEvent.Idle)) {
            if (dmActivityEvent instanceof DmActivityEvent.Completed) {
                // The first action saves a draft; the second finishes with an OK result.
                getDmNavigator().showDownloadOrPrivavioDialog(getViewModel().getCurrentMode().getStartSource(), () -> {
                    getViewModel().saveAsDraft();
                    return Unit.INSTANCE;
                }, () -> {
                    access$closeDocumentManagerOk(this);
                    return Unit.INSTANCE;
                });
                return;
            }
            if (dmActivityEvent instanceof DmActivityEvent.Dismissed) {
                closeDocumentManagerOk();
                return;
            }
            if (dmActivityEvent instanceof DmActivityEvent.Pending) {
                getDmNavigator().showSingleButtonDialog(() -> {
                    access$closeDocumentManagerOk(this);
                    return Unit.INSTANCE;
                });
                return;
            }
            if (dmActivityEvent instanceof DmActivityEvent.DocumentSaved) {
                // Navigates to the route carried by the event, with this activity as the context.
                getDialogShower().navigateWithActivity(((DmActivityEvent.DocumentSaved) dmActivityEvent).getRoute(), this);
                return;
            }
            if (dmActivityEvent instanceof DmActivityEvent.SlateDownloadingStarted) {
                // Shows the download-started dialog for the event's start source; its callback
                // finishes with an OK result.
                getDmNavigator().showDownloadStarted(((DmActivityEvent.SlateDownloadingStarted) dmActivityEvent).getStartSource(), () -> {
                    access$closeDocumentManagerOk(this);
                    return Unit.INSTANCE;
                });
            }
            return;
        }
        // idle and declined events without a relogin end the session
        closeDocumentManager();
    }

    /**
     * Handles a selection from the sheet built in showMenu. ExtraItem and ConsentItem are passed
     * to the view model unchanged; item types not listed do nothing.
     */
    private final void handleUiEvent(ActivityItem activityItem) {
        if (activityItem instanceof ActivityItem.DocumentItem) {
            closeOrSaveDraft();
        } else if (activityItem instanceof ActivityItem.SignatureItem) {
            // The decline dialog hands back a reason, which the view model uses to discard; the
            // check throws if that reason is null.
            getDmNavigator().showDeclineDialog(reason -> {
                Intrinsics.checkNotNullParameter(reason, "reason");
                getViewModel().discardWithReason(reason);
                return Unit.INSTANCE;
            });
        } else if (activityItem instanceof ActivityItem.PreviewItem) {
            handleBackPress();
        } else if (activityItem instanceof ActivityItem.ShareItem) {
            // Example: the first share while editing gives true, and every later share gives false
            // because reviewInfoShown is then set. In ViewRevisionRoute the value is always false.
            boolean z = !(getViewModel().getCurrentMode() instanceof FlowRoute.ViewRevisionRoute) && !this.reviewInfoShown;
            String currentDocId = getSessionState().getCurrentDocId();
            String string = getString(R.string.title_review_doc_info);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_review_doc_info)");
            DocumentRoute.ReviewDocumentsRoute reviewDocumentsRoute = new DocumentRoute.ReviewDocumentsRoute(new ReviewDocumentsData(currentDocId, z, string));
            // This review route goes through the view model, whereas showDocumentsList navigates
            // directly.
            getViewModel().startReview(reviewDocumentsRoute);
            this.reviewInfoShown = true;
        } else if (activityItem instanceof ActivityItem.HistoryItem) {
            showLeaveConfirmation();
        } else if ((activityItem instanceof ActivityItem.ExtraItem) || (activityItem instanceof ActivityItem.ConsentItem)) {
            getViewModel().dispatchAction(activityItem);
        }
    }

    /**
     * Reads a DocumentAction2 parcel from the fixed extra key and hands it to the view model; a
     * null intent or a missing extra is ignored.
     */
    private final void applyDocumentFromIntent(Intent intent) {
        DocumentAction2 documentAction = intent != null ? (DocumentAction2) intent.getParcelableExtra("36D4GD") : null;
        if (documentAction != null) {
            getViewModel().performDocumentAction(documentAction);
        }
    }

    /**
     * Binds the toolbar buttons. The next button's listener set here is replaced by each later
     * renderUI call.
     */
    private final void setupClickListeners() {
        MaterialButton materialButton = (MaterialButton) findViewCachedById(R.id.btn_menu);
        Intrinsics.checkNotNullExpressionValue(materialButton, "btn_menu");
        ViewExtKt.setOnClick(materialButton, it -> {
            access$onMenuButtonClick(this);
            return Unit.INSTANCE;
        });
        ImageView imageView = (ImageView) findViewCachedById(R.id.iv_close);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_close");
        ViewExtKt.setOnClick(imageView, it -> {
            // The close icon uses the same mode-dependent logic as the back button.
            access$handleBackPress(this);
            return Unit.INSTANCE;
        });
        MaterialButton materialButton2 = (MaterialButton) findViewCachedById(R.id.btn_prev_document);
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btn_prev_document");
        ViewExtKt.setOnClick(materialButton2, it -> {
            getViewModel().showPreviousDocument();
            return Unit.INSTANCE;
        });
        MaterialButton materialButton3 = (MaterialButton) findViewCachedById(R.id.btn_next_document);
        Intrinsics.checkNotNullExpressionValue(materialButton3, "btn_next_document");
        ViewExtKt.setOnClick(materialButton3, it -> {
            getViewModel().openDocument();
            return Unit.INSTANCE;
        });
        // The downloader's start and complete callbacks show and hide the shared loading
        // indicator.
        this.webViewDownloader.setOnStartCallback(() -> {
            BaseActivity.showLoading$default(this, null, 1, null);
            return Unit.INSTANCE;
        });
        this.webViewDownloader.setOnCompleteCallback(() -> {
            hideLoading();
            return Unit.INSTANCE;
        });
    }

    /**
     * Toolbar states are sent to renderUI and activity events to handleDmActivityEvent.
     */
    private final void observeViewModel() {
        observeData(getViewModel().getUiStateLiveData(), uiState -> {
            access$renderUI(this, uiState);
            return Unit.INSTANCE;
        });
        observeData(getViewModel().getEventStream(), event -> {
            access$handleDmActivityEvent(this, event);
            return Unit.INSTANCE;
        });
    }

    /**
     * Items are rebuilt from the view model each time the sheet opens. The shared ActionAdapter's
     * click listener is replaced on every open, so it always dismisses the sheet currently shown.
     */
    private final void showMenu() {
        getEventSource().setItems(getViewModel().buildMenuItems());
        SimpleSheet simpleSheet = new SimpleSheet<>(null, false, getEventSource());
        getEventSource().setClickListener(it -> {
            access$handleUiEvent(this, (ActivityItem) it);
            simpleSheet.dismiss();
            return Unit.INSTANCE;
        });
        DialogKt.show(simpleSheet, getSupportFragmentManager());
    }

    /**
     * Applies the visibility and active state of each control; the divider follows the menu
     * button's visibility.
     */
    private final void renderUI(ToolbarState uiState) {
        TextView textView = (TextView) findViewCachedById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_title");
        textView.setText(uiState.getTitle());
        MaterialButton materialButton = (MaterialButton) findViewCachedById(R.id.btn_menu);
        ViewExtKt.setVisible(materialButton, uiState.getMenuButton().isVisible());
        ViewExtKt.setActiveWithAlpha(materialButton, uiState.getMenuButton().isActive());
        MaterialButton materialButton2 = (MaterialButton) findViewCachedById(R.id.btn_prev_document);
        ViewExtKt.setVisible(materialButton2, uiState.getPrevButton().isVisible());
        ViewExtKt.setActiveWithAlpha(materialButton2, uiState.getPrevButton().isActive());
        View findViewCachedById = findViewCachedById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(findViewCachedById, "divider");
        ViewExtKt.setVisible(findViewCachedById, uiState.getMenuButton().isVisible());
        Button nextBtn = (MaterialButton) findViewCachedById(R.id.btn_next_document);
        ViewExtKt.setVisible(nextBtn, uiState.getNextButton().isVisible());
        ViewExtKt.setActiveWithAlpha(nextBtn, uiState.getNextButton().isActive());
        nextBtn.setText(uiState.getNextButton().getState().getCode());
        NextButtonStatus title = uiState.getNextButton().getState();
        Function1<View, Unit> onNextClick;
        // The next button's action depends on its status. Incomplete opens a document, Complete
        // completes or validates, and Unavailable closes to home. Any other status returns early,
        // and the button keeps its previous listener.
        if (title instanceof NextButtonStatus.Incomplete) {
            onNextClick = it -> {
                getViewModel().openDocument();
                return Unit.INSTANCE;
            };
        } else if (title instanceof NextButtonStatus.Complete) {
            onNextClick = it -> {
                getViewModel().completeOrValidate();
                return Unit.INSTANCE;
            };
        } else {
            if (!(title instanceof NextButtonStatus.Unavailable)) {
                return;
            }
            onNextClick = it -> {
                access$closeDocumentManager(this);
                return Unit.INSTANCE;
            };
        }
        ViewExtKt.setOnClick(nextBtn, onNextClick);
    }

    /**
     * With an enabled Validatable start source the draft is sent by email, so the email dialog is
     * shown; otherwise the draft is saved directly. handleBackPress's save-draft confirmation also
     * ends here.
     */
    private final void closeOrSaveDraft() {
        LinkResult startSource = getViewModel().getCurrentMode().getStartSource();
        if ((startSource instanceof Validatable) && ((Validatable) startSource).isEnabled()) {
            showEmailSaveDraftDialog();
        } else {
            getViewModel().saveAsDraft();
        }
    }

    /**
     * The first action saves a draft; the second finishes with an OK result. The only caller is
     * the relogined Declined case.
     */
    private final void showSaveDraftPrompt() {
        getDmNavigator().showDownloadPrompt(() -> {
            getViewModel().saveAsDraft();
            return Unit.INSTANCE;
        }, () -> {
            access$closeDocumentManagerOk(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Confirming discards the changes; the other choice goes through closeOrSaveDraft, so leaving
     * can still keep a draft.
     */
    private final void showLeaveConfirmation() {
        getDmNavigator().showConfirmDialog(() -> {
            getViewModel().discardChanges();
            return Unit.INSTANCE;
        }, () -> {
            access$closeOrSaveDraft(this);
            return Unit.INSTANCE;
        });
    }

    /**
     * Fills the inline error panel from the provider's ErrorState. The panel slides up when shown
     * and slides down on both dismissal paths.
     */
    private final void showErrorLayout(ErrorStateProvider errorStateProvider) {
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewCachedById(R.id.error_layout);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "error_layout");
        ViewExtKt.showAnimate$default(constraintLayout, Techniques.SlideInUp, 0L, null, 6, null);
        ErrorState errorState = errorStateProvider.getErrorState();
        ((TextView) findViewCachedById(R.id.tv_error_title)).setText(errorState.getTitle());
        ((TextView) findViewCachedById(R.id.tv_error_message)).setText(errorState.getMessage());
        Button button = (Button) findViewCachedById(R.id.btn_error_action);
        ViewExtKt.setVisible(button, errorState.isButtonVisible());
        button.setText(errorState.getButtonText());
        // The action button hides the panel first, then runs the error state's callback only when
        // it is non-null.
        ViewExtKt.setOnClick(button, it -> {
            ConstraintLayout errorLayout = (ConstraintLayout) findViewCachedById(R.id.error_layout);
            Intrinsics.checkNotNullExpressionValue(errorLayout, "error_layout");
            ViewExtKt.hideAnimate$default(errorLayout, Techniques.SlideOutDown, 0L, null, 6, null);
            Function0<Unit> onButtonClick = errorState.getButtonCallback();
            if (onButtonClick != null) {
                onButtonClick.invoke();
            }
            return Unit.INSTANCE;
        });
        ImageView imageView = (ImageView) findViewCachedById(R.id.iv_close_error);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_close_error");
        // The close icon only hides the panel and runs no callback.
        ViewExtKt.setOnClick(imageView, it -> {
            ConstraintLayout errorLayout = (ConstraintLayout) findViewCachedById(R.id.error_layout);
            Intrinsics.checkNotNullExpressionValue(errorLayout, "error_layout");
            ViewExtKt.hideAnimate$default(errorLayout, Techniques.SlideOutDown, 0L, null, 6, null);
            return Unit.INSTANCE;
        });
    }

    private final void showEmailSaveDraftDialog() {
        // The email entered in the fragment goes to the view model; the check throws on a null
        // email.
        InputEmailForSaveDraftFragment inputEmailForSaveDraftFragment = new InputEmailForSaveDraftFragment(email -> {
            Intrinsics.checkNotNullParameter(email, "email");
            getViewModel().sendDocumentByEmail(email);
            return Unit.INSTANCE;
        });
        DialogKt.showAllowingStateLoss$default(inputEmailForSaveDraftFragment, getSupportFragmentManager(), null, 2, null);
    }

    /**
     * Returns the cached view, or looks it up and stores it. A null lookup is stored too, but
     * because get then returns null, that id is searched again on every call.
     */
    public View findViewCachedById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    protected DmViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /**
     * Overrides the message for two types: ConflictSignal gets the save-draft error text and
     * ValidationException the invalid-email text. Every other error uses the inherited message.
     * The second string passed to checkNotNullExpressionValue is only the label reported if
     * getString returned null.
     */
    @Override
    public String getErrorMessage(Throwable error, Resources resources) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(resources, "resources");
        String string;
        String str;
        if (error instanceof ConflictSignal) {
            string = getString(R.string.error_save_draft);
            str = "getString(R.string.error_save_draft)";
        } else if (!(error instanceof ValidationException)) {
            return super.getErrorMessage(error, resources);
        } else {
            string = getString(R.string.error_invalid_email_for_save_draft);
            str = "getString(R.string.error…lid_email_for_save_draft)";
        }
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
    }

    /**
     * -1 is RESULT_OK and 0 is RESULT_CANCELED. Request 1465 with OK applies the returned document
     * action, and request 2654 with OK reloads documents. Request 2654 with cancel closes to home.
     * The inherited method runs afterwards in every case.
     */
    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        if (i2 == -1) {
            if (i == 1465) {
                applyDocumentFromIntent(intent);
            } else if (i == 2654) {
                getViewModel().loadSlateDocuments();
            }
        } else if (i2 == 0 && i == 2654) {
            closeDocumentManager();
        }
        super.onActivityResult(i, i2, intent);
    }

    /**
     * The activity handles back only when the last fragment is not a DmWebViewFragment or reports
     * that it cannot go back. super.onBackPressed is never called here.
     */
    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        List fragments = supportFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "supportFragmentManager.fragments");
        Iterator it = fragments.iterator();
        // only the last fragment decides whether its web view consumed the back press
        boolean z = false;
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!(next instanceof DmWebViewFragment)) {
                    next = null;
                }
                DmWebViewFragment dmWebViewFragment = (DmWebViewFragment) next;
                if (dmWebViewFragment == null) {
                    z = false;
                    continue;
                }
                z = dmWebViewFragment.canGoBack();
            } else {
                break;
            }
        }
        if (!z) {
            handleBackPress();
        }
    }

    /**
     * With no mode configured, it navigates to the main flows and returns before any view,
     * observer or listener setup.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!getConfigProvider().hasMode()) {
            navigate(new NavRoute.MainFlowsRoute(false, 1, null));
            return;
        }
        // Renders the default toolbar before any view model state arrives, so the controls start
        // in a known state.
        renderUI(ToolbarState.Companion.getDEFAULT());
        getSessionState().setActivity(this);
        observeViewModel();
        // Registers the downloader as an observer of this activity's lifecycle.
        getLifecycle().addObserver(this.webViewDownloader);
        setupClickListeners();
        // Loading starts last, after the observers and listeners are in place, so the resulting
        // states and events have handlers.
        getViewModel().loadSlateDocuments();
    }

    /**
     * Detaches from the editor router only when finishing. During recreation the reference stays
     * until the new instance's onCreate sets it again.
     */
    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            getSessionState().setActivity(null);
        }
        super.onDestroy();
    }

    /**
     * The base-class back navigation always closes to home, bypassing the mode checks in
     * handleBackPress.
     */
    @Override
    public void goBack() {
        closeDocumentManager();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Sheets use a single BlurSheetController, created on the first request.
     */
    @Override
    protected SheetController getDialogManager() {
        return this.navigationDelegateLazy.getValue();
    }

    /**
     * Has no members; the public constructor that takes a DefaultConstructorMarker only delegates
     * to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
