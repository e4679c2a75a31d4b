/*
 * Loads the role models shown when sending a slate and submits the chosen roles, default access
 * users, reminders, invitations and shared accounts through the API. Loading reads the flow to
 * pick the diagram or static path. Both paths fetch the sorted slate roles and zip them with the
 * author id and the current user into SlateRoleModel lists. Sending copies the personal messages
 * once, and rolesToUsers and buildRoleAssignments each remove the messages they use from that
 * copy. It then sets the roles before assigning users and reports the role actions to the
 * notifier.
 */
package com.alratia.screen_send_slate.assign_role_fragment;

import com.alratia.apiairslate.models.entities.flows.FlowKt;
import com.alratia.apiairslate.models.entities.flows.GetFlow;
import com.alratia.apiairslate.models.entities.flows.Placeholders;
import com.alratia.apiairslate.models.entities.privavio.roles.RoleReminder;
import com.alratia.apiairslate.models.entities.privavio.roles.ShareAccounts;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateFillRole;
import com.alratia.apiairslate.models.entities.privavio.roles.SlateRolesAssign;
import com.alratia.apiairslate.models.entities.user.User;
import com.alratia.screen_send_slate.model.RoleAction.PersonalMessageModel;
import com.alratia.screen_send_slate.model.Participant;
import com.alratia.screen_send_slate.model.Participant.EmailParticipant;
import com.alratia.screen_send_slate.model.ShareAccountsModel;
import com.alratia.screen_send_slate.model.SlateRoleModel;
import com.alratia.screen_send_slate.model.SlateRoleModelKt;
import com.alratia.screen_send_slate.presentation.SendSlateNotifier;
import app.api.AlratiaApi;
import app.settings.UserRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Assign role data
 */
public final class AssignRoleRepository {

    /**
     * The API client makes every network call here; the notifier receives the role models after
     * each send result; the user repository supplies the current user for role models.
     */
    private final AlratiaApi apiHelper;
    private final SendSlateNotifier analyticManager;
    private final UserRepository userRepository;

    public AssignRoleRepository(AlratiaApi apiHelper,
                                SendSlateNotifier analyticManager,
                                UserRepository userRepository) {
        this.apiHelper = apiHelper;
        this.analyticManager = analyticManager;
        this.userRepository = userRepository;
    }

    public Observable<Boolean> assignRoleAndSendSlate(String flowId,
                                                      String slateId,
                                                      List<SlateRoleModel> roleModels,
                                                      List<PersonalMessageModel> messages) {
        // Copy the caller's messages so the removals below never change the passed list; both
        // helpers take from this one copy, so a message consumed by one is not seen by the other.
        List<PersonalMessageModel> messagesLocal = new ArrayList<>(messages);
        // Computed when the method is called, before any subscription, from the first default
        // access role's removable email participants; it removes messages tagged with the default
        // access role id.
        List<User> users = rolesToUsers(roleModels, messagesLocal);
        // Roles are set first, or skipped with TRUE when there are none; each emission then starts
        // user assignment, also short-circuited to TRUE when no users were built. Every final
        // result reports the role models to the notifier. The boolean from the role step is not
        // inspected.
        return assignRolesIfAny(flowId, slateId, buildRoleAssignments(roleModels, messagesLocal))
                .flatMap(it -> users.isEmpty()
                        ? Observable.just(Boolean.TRUE)
                        : apiHelper.assignUsersToSlate(flowId, slateId, users))
                .doOnNext(result -> analyticManager.sendRoleActions(roleModels));
    }

    /**
     * Fetches every placeholder of the flow and keeps, in order, those whose metadata names
     * documentId.
     */
    public Observable<List<Placeholders>> loadPlaceholdersForDocument(String flowId,
                                                                      String documentId) {
        return apiHelper
                .loadPlaceholders(flowId)
                .map(new PlaceholderDocumentFilter(documentId));
    }

    /**
     * Reads the flow once to choose the path: with the diagram enabled, fill_freely_role roles are
     * dropped; otherwise they stay, placed after the roles sorted by order.
     */
    public Observable<List<SlateRoleModel>> loadRoleModelsForFlow(String flowId, String slateId) {
        return apiHelper.getFlow(flowId).flatMap((GetFlow response) ->
                FlowKt.diagramEnabled(response.getFlow())
                        ? loadDiagramRoleModels(flowId, slateId)
                        : loadRoleModelsStatic(flowId, slateId));
    }

    private Observable<List<SlateRoleModel>> loadDiagramRoleModels(String flowId, String slateId) {
        Observable<List<SlateFillRole>> roles = getSlateFillRoles(flowId, slateId)
                .map(FillFreelyRoleFilter.INSTANCE);
        return zipWithAuthorAndUser(roles, flowId, slateId);
    }

    private Observable<List<SlateRoleModel>> loadRoleModelsStatic(String flowId, String slateId) {
        return zipWithAuthorAndUser(getSlateFillRoles(flowId, slateId), flowId, slateId);
    }

    /**
     * Invites the email to the flow for this slate and returns the API's boolean answer as the
     * check result.
     */
    public Observable<Boolean> checkParticipantEmail(String email,
                                                     String flowId,
                                                     String slateId) {
        return apiHelper.inviteUserToFlow(flowId, slateId, email);
    }

