package com.alratia.document_manager_core.activity.main;

import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.privavio.SlateDocument;
import com.alratia.apiairslate.models.entities.privavio.revision.RevisionDocument;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRoleKt;
import com.alratia.document_manager_core.activity.main.domain.SlateRevisionLoader;
import com.alratia.feature_slate_downloader.DownloadState;
import com.alratia.feature_slate_downloader.SlateDownloader;
import app.api.AlratiaApi;
import app.api.error.SlateSummary;
import app.document.api.DocumentRepository;
import app.model.UserHolder;
import app.review.docs.FlagHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Builds the document-screen Observables from the document repository, the alraTia API and the
 * slate downloader, and keeps no state beyond these collaborators.
 */
public final class SlateDocumentsInteractor {
  private final DocumentRepository dmApiHelper;
  private final UserHolder userProvider;
  private final SlateRevisionLoader slateRevisionDefiner;
  private final FlagHolder userValidator;
  private final AlratiaApi alraTiaApiHelper;
  private final SlateDownloader slateDownloader;

  public SlateDocumentsInteractor(
      DocumentRepository dmApiHelper, UserHolder userProvider,
      SlateRevisionLoader slateRevisionDefiner,
      FlagHolder userValidator,
      AlratiaApi alraTiaApiHelper,
      SlateDownloader slateDownloader) {

    Intrinsics.checkNotNullParameter(dmApiHelper, "dmApiHelper");
    Intrinsics.checkNotNullParameter(userProvider, "userProvider");
    Intrinsics.checkNotNullParameter(slateRevisionDefiner, "slateRevisionDefiner");
    Intrinsics.checkNotNullParameter(userValidator, "userValidator");
    Intrinsics.checkNotNullParameter(alraTiaApiHelper, "alraTiaApiHelper");
    Intrinsics.checkNotNullParameter(slateDownloader, "slateDownloader");

    this.dmApiHelper = dmApiHelper;
    this.userProvider = userProvider;
    this.slateRevisionDefiner = slateRevisionDefiner;
    this.userValidator = userValidator;
    this.alraTiaApiHelper = alraTiaApiHelper;
    this.slateDownloader = slateDownloader;
  }

  /**
   * Each Boolean from addUserToSlate is turned into Unit, so a false result still reaches
   * subscribers as Unit.
   */
  public final Observable<Unit> grantRevisionAccess(final String email, final String flowId, final String slateId, final String revisionId) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(flowId, "flowId");
    Intrinsics.checkNotNullParameter(slateId, "slateId");
    Intrinsics.checkNotNullParameter(revisionId, "revisionId");

