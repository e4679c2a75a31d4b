/*
 * Finds the revision id a user should work on for one slate of a flow. getRevisionIdForFlow reads
 * the current route; in view mode it returns the route's revision id. Otherwise
 * resolveRevisionForRole loads the slate and uses the latest revision's status to choose between
 * creating a new revision, reusing the user's own draft, or failing. Every chosen or created
 * revision passes RevisionValidator and is reduced to its id. Failures reach subscribers as
 * RevisionFailed, RevisionForbidden, RevisionAccessException or EmptyParamException.
 */
package com.alratia.document_manager_core.activity.main.domain;

import com.alratia.apiairslate.models.entities.user.User;
import app.api.AlratiaApi;
import app.error2.EmptyParamException;
import app.file.StringUtilsKt;
import app.flow.route.FlowRoute;
import app.model.local.UserLocal;
import app.navigation.DocumentSource;
import app.rx.extensions.RxExtensionsKt;
import app.settings.UserRepository;

import com.alratia.apiairslate.models.entities.query_params.Include;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import java.util.Objects;

public final class SlateRevisionLoader {
    private final AlratiaApi apiHelper;
    private final DocumentSource dmModeProvider;
    private final UserRepository userRepository;

    public SlateRevisionLoader(AlratiaApi apiHelper, DocumentSource dmModeProvider, UserRepository userRepository) {
        this.apiHelper = apiHelper;
        this.dmModeProvider = dmModeProvider;
        this.userRepository = userRepository;
    }

    public final Observable<String> getRevisionIdForFlow(final String flowId, final String slateId,
            final String roleId) {
        return RxExtensionsKt.fromValue(dmModeProvider.provide())
                .flatMap(new Function<FlowRoute, ObservableSource<? extends String>>() {
            @Override
            public final ObservableSource<? extends String> apply(FlowRoute mode) {
                // View mode makes no slate or revision requests; the id is whatever the route
                // holds.
                if (mode.isView()) {
                    return Observable.just(mode.getRevisionId());
                }
                return resolveRevisionForRole(flowId, slateId, roleId);
            }
        });
    }

    private Observable<String> resolveRevisionForRole(final String flowId, final String slateId,
            final String roleId) {
        return apiHelper.getSlate(flowId, slateId, StringUtilsKt.toInclude(Include.Companion.getSlateDefaultInclude()))
                .flatMap(new Function<Slate, ObservableSource<? extends String>>() {
            @Override
            public final ObservableSource<? extends String> apply(Slate slate)
                    throws RevisionAccessException, EmptyParamException {
                // The role type only picks the analytics event sent after a revision is created.
                // When roleId matches none of the available roles, or the slate lists none, it
                // falls back to fill_freely_role.
                String roleType = null;
                Iterable<SlateFillRole> availableRoles = slate.getAvailableRoles();
                if (availableRoles != null) {
                    for (SlateFillRole role : availableRoles) {
                        if (Objects.equals(role.getId(), roleId)) {
                            roleType = role.getRoleType();
                            break;
                        }
                    }
                }
                if (roleType == null) {
                    roleType = "fill_freely_role";
                }

                final SlateRevision revision = slate.getLatestRevision();
                if (revision == null) {
                    // This is thrown inside flatMap, so it reaches the subscriber as an error
                    // rather than escaping the call.
                    throw new EmptyParamException("last revision");
                }

                String status = revision.getStatus();
                // The null check is needed because a switch on a null String throws
                // NullPointerException. A null status falls through to RevisionAccessException,
                // like any unlisted status.
                if (status != null) {
                    Observable<SlateRevision> revisionSource;
                    switch (status) {
                        // For a finished revision, a new one is created for this role, and the new
                        // revision's id is returned rather than the finished one's.
                        case "FINISHED":
                            revisionSource = createRevision(roleId, flowId, slateId, roleType);
                            return revisionSource.flatMap(RevisionValidatingMapper.INSTANCE)
                                    .map(RevisionIdMapper.INSTANCE);
                        case "DRAFT":
                            // A draft is reused only by its author: the draft's author id must
                            // equal the local user's id. The draft must also carry a role with
                            // roleId, unless roleId is empty. For example, author u1, user u1 and
                            // an empty roleId give true and the draft's id; user u2 gives
                            // RevisionAccessException via MyRevisionFilter.
                            revisionSource = userRepository.getUser(true).map(new Function<UserLocal, Boolean>() {
                                @Override
                                public final Boolean apply(UserLocal user) {
                                    User author = revision.getAuthor();
                                    boolean isAuthor = Objects.equals(author != null ? author.getId() : null,
                                            user.getId());
                                    SlateFillRole slateRevisionRole = null;
                                    Iterable<SlateFillRole> slateRevisionRoles = revision.getSlateRevisionRoles();
                                    if (slateRevisionRoles != null) {
                                        for (SlateFillRole role : slateRevisionRoles) {
                                            if (Objects.equals(role.getId(), roleId)) {
                                                slateRevisionRole = role;
                                                break;
                                            }
                                        }
                                    }
                                    return isAuthor && (slateRevisionRole != null || roleId.length() == 0);
                                }
                            }).flatMap(new MyRevisionFilter(revision));
                            return revisionSource.flatMap(RevisionValidatingMapper.INSTANCE)
                                    .map(RevisionIdMapper.INSTANCE);
                        case "DECLINED":
                            revisionSource = createRevision(roleId, flowId, slateId, roleType);
                            return revisionSource.flatMap(RevisionValidatingMapper.INSTANCE)
                                    .map(RevisionIdMapper.INSTANCE);
                        case "FAILED":
                            // A failed revision ends the stream with RevisionFailed. The flatMap
                            // and map after it never run, because the source only emits an error.
                            revisionSource = Observable.error(new RevisionFailed());
                            return revisionSource.flatMap(RevisionValidatingMapper.INSTANCE)
                                    .map(RevisionIdMapper.INSTANCE);
                        default:
                            break;
                    }
                }
                // Reached for a null status, or for any status other than FINISHED, DRAFT,
                // DECLINED and FAILED.
                throw new RevisionAccessException();
            }
        });
    }

    private Observable<SlateRevision> createRevision(String roleId, final String flowId, final String slateId,
            String roleType) {
        // The created revision is ignored. Its state is read instead from the slate reloaded by
        // loadLatestSlate, after which RoleEventSender logs the role's event and
        // LatestRevisionMapper extracts the latest revision for validation.
        return apiHelper.createRevision(roleId, flowId, slateId)
                .flatMap(new Function<SlateRevision, ObservableSource<? extends Slate>>() {
            @Override
            public final ObservableSource<? extends Slate> apply(SlateRevision it) {
                return loadLatestSlate(flowId, slateId);
            }
        }).doOnNext(new RoleEventSender(roleType)).map(LatestRevisionMapper.INSTANCE);
    }

    // Reloads the slate every 1000 ms while its latest revision is still drafted
    private Observable<Slate> loadLatestSlate(String flowId, String slateId) {
        // Only the latest_revision include is requested, which is all that IsDraftedPredicate and
        // LatestRevisionMapper read from the slate.
        return RxExtensionsKt.repeat$default(apiHelper.getSlate(flowId, slateId, "latest_revision"),
                IsDraftedPredicate.INSTANCE, 1000L, 0L, 4, null);
    }
}