    public Observable<Unit> sendRoleReminder(String flowId,
                                             String slateId,
                                             String roleId,
                                             String userId,
                                             String text) {
        RoleReminder roleReminder = new RoleReminder(roleId, userId, text);
        return apiHelper.sendReminder(flowId, slateId, roleReminder);
    }

    public Observable<Boolean> shareRoleAccounts(String flowId,
                                                 String slateId,
                                                 String participantId,
                                                 SlateRoleModel slateRoleModel) {
        // With several accounts, the one whose participant id equals participantId is used; with
        // exactly one, that one whatever its participant; with none or no match, an empty list is
        // sent. Example: accounts for p1 and p2 with participantId p2 send only p2's value.
        List<ShareAccountsModel> shareAccounts = slateRoleModel.getShareAccounts();
        ShareAccountsModel shareAccount = null;
        if (shareAccounts.size() > 1) {
            for (ShareAccountsModel candidate : shareAccounts) {
                if (Objects.equals(candidate.getParticipantId(), participantId)) {
                    shareAccount = candidate;
                    break;
                }
            }
        } else if (!shareAccounts.isEmpty()) {
            shareAccount = shareAccounts.get(0);
        }
        List<String> values = shareAccount == null
                ? Collections.<String>emptyList()
                : Collections.singletonList(shareAccount.getValue());
        List<ShareAccounts> accounts = new ArrayList<>(values.size());
        for (String value : values) {
            accounts.add(new ShareAccounts(value));
        }
        return apiHelper.assignShareAccounts(flowId, slateId, accounts);
    }

    /**
     * Loads the slate's roles sorted by order, with the first fill_freely_role role moved to the
     * end.
     */
    private Observable<List<SlateFillRole>> getSlateFillRoles(String flowId, String slateId) {
        return apiHelper
                .loadSlateRoles(flowId, slateId)
                .map(SortedFillRolesMapper.INSTANCE);
    }

    /**
     * zip pairs the n-th emission of each source, so it emits once per full set of roles, author
     * id and current user, and fails if any source fails.
     */
    private Observable<List<SlateRoleModel>> zipWithAuthorAndUser(Observable<List<SlateFillRole>> roles,
                                                                  String flowId,
                                                                  String slateId) {
        return Observable.zip(
                roles,
                apiHelper.getSlateSends(flowId, slateId).map(AuthorIdExtractor.INSTANCE),
                UserRepository.DefaultImpls.getUser$default(userRepository, false, 1, null),
                RoleModelsZipper.INSTANCE
        );
    }

    private Observable<Boolean> assignRolesIfAny(String flowId,
                                                 String slateId,
                                                 List<SlateRolesAssign> assignments) {
        // Skips the API call when the list is empty, for example when every role is default
        // access, and still emits TRUE so the chain continues.
        if (assignments.isEmpty()) {
            return Observable.just(Boolean.TRUE);
        }
        return apiHelper.setSlateRoles(flowId, slateId, assignments);
    }

    /**
     * Builds assignments for non default access roles, consuming the message of each role
     */
    private List<SlateRolesAssign> buildRoleAssignments(List<SlateRoleModel> roleModels,
                                                        List<PersonalMessageModel> messages) {
        List<SlateRolesAssign> assignments = new ArrayList<>();
        for (SlateRoleModel model : roleModels) {
            if (model.isDefaultAccess()) {
                continue;
            }
            PersonalMessageModel message = null;
            // Only the first message whose role id equals the model id is taken and removed; a
            // second message for the same role stays unused, and a role without a message gets
            // null.
            Iterator<PersonalMessageModel> iterator = messages.iterator();
            while (iterator.hasNext()) {
                PersonalMessageModel candidate = iterator.next();
                if (Objects.equals(model.getId(), candidate.getRoleId())) {
                    iterator.remove();
                    message = candidate;
                    break;
                }
            }
            assignments.add(SlateRoleModelKt.toSlateAssignRole(model, message));
        }
        return assignments;
    }

    /**
     * Only the first default access role counts; with none, or with null participants, an empty
     * list means no user assignment call.
     */
    private List<User> rolesToUsers(List<SlateRoleModel> roleModels,
                                    List<PersonalMessageModel> messages) {
        SlateRoleModel defaultAccess = null;
        for (SlateRoleModel model : roleModels) {
            if (model.isDefaultAccess()) {
                defaultAccess = model;
                break;
            }
        }
        if (defaultAccess == null) {
            return Collections.emptyList();
        }
        List<Participant> participants = defaultAccess.getParticipants();
        if (participants == null) {
            return Collections.emptyList();
        }
        // One mapper shares the messages list, so each mapped participant takes the next remaining
        // default access message: two participants and one such message give the first the invite
        // additions and the second none.
        RoleUserToUserMapper mapper = new RoleUserToUserMapper(messages);
        List<User> users = new ArrayList<>();
        for (Participant participant : participants) {
            // Only email participants that can be removed become users; other participant kinds
            // are skipped.
            if (participant instanceof EmailParticipant
                    && RoleUserActivePredicate.INSTANCE.test((EmailParticipant) participant)) {
                users.add(mapper.apply((EmailParticipant) participant));
            }
        }
        return users;
    }

    /**
     * Takes the first placeholder list as a Single, which signals an error if the stream completes
     * without emitting.
     */
    public Single<List<Placeholders>> getDocumentPlaceholders(String flowId, String documentId) {
        return loadPlaceholdersForDocument(flowId, documentId).firstOrError();
    }
}
