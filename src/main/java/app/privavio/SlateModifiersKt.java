/*
 * Prepares slates for display by mapping a sequence and setting derived fields on each slate in
 * place: the current-user flag and modified time, the latest revision, the received time and
 * period, and the signing status. Each function returns a lazily mapped sequence, so nothing runs
 * until the sequence is iterated, and each new iteration repeats the work on the same slate
 * objects. The formatters and the time zone are built once per call and shared by every slate in
 * that sequence. modifyWithTime and modifyWithPeriod both set modifiedTime, so whichever runs
 * later in a chain decides it, and only modifyWithTime falls back to updatedAt.
 */
package app.privavio;

import app.datetime.DateTimeUtilsKt;
import app.api.error.SlateSummary;
import app.period.state.PeriodType;
import app.locale.PatternFormatter;
import app.model.local.UserLocal;
import app.signing.status.CompletedStatus;
import app.signing.status.DeclinedStatus;
import app.signing.status.FailedStatus;
import app.signing.status.InUseStatus;
import app.signing.status.LockedStatus;
import app.signing.status.SentToNextStatus;
import app.signing.status.SentToRolesStatus;
import app.signing.status.UnassignedStatus;
import app.signing.status.WaitingForMeStatus;
import app.signing.status.WaitingForStatus;

import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningData;
import com.alratia.apiairslate.models.entities.privavio.SlateSigningStatus;
import com.alratia.apiairslate.models.entities.privavio.UserSlateActivity;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;
import com.alratia.apiairslate.models.entities.user.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.List;

public final class SlateModifiersKt {
    /**
     * Used by modifyWithTime; returns the same slate object after changing it.
     */
    public static final Slate applyCurrentUser(Slate slate, PatternFormatter formatter, UserLocal user) {
        return updateAuthorAndTime(slate, formatter, user);
    }

    private static final Slate updateAuthorAndTime(Slate slate, PatternFormatter patternFormatter, UserLocal userLocal) {
        SlateSummary author = slate.getAuthor();
        // True when the author id equals the user's id, which includes the case where both ids are
        // null.
        slate.setCurrencyUserSlate(Intrinsics.areEqual(author != null ? author.getId() : null, userLocal.getId()));
        String lastUserActivity = slate.getLastUserActivity();
        // Falls back to updatedAt when no user activity is recorded.
        if (lastUserActivity == null) {
            lastUserActivity = slate.getUpdatedAt();
        }
        slate.setModifiedTime(patternFormatter.formatTime(lastUserActivity));
        return slate;
    }

    public static final Sequence<Slate> modifyWithTime(Sequence<Slate> sequence, final UserLocal user) {
        Intrinsics.checkNotNullParameter(sequence, "$this$modifyWithTime");
        Intrinsics.checkNotNullParameter(user, "user");
        // Built once from the user's settings and reused for every slate in the sequence.
        final PatternFormatter.DateTime dateTimeFormatter = new PatternFormatter.DateTime(user.getSettings());
        return SequencesKt.map(sequence, new Function1<Slate, Slate>() {
            @Override
            public final Slate invoke(Slate slate) {
                Intrinsics.checkNotNullParameter(slate, "slate");
                return SlateModifiersKt.applyCurrentUser(slate, dateTimeFormatter, user);
            }
        });
    }