    Observable result = userProvider.provide().map(UserIdMapper.INSTANCE).flatMapObservable(new Function<String, ObservableSource<? extends Boolean>>() {
      @Override
      public final ObservableSource<? extends Boolean> apply(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The current user's id goes first. The email, flow, slate and revision ids are passed
        // through unchanged.
        return alraTiaApiHelper.addUserToSlate(userId, email, flowId, slateId, revisionId);
      }
    }).map(ToUnitMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "userProvider.provide()\n \u2026            .map { Unit }");
    return result;
  }

  /**
   * Emits one ValidationStatusResult per permissions response. DocPermissionsMapper decides how
   * the status string is read.
   */
  public final Observable<ValidationStatusResult> getDocPermissions(String docId) {
    Intrinsics.checkNotNullParameter(docId, "docId");
    Observable result = dmApiHelper.getDocPermissions(docId).map(DocPermissionsMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "dmApiHelper.getDocPermis\u2026STATUS_SUCCESS)\n        }");
    return result;
  }

  public final Observable<Boolean> isSlateAvailable(String flowId, String slateId) {
    Intrinsics.checkNotNullParameter(flowId, "flowId");
    Intrinsics.checkNotNullParameter(slateId, "slateId");

    return dmApiHelper.discardCurrentRevision(flowId, slateId);
  }

  public final Observable<Boolean> rejectSlate(String flowId, String slateId, String reason) {
    Intrinsics.checkNotNullParameter(flowId, "flowId");
    Intrinsics.checkNotNullParameter(slateId, "slateId");
    Intrinsics.checkNotNullParameter(reason, "reason");

    return dmApiHelper.declineSlate(flowId, slateId, reason);
  }

  public final Observable<Boolean> checkRevisionAccess(String flowId, String slateId, String revisionId) {
    Intrinsics.checkNotNullParameter(flowId, "flowId");
    Intrinsics.checkNotNullParameter(slateId, "slateId");
    Intrinsics.checkNotNullParameter(revisionId, "revisionId");

    return dmApiHelper.discardRevision(flowId, slateId, revisionId);
  }

  public final Observable<DownloadState> downloadSlate(String flowId, String slateId) {
    Intrinsics.checkNotNullParameter(flowId, "flowId");
    Intrinsics.checkNotNullParameter(slateId, "slateId");

    // DownloadStartedFilter is applied to the download stream. It accepts only
    // FileDownloadingStarted states.
    Observable result = slateDownloader.download(flowId, slateId).filter(DownloadStartedFilter.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "slateDownloader.download\u2026.FileDownloadingStarted }");
    return result;
  }

  public final Observable<List<RevisionDocument>> getRevisionDocuments(String revisionId) {
    Intrinsics.checkNotNullParameter(revisionId, "revisionId");

    return dmApiHelper.getRevisionDocuments(revisionId);
  }

  private final Observable<List<SlateDocument>> loadDocuments(String flowId, String slateId, String revisionId) {
    // A revision with no document list never passes null on. RevisionToDocuments supplies the
    // CollectionsKt value instead.
    Observable result = dmApiHelper.getSlateRevision(flowId, slateId, revisionId).map(RevisionToDocuments.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "dmApiHelper.loadRevision\u2026 it.documents.orEmpty() }");
    return result;
  }

  private final Observable<RevisionDocuments> fetchRevisionDocuments(String flowId, String slateId, String revisionId) {
    // FirstDocumentMapper picks the current document id from the loaded list. A null doc id there
    // fails the stream with a NullPointerException.
    Observable result = loadDocuments(flowId, slateId, revisionId).map(new FirstDocumentMapper<List<? extends SlateDocument>, RevisionDocuments>(revisionId));
    Intrinsics.checkNotNullExpressionValue(result, "loadDocuments(flowId, sl\u2026it, it.first().docId!!) }");
    return result;
  }

  private final Observable<RevisionDocuments> buildRevisionDocuments( final String revisionId) {
    // Zip pairs the revision's documents with its current document, so nothing is emitted until
    // both sources have emitted. A missing current doc id becomes an empty string.
    Observable result = Observable
        .zip(dmApiHelper.getRevisionDocuments(revisionId), dmApiHelper.getCurrentDocument(revisionId)
            .O(new RevisionDocument()), new RevisionDocumentsZipper<List<RevisionDocument>, RevisionDocument, RevisionDocuments>(revisionId));
    Intrinsics.checkNotNullExpressionValue(result, "Observable.zip(\n        \u2026              }\n        )");
    return result;
  }

  /**
   * Sets the userValidator flag. A role in availableRoles whose id matches roleId decides by its
   * own admin flag. With no match or no roles, the user counts as admin only when their id equals
   * the flow admin's id.
   */
  private final void applyAdminPermission(UserSlate userSlate, String roleId) {
    String userId = userSlate.getUser().getId();
    Flow flow = userSlate.getSlate().getFlow();
    SlateSummary admin;
    String adminId = flow != null && (admin = flow.getAdmin()) != null ? admin.getId() : null;
    Iterable availableRoles = userSlate.getSlate().getAvailableRoles();
    SlateFillRole role = null;
    if (availableRoles != null) {
      Iterator iterator = availableRoles.iterator();

      // The first role whose id equals roleId wins, and later duplicates are ignored.
      while (iterator.hasNext()) {
        Object element = iterator.next();
        if (Intrinsics.areEqual(((SlateFillRole) element).getId(), roleId)) {
          role = (SlateFillRole) element;
          break;
        }
      }
    }

    // the selected role's admin flag takes precedence over the flow admin check
    Boolean isRoleAdmin = role != null ? SlateFillRoleKt.isAdmin(role) : null;
    boolean isAdminUser = Intrinsics.areEqual(userId, adminId);
    userValidator.setEnabled(isRoleAdmin != null ? isRoleAdmin : isAdminUser);
  }

  /**
   * Zips the slate, the revision id resolved for the role and the current user into one UserSlate,
   * then loads that revision's documents.
   */
  public final Observable<RevisionDocuments> loadUserSlateDocuments(
    final String flowId, final String slateId, final String roleId, final boolean fromRevision) {
    Intrinsics.checkNotNullParameter(flowId, "flowId");
    Intrinsics.checkNotNullParameter(slateId, "slateId");
    Intrinsics.checkNotNullParameter(roleId, "roleId");

    Observable slate = dmApiHelper.getSlate(flowId, slateId);
    Observable revisionId = slateRevisionDefiner.getRevisionIdForFlow(flowId, slateId, roleId);
    Observable user = userProvider.provide().toObservable();
    final Function1 mapper = new Function1<UserSlate, Observable<RevisionDocuments>>() {
      @Override
      public final Observable<RevisionDocuments> invoke(UserSlate userSlate) {
        Intrinsics.checkNotNullParameter(userSlate, "userSlate");
        // When fromRevision is true, documents come from the slate revision and the current id
        // comes from that list. Otherwise both come from the revision document endpoints.
        return fromRevision ? fetchRevisionDocuments(flowId, slateId, userSlate.getRevisionId()) : buildRevisionDocuments(userSlate.getRevisionId());
      }
    };

    // The consent checker sits ahead of the applyAdminPermission step. When consent is required
    // and fromRevision is false, the stream fails with ElectronicConsentRequiredException.
    Observable measState = Observable
        .zip(slate, revisionId, user, UserSlateZipper.INSTANCE)
        .doOnNext(new ElectronicConsentChecker<>(fromRevision))
        .doOnNext(new Consumer<UserSlate>() {
          @Override
          public final void accept(UserSlate userSlate) {
            applyAdminPermission(userSlate, roleId);
          }
        })
        .flatMap((Function) (new UserSlateFlatMapper<>(mapper)));
    Intrinsics.checkNotNullExpressionValue(measState, "Observable.zip(slate, re\u2026ionDocuments(userSlate) }");
    return measState;
  }

  public final Observable<Unit> refreshUser() {
    // The full user response is dropped. Callers receive only Unit once it arrives.
    Observable result = alraTiaApiHelper.getUserFull().map(UserToUnitMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(result, "alraTiaApiHelper.getUserFull().map { Unit }");
    return result;
  }
}