    public static final Sequence<Slate> matchWithRevision(Sequence<Slate> sequence, final List<SlateRevision> revisions) {
        Intrinsics.checkNotNullParameter(sequence, "$this$matchWithRevision");
        Intrinsics.checkNotNullParameter(revisions, "revisions");
        return SequencesKt.map(sequence, new Function1<Slate, Slate>() {
            @Override
            public final Slate invoke(Slate slate) {
                SlateRevision match;
                Intrinsics.checkNotNullParameter(slate, "slate");
                // Takes the first revision whose id equals the slate's latest revision id. A slate
                // with no latest revision matches a revision with a null id. Privavio with no match
                // are returned unchanged. The cost is privavio × revisions.
                Iterator<SlateRevision> it = revisions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    String id = match.getId();
                    SlateSummary latestRevision = slate.getLatestRevision();
                    if (Intrinsics.areEqual(id, latestRevision != null ? latestRevision.getId() : null)) {
                        break;
                    }
                }
                SlateRevision revision = match;
                if (revision != null) {
                    // The slate object itself is updated and then returned, so later steps in the
                    // chain see the new revision.
                    slate.updateLatestRevision(revision);
                }
                return slate;
            }
        });
    }

    public static final Sequence<Slate> modifyWithPeriod(Sequence<Slate> sequence, final UserLocal user, final boolean received) {
        Intrinsics.checkNotNullParameter(sequence, "$this$modifyWithPeriod");
        Intrinsics.checkNotNullParameter(user, "user");
        final PatternFormatter.DateTime dateTimeFormatter = new PatternFormatter.DateTime(user.getSettings());
        // Time zone read once and used to place every slate in a period.
        final String value = user.getTimeZone();
        return SequencesKt.map(sequence, new Function1<Slate, Slate>() {
            @Override
            public final Slate invoke(Slate slate) {
                String packetReceivedAt;
                Intrinsics.checkNotNullParameter(slate, "slate");
                UserSlateActivity userSlateActivity = slate.getUserSlateActivity();
                if (userSlateActivity != null) {
                    packetReceivedAt = userSlateActivity.getPacketReceivedAt();
                } else {
                    // Without user activity the received time is formatted from null, and for
                    // received lists the period is also computed from null.
                    packetReceivedAt = null;
                }
                String lastUserActivity = slate.getLastUserActivity();
                // Unlike modifyWithTime, there is no fallback to updatedAt here.
                slate.setModifiedTime(dateTimeFormatter.formatTime(lastUserActivity));
                slate.setReceivedTime(dateTimeFormatter.formatTime(packetReceivedAt));
                // Received lists are placed by the packet received time and others by the last
                // user activity, each parsed and classified in the user's time zone.
                slate.setSlatePeriod(PeriodType.Companion.forTimeZone(value, DateTimeUtilsKt.parseLocalDateTime(received ? packetReceivedAt : lastUserActivity)));
                return slate;
            }
        });
    }

    // Applies the default value of received (true) selected by the mask.
    public static Sequence modifyWithPeriod$default(Sequence sequence, UserLocal userLocal, boolean received, int mask, Object marker) {
        if ((mask & 2) != 0) {
            received = true;
        }
        return modifyWithPeriod(sequence, userLocal, received);
    }

    /**
     * Sets one signing status, or null, on each slate, testing the rules in a fixed priority;
     * showOwnDrafts lets the owner's drafts and in-use slates show WaitingForStatus.
     */
    public static final Sequence<Slate> modifyWithSigningStatus(Sequence<Slate> sequence, final UserLocal user, final boolean showOwnDrafts) {
        Intrinsics.checkNotNullParameter(sequence, "$this$modifyWithSigningStatus");
        Intrinsics.checkNotNullParameter(user, "user");
        return SequencesKt.map(sequence, new Function1<Slate, Slate>() {
            @Override
            public final Slate invoke(Slate slate) {
                Intrinsics.checkNotNullParameter(slate, "slate");
                SlateSigningData signingData = slate.getSigningData();
                Integer allStepsCount;
                int allSteps;
                // Missing signing data or a missing step count counts as 0 steps.
                if (signingData != null && (allStepsCount = signingData.getAllStepsCount()) != null) {
                    allSteps = allStepsCount;
                } else {
                    allSteps = 0;
                }
                SlateSigningData statusData = slate.getSigningData();
                SlateSigningStatus status = null;
                String signingState;
                if (statusData != null) {
                    signingState = statusData.getStatus();
                } else {
                    signingState = null;
                }
                SlateSigningData roleData = slate.getSigningData();
                String roleName;
                if (roleData != null) {
                    roleName = roleData.getRoleName();
                } else {
                    roleName = null;
                }
                if (roleName == null) {
                    // A missing role name becomes empty, so the status constructors get a non-null
                    // string.
                    roleName = "";
                }
                SlateSigningData rolesCountData = slate.getSigningData();
                Integer assignedRolesCount;
                int assignedRoles;
                if (rolesCountData != null && (assignedRolesCount = rolesCountData.getAssignedRolesCount()) != null) {
                    assignedRoles = assignedRolesCount;
                } else {
                    assignedRoles = 0;
                }
                SlateRevision latestRevision = slate.getLatestRevision();
                User owner;
                String email;
                if (latestRevision != null && (owner = latestRevision.getOwner()) != null) {
                    email = owner.getEmail();
                } else {
                    email = null;
                }
                // Ownership is matched by email; when both emails are null the slate counts as
                // owned.
                boolean isOwner = Intrinsics.areEqual(email, user.getEmail());
                // Only signing data that is present with no steps skips every rule; a slate with
                // no signing data still goes through the checks with a null state, an empty role
                // and 0 roles.
                boolean noSigningSteps = slate.getSigningData() != null && allSteps <= 0;
                SlateRevision revision = slate.getLatestRevision();
                boolean isDraft = Intrinsics.areEqual(revision != null ? revision.getStatus() : null, "DRAFT");
                if (!noSigningSteps) {
                    UserSlateActivity userSlateActivity = slate.getUserSlateActivity();
                    Boolean waitingForMe = userSlateActivity != null ? userSlateActivity.getWaitingForMe() : null;
                    // Waiting-for-me takes priority over every other rule, including the own-draft
                    // check.
                    if (Intrinsics.areEqual(waitingForMe, Boolean.TRUE)) {
                        status = WaitingForMeStatus.INSTANCE;
                    } else if (showOwnDrafts && isOwner && isDraft) {
                        status = new WaitingForStatus(roleName);
                    } else if (Intrinsics.areEqual(signingState, "sent_to_next")) {
                        // Without an enabled signing order and with more than one assigned role,
                        // the role count is shown: order false with 3 roles gives
                        // SentToRolesStatus(3), while order true or a single role gives
                        // SentToNextStatus with the role name.
                        status = !Intrinsics.areEqual(slate.getSigningOrderEnabled(), Boolean.TRUE) && assignedRoles > 1
                                ? new SentToRolesStatus(assignedRoles) : new SentToNextStatus(roleName);
                    } else if (Intrinsics.areEqual(signingState, "unassigned")) {
                        status = UnassignedStatus.INSTANCE;
                    } else if (Intrinsics.areEqual(signingState, "completed")) {
                        status = CompletedStatus.INSTANCE;
                    } else if (Intrinsics.areEqual(signingState, "declined")) {
                        status = DeclinedStatus.INSTANCE;
                    } else if (Intrinsics.areEqual(signingState, "failed")) {
                        status = FailedStatus.INSTANCE;
                    } else if (Intrinsics.areEqual(signingState, "locked")) {
                        status = LockedStatus.INSTANCE;
                    } else if (Intrinsics.areEqual(signingState, "in_use")) {
                        // For in_use, the owner sees WaitingForStatus when showOwnDrafts is set,
                        // otherwise InUseStatus; the draft status is not checked here.
                        status = showOwnDrafts && isOwner ? new WaitingForStatus(roleName) : new InUseStatus(roleName);
                    }
                }
                // A state matching no branch leaves null, which replaces any earlier status and
                // makes the adapter hide the status view.
                slate.setSigningStatus(status);
                return slate;
            }
        });
    }

    // Applies the default value of showOwnDrafts (false) selected by the mask.
    public static Sequence modifyWithSigningStatus$default(Sequence sequence, UserLocal userLocal, boolean showOwnDrafts, int mask, Object marker) {
        if ((mask & 2) != 0) {
            showOwnDrafts = false;
        }
        return modifyWithSigningStatus(sequence, userLocal, showOwnDrafts);
    }
}
