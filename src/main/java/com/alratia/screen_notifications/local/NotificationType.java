/*
 * Models each notification kind as its own value type and turns it into one display sentence when
 * buildText is called. A caller picks a nested class, passes the NotificationHolder values it
 * needs, and later calls buildText, which reads each holder's text at that moment, not at
 * construction. Sentences are assembled in two ways: most classes chain StringUriKt.appendBold and
 * plain appends on a fresh SpannableStringBuilder, while the workspace and slate messages hand the
 * layout to NotificationSpannableKt. Every subclass supplies equals, hashCode and toString over
 * exactly its own holders, so instances act as values in sets and maps.
 */
package com.alratia.screen_notifications.local;

import android.text.SpannableStringBuilder;

import com.alratia.apiairslate.models.entities.notifications.NotificationHolder;
import com.alratia.utils_android.ext.StringUriKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each subclass keeps the NotificationHolder parts a notification needs and builds its display
 * sentence on demand. Holders are stored exactly as passed, and every one of them may be null;
 * buildText then passes null in place of that holder's text.
 */
public abstract class NotificationType {
    /**
     * The private constructor means only the classes nested here can extend NotificationType.
     * The set of message kinds is therefore closed, and code that matches on these types sees
     * every case listed in this file.
     */
    private NotificationType() {}

    /** Builds the text shown for this notification. */
    public abstract CharSequence buildText();

    /**
     * Singleton. The private constructor leaves INSTANCE as the only object, and equals is not
     * overridden, so equality is identity; that is enough because no second instance can exist.
     */
    public static final class EmptyMessage extends NotificationType {
        private EmptyMessage() {}

        /**
         * Created eagerly when the class initializes. Every EmptyMessage value is this one
         * reference, so testing it with == or with equals gives the same answer.
         */
        public static final EmptyMessage INSTANCE = new EmptyMessage();

        @Override
        public CharSequence buildText() {
            // Returns a plain empty String, not a SpannableStringBuilder, so callers must not
            // assume the result of buildText is a Spannable or can be appended to.
            return "";
        }
    }

    /**
     * Sentence: sender, " has shared ", flow, " Flow with you.". equals and hashCode cover sender
     * and flow in that order.
     */
    public static final class FlowShared extends NotificationType {
        /**
         * Supplies the opening bold text, and it is also the first term in equals and hashCode.
         */
        private final NotificationHolder sender;
        /**
         * Supplies the second bold text, placed right after " has shared ".
         */
        private final NotificationHolder flow;

        /**
         * Both parameters have the same type, so a call with sender and flow swapped still
         * compiles and only yields a wrong sentence.
         */
        public FlowShared(NotificationHolder sender, NotificationHolder flow) {
            // Stored without checks: a null is kept, and each reader tests for it separately.
            this.sender = sender;
            this.flow = flow;
        }

        /**
         * A new builder is created on every call, so each result is independent and a caller may
         * modify it without affecting later calls. The sender's text goes first through
         * appendBold, then the plain fragment.
         */
        @Override
        public CharSequence buildText() {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, sender != null ? sender.getText() : null)
                    .append(" has shared ");
            // checkNotNullExpressionValue throws if the append chain yields null. The string
            // argument only becomes that error's message, so editing the appended text does not
            // require editing it, though keeping the two in step helps when reading a failure.
            Intrinsics.checkNotNullExpressionValue(
                    spannableStringBuilder, "SpannableStringBuilder()\u2026  .append(\" has shared \")"
            );
            // Continues on the builder returned by the previous step, so the flow's text lands
            // after " has shared ".
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, flow != null ? flow.getText() : null)
                    .append(" Flow with you.");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026append(\" Flow with you.\")");
            // The result is a SpannableStringBuilder typed as CharSequence. Calling toString on it
            // yields a plain String without any spans the builder holds, so a caller that needs
            // the styling must keep the object itself.
            return spannableStringBuilder2;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity check first. A null or foreign obj then fails instanceof and the method
            // returns false. Because the class is final, instanceof here matches exactly this
            // class, which keeps equals symmetric.
            if (this != obj) {
                if (obj instanceof FlowShared) {
                    FlowShared flowShared = (FlowShared) obj;
                    // Intrinsics.areEqual compares null-safely, so two messages whose holders are
                    // both null are equal. Beyond that, equality is exactly as fine-grained as
                    // NotificationHolder.equals.
                    if (Intrinsics.areEqual(sender, flowShared.sender) && Intrinsics.areEqual(flow, flowShared.flow)) {
                        return true;
                    }
                }
                // Reached when obj is null, is of another type, or differs in either holder.
                return false;
            }
            // Reached only when obj is this very object.
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            // 31-based hash over the same fields that equals compares, so equal messages hash
            // alike, and a null holder counts as 0. With a sender hash of 2 and a flow hash of 3
            // the result is 2 * 31 + 3 = 65. Int overflow wraps silently, which is harmless for a
            // hash.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            // A null flow keeps i at 0, so FlowShared(s, null) hashes to h(s) * 31; for example 62
            // when h(s) is 2.
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Diagnostic output only. The holders print through NotificationHolder.toString, and
            // the result is not used for display text.
            return "FlowShared(sender=" + sender + ", flow=" + flow + ")";
        }
    }

    /**
     * Sentence: "Your access to the ", flow, " Flow has been changed.". Only flow takes part in
     * equals and hashCode.
     */
    public static final class FlowSharedChanged extends NotificationType {
        /**
         * The only field: it fills the single bold slot and alone decides equals and hashCode.
         */
        private final NotificationHolder flow;

        public FlowSharedChanged(NotificationHolder flow) {
            // No null check here; equals, hashCode and buildText each handle a null flow
            // themselves.
            this.flow = flow;
        }

        /**
         * Starts with plain text, and only the flow's text goes through appendBold.
         */
        @Override
        public CharSequence buildText() {
            // SpannableStringBuilder.append returns the same builder, so every later step writes
            // into this one object.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append("Your access to the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026nd(\"Your access to the \")");
            // The flow's bold text goes between the two plain fragments.
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, flow != null ? flow.getText() : null)
                    .append(" Flow has been changed.");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026 Flow has been changed.\")");
            // Nothing follows " Flow has been changed.", so the sentence ends with that fragment's
            // own period.
            return spannableStringBuilder2;
        }

        /**
         * Same steps as FlowShared.equals, narrowed to one field. Two instances whose flows are
         * both null are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FlowSharedChanged) {
                    FlowSharedChanged flowSharedChanged = (FlowSharedChanged) obj;
                    if (Intrinsics.areEqual(flow, flowSharedChanged.flow)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Single-field hash: the flow's hash, or 0 when flow is null, matching the one field
            // that equals compares.
            NotificationHolder notificationHolder = flow;
            if (notificationHolder != null) {
                return notificationHolder.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Debug text only; a null flow prints as flow=null through ordinary string
            // concatenation.
            return "FlowSharedChanged(flow=" + flow + ")";
        }
    }

    /**
     * Sentence: "You’ve received an invitation to become a Flow Admin for the ", flow, " Flow".
     * Equality and hashing cover flow only.
     */
    public static final class FlowAdminAssigned extends NotificationType {
        /**
         * The sole state: it fills the bold slot and is the only thing equality and hashing look
         * at.
         */
        private final NotificationHolder flow;

        public FlowAdminAssigned(NotificationHolder flow) {
            // Kept as given, null included.
            this.flow = flow;
        }

        @Override
        public CharSequence buildText() {
            // The apostrophe in "You’ve" is a typographic one, so the source must be read as UTF-8
            // for the text to come out intact.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder()
                    .append("You’ve received an invitation to become a Flow Admin for the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026e a Flow Admin for the \")");
            // Unlike FlowSharedChanged, this sentence closes with " Flow" and has no period.
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, flow != null ? flow.getText() : null)
                    .append(" Flow");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026         .append(\" Flow\")");
            return spannableStringBuilder2;
        }

        /**
         * An exact-type match followed by a null-safe comparison of flow, so a FlowSharedChanged
         * with the same flow is never equal to this.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FlowAdminAssigned) {
                    FlowAdminAssigned flowAdminAssigned = (FlowAdminAssigned) obj;
                    if (Intrinsics.areEqual(flow, flowAdminAssigned.flow)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = flow;
            // A null flow hashes to 0, which a non-null holder can also return, so equal hashes
            // here do not imply equal messages.
            if (notificationHolder != null) {
                return notificationHolder.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Debug text; the class name prefix keeps it distinct from the other single-flow
            // messages when logged.
            return "FlowAdminAssigned(flow=" + flow + ")";
        }
    }

    /**
     * Sentence: "Oops, something went wrong with the ", bot, " in the ", flow, " Flow". equals and
     * hashCode take flow first, then bot.
     */
    public static final class ProblemWithBot extends NotificationType {
        /**
         * Fills the first bold slot, after "wrong with the ", even though it is the second
         * constructor argument.
         */
        private final NotificationHolder bot;
        /**
         * Fills the second bold slot, before the closing " Flow".
         */
        private final NotificationHolder flow;

        /**
         * Parameter order is flow then bot, the reverse of the order in which the sentence names
         * them. Every parameter has the same type, so swapped arguments still compile and only
         * show up as wrong text.
         */
        public ProblemWithBot(NotificationHolder flow, NotificationHolder bot) {
            // flow arrives first; a caller who passes the holders in sentence order would put the
            // bot where the flow belongs.
            this.flow = flow;
            this.bot = bot;
        }

        /**
         * The bot's text is appended before the flow's, regardless of the constructor order.
         */
        @Override
        public CharSequence buildText() {
            // Starts empty. The first thing added is plain text, not an appendBold call as in
            // FlowShared.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = builder
                    .append("Oops, something went wrong with the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026ng went wrong with the \")");
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, bot != null ? bot.getText() : null)
                    .append(" in the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026      .append(\" in the \")");
            SpannableStringBuilder spannableStringBuilder3 = StringUriKt
                    .appendBold(spannableStringBuilder2, flow != null ? flow.getText() : null)
                    .append(" Flow");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder3,
                    "SpannableStringBuilder()\u2026         .append(\" Flow\")");
            return spannableStringBuilder3;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProblemWithBot) {
                    ProblemWithBot problemWithBot = (ProblemWithBot) obj;
                    // flow is compared before bot, and && skips the bot comparison as soon as flow
                    // differs.
                    if (Intrinsics.areEqual(flow, problemWithBot.flow) && Intrinsics.areEqual(bot, problemWithBot.bot)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash order is flow then bot, following the constructor, not the order in which the
            // sentence uses them.
            NotificationHolder notificationHolder = flow;
            int i = 0;
            // With h(flow) 4 and h(bot) 5 the result is 4 * 31 + 5 = 129; swapped holders give 5 *
            // 31 + 4 = 159, so the two orders hash differently.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = bot;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Debug text lists flow before bot, the order the constructor takes them.
            return "ProblemWithBot(flow=" + flow + ", bot=" + bot + ")";
        }
    }

    /**
     * Sentence: sender, " has requested to access your Workspace ", workspace. It ends with the
     * workspace's text, and nothing is appended after it.
     */
    public static final class PartnerWorkspaceAccess extends NotificationType {
        /**
         * Opening bold text and the first term of equality.
         */
        private final NotificationHolder sender;
        /**
         * Closing bold text; the sentence ends with it.
         */
        private final NotificationHolder workspace;

        public PartnerWorkspaceAccess(
                NotificationHolder sender, NotificationHolder workspace
        ) {
            // Stored as given, with null allowed for either holder.
            this.sender = sender;
            this.workspace = workspace;
        }

        /**
         * The final appendBold result is returned directly, without the null check the earlier
         * step gets.
         */
        @Override
        public CharSequence buildText() {
            // The sender's text is the first thing appended to this empty builder, through
            // appendBold.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, sender != null ? sender.getText() : null)
                    .append(" has requested to access your Workspace ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026 access your Workspace \")");
            return StringUriKt
                    .appendBold(spannableStringBuilder, workspace != null ? workspace.getText() : null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PartnerWorkspaceAccess) {
                    PartnerWorkspaceAccess partnerWorkspaceAccess = (PartnerWorkspaceAccess) obj;
                    // Compares sender, then workspace, null-safely; a sender mismatch ends the
                    // check early.
                    if (Intrinsics.areEqual(sender, partnerWorkspaceAccess.sender) && Intrinsics.areEqual(
                            workspace, partnerWorkspaceAccess.workspace
                    )) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            // With h(sender) 10 and h(workspace) 7 the hash is 10 * 31 + 7 = 317.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = workspace;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Debug text only, with both holders printed through their own toString.
            return "PartnerWorkspaceAccess(sender=" + sender + ", workspace=" + workspace + ")";
        }
    }

    /**
     * Builds exactly the same sentence as PartnerWorkspaceAccess. The two remain distinct types
     * and never compare equal, because each equals checks only for its own final class.
     */
    public static final class UserWorkspaceAccess extends NotificationType {
        /**
         * Holds the same two holders as PartnerWorkspaceAccess, in the same roles.
         */
        private final NotificationHolder sender;
        private final NotificationHolder workspace;

        public UserWorkspaceAccess(
                NotificationHolder sender, NotificationHolder workspace
        ) {
            // No checks; both holders may be null.
            this.sender = sender;
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // Built step for step as in PartnerWorkspaceAccess, so the two sentences stay
            // identical only while both copies are edited together.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, sender != null ? sender.getText() : null)
                    .append(" has requested to access your Workspace ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026 access your Workspace \")");
            return StringUriKt
                    .appendBold(spannableStringBuilder, workspace != null ? workspace.getText() : null);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserWorkspaceAccess) {
                    UserWorkspaceAccess userWorkspaceAccess = (UserWorkspaceAccess) obj;
                    // Null-safe comparison of sender, then workspace, reached only for another
                    // UserWorkspaceAccess.
                    if (Intrinsics.areEqual(sender, userWorkspaceAccess.sender) && Intrinsics.areEqual(
                            workspace, userWorkspaceAccess.workspace
                    )) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            // Same 31-based formula as PartnerWorkspaceAccess, so the two types give equal hashes
            // for equal holders while equals still keeps them apart; collisions between them in a
            // hash set are expected.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = workspace;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Besides the class, this debug text is the only output that tells this type apart
            // from PartnerWorkspaceAccess, since buildText gives the same sentence.
            return "UserWorkspaceAccess(sender=" + sender + ", workspace=" + workspace + ")";
        }
    }

    /**
     * Workspace message with the fragment " has requested a teammate role in the ", built through
     * NotificationSpannableKt. Equality covers sender and workspace.
     */
    public static final class TeammateRoleRequest extends NotificationType {
        /**
         * Its text is passed to buildWorkspaceMessage$default as the third argument.
         */
        private final NotificationHolder sender;
        /**
         * Its text is passed as the fourth argument, after the sender's text.
         */
        private final NotificationHolder workspace;

        public TeammateRoleRequest(
                NotificationHolder sender, NotificationHolder workspace
        ) {
            // Stored as given; null is allowed.
            this.sender = sender;
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // Passes the sentence fragment, then the sender's and the workspace's text. The
            // trailing null and 8 belong to the $default form of buildWorkspaceMessage, unlike the
            // approved and declined messages, which pass an explicit closing fragment.
            return NotificationSpannableKt.buildWorkspaceMessage$default(
                    new SpannableStringBuilder(),
                    " has requested a teammate role in the ",
                    sender != null ? sender.getText() : null,
                    workspace != null ? workspace.getText() : null,
                    null,
                    8,
                    null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TeammateRoleRequest) {
                    TeammateRoleRequest teammateRoleRequest = (TeammateRoleRequest) obj;
                    // Matches only another TeammateRoleRequest whose sender and workspace are
                    // null-safe equal.
                    if (Intrinsics.areEqual(sender, teammateRoleRequest.sender) && Intrinsics.areEqual(
                            workspace, teammateRoleRequest.workspace
                    )) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            // A two-field hash in the 31-based form; with both holders null the result is 0.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = workspace;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Debug text with sender before workspace, the constructor order.
            return "TeammateRoleRequest(sender=" + sender + ", workspace=" + workspace + ")";
        }
    }

    /**
     * Same shape as TeammateRoleRequest with the fragment " has requested a Flow creator role in
     * the ". The two classes never compare equal.
     */
    public static final class FlowCreatorRole extends NotificationType {
        /**
         * Its text is the third argument to buildWorkspaceMessage$default.
         */
        private final NotificationHolder sender;
        /**
         * Its text is the fourth argument, after the sender's text.
         */
        private final NotificationHolder workspace;

        public FlowCreatorRole(
                NotificationHolder sender, NotificationHolder workspace
        ) {
            this.sender = sender;
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // Same call shape as TeammateRoleRequest, where only the fragment string differs, so
            // both calls must change together if the helper's parameters change.
            return NotificationSpannableKt.buildWorkspaceMessage$default(
                    new SpannableStringBuilder(),
                    " has requested a Flow creator role in the ",
                    sender != null ? sender.getText() : null,
                    workspace != null ? workspace.getText() : null,
                    null,
                    8,
                    null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FlowCreatorRole) {
                    // Null-safe comparison of sender, then workspace.
                    FlowCreatorRole flowCreatorRole = (FlowCreatorRole) obj;
                    if (Intrinsics.areEqual(sender, flowCreatorRole.sender) && Intrinsics.areEqual(
                            workspace, flowCreatorRole.workspace
                    )) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            // With h(sender) 3 and a null workspace the hash is 3 * 31 + 0 = 93.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = workspace;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "FlowCreatorRole(sender=" + sender + ", workspace=" + workspace + ")";
        }
    }

    /**
     * Workspace message with no sender: "You have become a team member of the " plus the
     * workspace's text. Equality covers workspace only.
     */
    public static final class PartnerTeammate extends NotificationType {
        /**
         * The only field; this message has no sender to store.
         */
        private final NotificationHolder workspace;

        public PartnerTeammate(NotificationHolder workspace) {
            // Stored as given, null included.
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // Passes null where the other workspace messages pass the sender's text, because this
            // class holds no sender.
            return NotificationSpannableKt.buildWorkspaceMessage$default(
                    new SpannableStringBuilder(),
                    "You have become a team member of the ",
                    null,
                    workspace != null ? workspace.getText() : null,
                    null,
                    8,
                    null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PartnerTeammate) {
                    // Compares workspace alone.
                    PartnerTeammate partnerTeammate = (PartnerTeammate) obj;
                    if (Intrinsics.areEqual(workspace, partnerTeammate.workspace)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = workspace;
            // The hash is the workspace's own, or 0 when it is null.
            if (notificationHolder != null) {
                return notificationHolder.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "PartnerTeammate(workspace=" + workspace + ")";
        }
    }

    /**
     * Workspace message with the fragment " has joined the ", placed between the sender's and the
     * workspace's text as NotificationSpannableKt arranges them.
     */
    public static final class UserJoinWorkspaceConfirmed extends NotificationType {
        /**
         * Its text fills the sender position passed to the helper.
         */
        private final NotificationHolder sender;
        /**
         * Its text fills the workspace position, after the sender's.
         */
        private final NotificationHolder workspace;

        public UserJoinWorkspaceConfirmed(
                NotificationHolder sender, NotificationHolder workspace
        ) {
            // Stored without checks.
            this.sender = sender;
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // Shares the $default call with the other messages that have a sender and a workspace;
            // only the fragment " has joined the " changes.
            return NotificationSpannableKt.buildWorkspaceMessage$default(
                    new SpannableStringBuilder(),
                    " has joined the ",
                    sender != null ? sender.getText() : null,
                    workspace != null ? workspace.getText() : null,
                    null,
                    8,
                    null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserJoinWorkspaceConfirmed) {
                    // Null-safe comparison, sender first.
                    UserJoinWorkspaceConfirmed userJoinWorkspaceConfirmed = (UserJoinWorkspaceConfirmed) obj;
                    if (Intrinsics.areEqual(sender, userJoinWorkspaceConfirmed.sender) && Intrinsics.areEqual(
                            workspace, userJoinWorkspaceConfirmed.workspace
                    )) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            // A sender hash of 1 and a workspace hash of 1 give 1 * 31 + 1 = 32.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = workspace;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "UserJoinWorkspaceConfirmed(sender=" + sender + ", workspace=" + workspace + ")";
        }
    }

    /**
     * Workspace message with the fragment " has declined the invitation to join the ". Equality
     * covers sender and workspace.
     */
    public static final class UserJoinWorkspaceDeclined extends NotificationType {
        /**
         * Its text fills the sender position; equality compares it first.
         */
        private final NotificationHolder sender;
        private final NotificationHolder workspace;

        public UserJoinWorkspaceDeclined(
                NotificationHolder sender, NotificationHolder workspace
        ) {
            // Stored as given; either holder may be null.
            this.sender = sender;
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // Same $default call as UserJoinWorkspaceConfirmed with a different fragment; equal
            // holders still never make the two types equal.
            return NotificationSpannableKt.buildWorkspaceMessage$default(
                    new SpannableStringBuilder(),
                    " has declined the invitation to join the ",
                    sender != null ? sender.getText() : null,
                    workspace != null ? workspace.getText() : null,
                    null,
                    8,
                    null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserJoinWorkspaceDeclined) {
                    // Sender, then workspace, compared null-safely.
                    UserJoinWorkspaceDeclined userJoinWorkspaceDeclined = (UserJoinWorkspaceDeclined) obj;
                    if (Intrinsics.areEqual(sender, userJoinWorkspaceDeclined.sender) && Intrinsics.areEqual(
                            workspace, userJoinWorkspaceDeclined.workspace
                    )) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            // With h(sender) 0 and h(workspace) 4 the hash is 0 * 31 + 4 = 4, the same as a null
            // sender gives.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = workspace;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "UserJoinWorkspaceDeclined(sender=" + sender + ", workspace=" + workspace + ")";
        }
    }

    /**
     * No sender. The sentence is framed by a leading and a closing fragment around the workspace's
     * text, and only workspace counts for equality.
     */
    public static final class TeammateRoleApproved extends NotificationType {
        /**
         * The only field; the sentence has no sender.
         */
        private final NotificationHolder workspace;

        public TeammateRoleApproved(NotificationHolder workspace) {
            // Stored as given.
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // Uses the plain buildWorkspaceMessage with an explicit closing fragment after the
            // workspace's text; the sender position is null.
            return NotificationSpannableKt.buildWorkspaceMessage(
                    new SpannableStringBuilder(),
                    "Your request to become a Teammate in the ",
                    null,
                    workspace != null ? workspace.getText() : null,
                    " Workspace has been approved."
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TeammateRoleApproved) {
                    // workspace alone decides equality.
                    TeammateRoleApproved teammateRoleApproved = (TeammateRoleApproved) obj;
                    if (Intrinsics.areEqual(workspace, teammateRoleApproved.workspace)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = workspace;
            // The hash is the workspace's own, or 0 for null.
            if (notificationHolder != null) {
                return notificationHolder.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "TeammateRoleApproved(workspace=" + workspace + ")";
        }
    }

    /**
     * Same framing as TeammateRoleApproved with "declined" in the closing fragment. The two types
     * never compare equal, even for the same workspace.
     */
    public static final class TeammateRoleDeclined extends NotificationType {
        /**
         * The only field, used for the bold slot and for equality.
         */
        private final NotificationHolder workspace;

        public TeammateRoleDeclined(NotificationHolder workspace) {
            // Stored without a null check.
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // The leading fragment is identical to TeammateRoleApproved's; only the closing
            // fragment differs.
            return NotificationSpannableKt.buildWorkspaceMessage(
                    new SpannableStringBuilder(),
                    "Your request to become a Teammate in the ",
                    null,
                    workspace != null ? workspace.getText() : null,
                    " Workspace has been declined."
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TeammateRoleDeclined) {
                    // Compares workspace alone, null-safely.
                    TeammateRoleDeclined teammateRoleDeclined = (TeammateRoleDeclined) obj;
                    if (Intrinsics.areEqual(workspace, teammateRoleDeclined.workspace)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = workspace;
            // The workspace's hash, or 0 when it is null.
            if (notificationHolder != null) {
                return notificationHolder.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "TeammateRoleDeclined(workspace=" + workspace + ")";
        }
    }

    /**
     * Same framing as the teammate messages, with "Flow Creator" in the leading fragment and
     * "approved" in the closing one.
     */
    public static final class FlowCreatorRoleApproved extends NotificationType {
        /**
         * The only field; there is no sender here either.
         */
        private final NotificationHolder workspace;

        public FlowCreatorRoleApproved(NotificationHolder workspace) {
            // Stored as given.
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // Same five-argument form as the teammate messages, with the sender slot left null.
            return NotificationSpannableKt.buildWorkspaceMessage(
                    new SpannableStringBuilder(),
                    "Your request to become a Flow Creator in the ",
                    null,
                    workspace != null ? workspace.getText() : null,
                    " Workspace has been approved."
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FlowCreatorRoleApproved) {
                    // workspace alone decides equality.
                    FlowCreatorRoleApproved flowCreatorRoleApproved = (FlowCreatorRoleApproved) obj;
                    if (Intrinsics.areEqual(workspace, flowCreatorRoleApproved.workspace)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = workspace;
            // The workspace's hash, or 0 for null.
            if (notificationHolder != null) {
                return notificationHolder.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "FlowCreatorRoleApproved(workspace=" + workspace + ")";
        }
    }

    /**
     * Counterpart of FlowCreatorRoleApproved with "declined" in the closing fragment. Equality
     * covers workspace only.
     */
    public static final class FlowCreatorRoleDeclined extends NotificationType {
        /**
         * The only field, feeding both the text and equality.
         */
        private final NotificationHolder workspace;

        public FlowCreatorRoleDeclined(NotificationHolder workspace) {
            // Stored as given.
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // Same leading fragment as FlowCreatorRoleApproved; only the closing fragment differs.
            return NotificationSpannableKt.buildWorkspaceMessage(
                    new SpannableStringBuilder(),
                    "Your request to become a Flow Creator in the ",
                    null,
                    workspace != null ? workspace.getText() : null,
                    " Workspace has been declined."
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FlowCreatorRoleDeclined) {
                    // Compares workspace alone.
                    FlowCreatorRoleDeclined flowCreatorRoleDeclined = (FlowCreatorRoleDeclined) obj;
                    if (Intrinsics.areEqual(workspace, flowCreatorRoleDeclined.workspace)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = workspace;
            // The workspace's hash, or 0 for null.
            if (notificationHolder != null) {
                return notificationHolder.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "FlowCreatorRoleDeclined(workspace=" + workspace + ")";
        }
    }

    /**
     * Slate message with the fragment " has mentioned you in the ". equals and hashCode use
     * sender, flow, slate in constructor order.
     */
    public static final class CommentMentioned extends NotificationType {
        /**
         * Fields are declared in a different order from the constructor's; that has no effect,
         * since equals, hashCode and toString name each field explicitly.
         */
        private final NotificationHolder flow;
        private final NotificationHolder sender;
        private final NotificationHolder slate;

        /**
         * Takes sender, flow, slate. All are the same type, so the order is checked only by the
         * text that results.
         */
        public CommentMentioned(
                NotificationHolder sender,
                NotificationHolder flow,
                NotificationHolder slate
        ) {
            // Stored as given; any of the three may be null.
            this.sender = sender;
            this.flow = flow;
            this.slate = slate;
        }

        @Override
        public CharSequence buildText() {
            // buildSlateMessage receives the slate's text before the flow's, the reverse of the
            // constructor's sender, flow, slate order. Keep this argument order when adding
            // another slate message.
            return NotificationSpannableKt.buildSlateMessage(
                    new SpannableStringBuilder(),
                    " has mentioned you in the ",
                    sender != null ? sender.getText() : null,
                    slate != null ? slate.getText() : null,
                    flow != null ? flow.getText() : null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CommentMentioned) {
                    // All three holders must match, in sender, flow, slate order; && stops at the
                    // first mismatch.
                    CommentMentioned commentMentioned = (CommentMentioned) obj;
                    if (Intrinsics.areEqual(sender, commentMentioned.sender) && Intrinsics.areEqual(
                            flow,
                            commentMentioned.flow
                    ) && Intrinsics.areEqual(slate, commentMentioned.slate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            // Three-field form: (h(sender) * 31 + h(flow)) * 31 + h(slate). With hashes 1, 2 and 3
            // that gives (31 + 2) * 31 + 3 = 1026. Reordering the terms changes every hash value
            // but not the equals contract.
            int i2 = (hashCode + i) * 31;
            NotificationHolder notificationHolder3 = slate;
            return i2 + (notificationHolder3 != null ? notificationHolder3.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Debug text lists the holders in constructor order.
            return "CommentMentioned(sender=" + sender + ", flow=" + flow + ", slate=" + slate + ")";
        }
    }

    /**
     * Slate message with the fragment " has added comments to a document within a ". Fields and
     * equality match CommentMentioned.
     */
    public static final class DocumentCommentAdded extends NotificationType {
        /**
         * Holds the same three roles as CommentMentioned; equal holders never make the two types
         * equal, because each equals checks only its own class.
         */
        private final NotificationHolder flow;
        private final NotificationHolder sender;
        private final NotificationHolder slate;

        public DocumentCommentAdded(
                NotificationHolder sender,
                NotificationHolder flow,
                NotificationHolder slate
        ) {
            // Stored as given; null is allowed.
            this.sender = sender;
            this.flow = flow;
            this.slate = slate;
        }

        @Override
        public CharSequence buildText() {
            // The slate's text is passed before the flow's, as in CommentMentioned.
            return NotificationSpannableKt.buildSlateMessage(
                    new SpannableStringBuilder(),
                    " has added comments to a document within a ",
                    sender != null ? sender.getText() : null,
                    slate != null ? slate.getText() : null,
                    flow != null ? flow.getText() : null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DocumentCommentAdded) {
                    // Sender, flow and slate, compared null-safely in that order.
                    DocumentCommentAdded documentCommentAdded = (DocumentCommentAdded) obj;
                    if (Intrinsics.areEqual(sender, documentCommentAdded.sender) && Intrinsics.areEqual(
                            flow,
                            documentCommentAdded.flow
                    ) && Intrinsics.areEqual(slate, documentCommentAdded.slate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            // With h(sender) 0, h(flow) 0 and h(slate) 5 the hash is (0 * 31 + 0) * 31 + 5 = 5.
            int i2 = (hashCode + i) * 31;
            NotificationHolder notificationHolder3 = slate;
            return i2 + (notificationHolder3 != null ? notificationHolder3.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Debug text only.
            return "DocumentCommentAdded(sender=" + sender + ", flow=" + flow + ", slate=" + slate + ")";
        }
    }

    /**
     * Slate message with the fragment " has replied to a comment in the ". Fields, constructor
     * order and equality match CommentMentioned.
     */
    public static final class UserRepliedToComment extends NotificationType {
        /**
         * Same three holders as the other slate messages.
         */
        private final NotificationHolder flow;
        private final NotificationHolder sender;
        private final NotificationHolder slate;

        public UserRepliedToComment(
                NotificationHolder sender,
                NotificationHolder flow,
                NotificationHolder slate
        ) {
            // Stored without checks.
            this.sender = sender;
            this.flow = flow;
            this.slate = slate;
        }

        @Override
        public CharSequence buildText() {
            // Slate text before flow text, matching the other buildSlateMessage calls.
            return NotificationSpannableKt.buildSlateMessage(
                    new SpannableStringBuilder(),
                    " has replied to a comment in the ",
                    sender != null ? sender.getText() : null,
                    slate != null ? slate.getText() : null,
                    flow != null ? flow.getText() : null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserRepliedToComment) {
                    // Null-safe comparison of sender, flow and slate.
                    UserRepliedToComment userRepliedToComment = (UserRepliedToComment) obj;
                    if (Intrinsics.areEqual(sender, userRepliedToComment.sender) && Intrinsics.areEqual(
                            flow,
                            userRepliedToComment.flow
                    ) && Intrinsics.areEqual(slate, userRepliedToComment.slate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            // With all three holders null the hash is 0.
            int i2 = (hashCode + i) * 31;
            NotificationHolder notificationHolder3 = slate;
            return i2 + (notificationHolder3 != null ? notificationHolder3.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Debug text only.
            return "UserRepliedToComment(sender=" + sender + ", flow=" + flow + ", slate=" + slate + ")";
        }
    }

    /**
     * Slate message with the fragment " has resolved a comment in the ". Fields, constructor order
     * and equality match CommentMentioned.
     */
    public static final class UserResolvedComment extends NotificationType {
        /**
         * Same three holders as the other slate messages.
         */
        private final NotificationHolder flow;
        private final NotificationHolder sender;
        private final NotificationHolder slate;

        public UserResolvedComment(
                NotificationHolder sender,
                NotificationHolder flow,
                NotificationHolder slate
        ) {
            // Stored without checks.
            this.sender = sender;
            this.flow = flow;
            this.slate = slate;
        }

        @Override
        public CharSequence buildText() {
            // Slate text before flow text, as in the other slate messages.
            return NotificationSpannableKt.buildSlateMessage(
                    new SpannableStringBuilder(),
                    " has resolved a comment in the ",
                    sender != null ? sender.getText() : null,
                    slate != null ? slate.getText() : null,
                    flow != null ? flow.getText() : null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UserResolvedComment) {
                    // Null-safe comparison of sender, flow and slate.
                    UserResolvedComment userResolvedComment = (UserResolvedComment) obj;
                    if (Intrinsics.areEqual(sender, userResolvedComment.sender) && Intrinsics.areEqual(
                            flow,
                            userResolvedComment.flow
                    ) && Intrinsics.areEqual(slate, userResolvedComment.slate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            // With every holder hashing to 1: (1 * 31 + 1) * 31 + 1 = 993.
            int i2 = (hashCode + i) * 31;
            NotificationHolder notificationHolder3 = slate;
            return i2 + (notificationHolder3 != null ? notificationHolder3.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Debug text only.
            return "UserResolvedComment(sender=" + sender + ", flow=" + flow + ", slate=" + slate + ")";
        }
    }

    /**
     * Sentence: sender, " has shared a ", flow, " Flow with ", recipient, " with ", access, "
     * access.". All four holders take part in equals and hashCode.
     */
    public static final class FlowSharedAdmin extends NotificationType {
        /**
         * The last bold slot, followed by " access.".
         */
        private final NotificationHolder access;
        /**
         * The second bold slot, after " has shared a ".
         */
        private final NotificationHolder flow;
        /**
         * The third bold slot, after " Flow with ".
         */
        private final NotificationHolder recipient;
        /**
         * The first bold slot; the builder starts with its text.
         */
        private final NotificationHolder sender;

        /**
         * Four same-typed parameters in the order sender, flow, recipient, access, which is also
         * the order they appear in the sentence.
         */
        public FlowSharedAdmin(
                NotificationHolder sender,
                NotificationHolder flow,
                NotificationHolder recipient,
                NotificationHolder access
        ) {
            // Stored as given; any of the four may be null.
            this.sender = sender;
            this.flow = flow;
            this.recipient = recipient;
            this.access = access;
        }

        /**
         * Four append steps in a fixed order, each continuing on the builder returned by the step
         * before it, so the sentence reads in that order.
         */
        @Override
        public CharSequence buildText() {
            // An empty builder; the sender's bold text is appended first.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, sender != null ? sender.getText() : null)
                    .append(" has shared a ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026.append(\" has shared a \")");
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, flow != null ? flow.getText() : null)
                    .append(" Flow with ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026   .append(\" Flow with \")");
            SpannableStringBuilder spannableStringBuilder3 = StringUriKt
                    .appendBold(spannableStringBuilder2, recipient != null ? recipient.getText() : null)
                    .append(" with ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder3,
                    "SpannableStringBuilder()\u2026        .append(\" with \")");
            SpannableStringBuilder spannableStringBuilder4 = StringUriKt
                    .appendBold(spannableStringBuilder3, access != null ? access.getText() : null)
                    .append(" access.");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder4,
                    "SpannableStringBuilder()\u2026      .append(\" access.\")");
            // The sentence ends with " access.", so it carries its own period.
            return spannableStringBuilder4;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FlowSharedAdmin) {
                    FlowSharedAdmin flowSharedAdmin = (FlowSharedAdmin) obj;
                    // All four holders must be null-safe equal, checked in constructor order.
                    if (Intrinsics.areEqual(sender, flowSharedAdmin.sender) && Intrinsics.areEqual(flow,
                                                                                                    flowSharedAdmin.flow
                    ) && Intrinsics.areEqual(recipient, flowSharedAdmin.recipient) && Intrinsics.areEqual(
                            access, flowSharedAdmin.access
                    )) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            // Four-field form in constructor order. With every holder hashing to 1: 1 * 31 + 1 =
            // 32, 32 * 31 + 1 = 993, 993 * 31 + 1 = 30784.
            int hashCode2 = (hashCode + (notificationHolder2 != null ? notificationHolder2.hashCode() : 0)) * 31;
            NotificationHolder notificationHolder3 = recipient;
            int hashCode3 = (hashCode2 + (notificationHolder3 != null ? notificationHolder3.hashCode() : 0)) * 31;
            NotificationHolder notificationHolder4 = access;
            if (notificationHolder4 != null) {
                i = notificationHolder4.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public String toString() {
            // Debug text with all four holders in constructor order.
            return "FlowSharedAdmin(sender=" + sender + ", flow=" + flow + ", recipient=" + recipient + ", access=" + access + ")";
        }
    }

    /**
     * Sentence: sender, " has changed access permissions in the ", flow, " Flow for ", recipient.
     * equals and hashCode cover sender, flow and recipient.
     */
    public static final class FlowSharedAdminChanged extends NotificationType {
        /**
         * The second bold slot, after the permissions fragment.
         */
        private final NotificationHolder flow;
        /**
         * The last bold slot; the sentence ends with its text.
         */
        private final NotificationHolder recipient;
        /**
         * The first bold slot.
         */
        private final NotificationHolder sender;

        public FlowSharedAdminChanged(
                NotificationHolder sender,
                NotificationHolder flow,
                NotificationHolder recipient
        ) {
            // Stored as given.
            this.sender = sender;
            this.flow = flow;
            this.recipient = recipient;
        }

        @Override
        public CharSequence buildText() {
            // An empty builder; the sender's text goes in first.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, sender != null ? sender.getText() : null)
                    .append(" has changed access permissions in the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026ess permissions in the \")");
            // The flow's bold text, then the plain " Flow for ".
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, flow != null ? flow.getText() : null)
                    .append(" Flow for ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026    .append(\" Flow for \")");
            // The sentence ends with the recipient's text, and nothing is appended after it.
            return StringUriKt.appendBold(
                    spannableStringBuilder2, recipient != null ? recipient.getText() : null
            );
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FlowSharedAdminChanged) {
                    // Sender, flow and recipient, compared null-safely.
                    FlowSharedAdminChanged flowSharedAdminChanged = (FlowSharedAdminChanged) obj;
                    if (Intrinsics.areEqual(sender, flowSharedAdminChanged.sender) && Intrinsics.areEqual(
                            flow,
                            flowSharedAdminChanged.flow
                    ) && Intrinsics.areEqual(recipient, flowSharedAdminChanged.recipient)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            // With h(sender) 2, a null flow and h(recipient) 1: (2 * 31 + 0) * 31 + 1 = 1923.
            int hashCode2 = (hashCode + (notificationHolder2 != null ? notificationHolder2.hashCode() : 0)) * 31;
            NotificationHolder notificationHolder3 = recipient;
            if (notificationHolder3 != null) {
                i = notificationHolder3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "FlowSharedAdminChanged(sender=" + sender + ", flow=" + flow + ", recipient=" + recipient + ")";
        }
    }

    /**
     * Sentence: sender, " has granted Admin access to ", recipient, " in the ", flow, " Flow". The
     * recipient appears before the flow even though the constructor takes flow first.
     */
    public static final class FlowAdminAssignedAdmin extends NotificationType {
        /**
         * The third bold slot, though it is the second constructor argument.
         */
        private final NotificationHolder flow;
        /**
         * The second bold slot, after " has granted Admin access to ".
         */
        private final NotificationHolder recipient;
        /**
         * The first bold slot.
         */
        private final NotificationHolder sender;

        /**
         * Parameter order sender, flow, recipient differs from the sentence order sender,
         * recipient, flow.
         */
        public FlowAdminAssignedAdmin(
                NotificationHolder sender,
                NotificationHolder flow,
                NotificationHolder recipient
        ) {
            // Stored as given; null is allowed.
            this.sender = sender;
            this.flow = flow;
            this.recipient = recipient;
        }

        @Override
        public CharSequence buildText() {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, sender != null ? sender.getText() : null)
                    .append(" has granted Admin access to ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026ranted Admin access to \")");
            // The recipient goes here, before the flow, so the sentence order differs from the
            // field order used by equals and hashCode.
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, recipient != null ? recipient.getText() : null)
                    .append(" in the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026      .append(\" in the \")");
            // The flow's text is wrapped in String.valueOf before appendBold, unlike the holder
            // texts in the earlier steps.
            SpannableStringBuilder spannableStringBuilder3 = StringUriKt
                    .appendBold(spannableStringBuilder2, String.valueOf(flow != null ? flow.getText() : null))
                    .append(" Flow");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder3,
                    "SpannableStringBuilder()\u2026         .append(\" Flow\")");
            return spannableStringBuilder3;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FlowAdminAssignedAdmin) {
                    FlowAdminAssignedAdmin flowAdminAssignedAdmin = (FlowAdminAssignedAdmin) obj;
                    // Sender, flow and recipient, compared null-safely in constructor order.
                    if (Intrinsics.areEqual(sender, flowAdminAssignedAdmin.sender) && Intrinsics.areEqual(
                            flow,
                            flowAdminAssignedAdmin.flow
                    ) && Intrinsics.areEqual(recipient, flowAdminAssignedAdmin.recipient)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            // With all three holders null: (0 * 31 + 0) * 31 + 0 = 0.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            int hashCode2 = (hashCode + (notificationHolder2 != null ? notificationHolder2.hashCode() : 0)) * 31;
            NotificationHolder notificationHolder3 = recipient;
            if (notificationHolder3 != null) {
                i = notificationHolder3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "FlowAdminAssignedAdmin(sender=" + sender + ", flow=" + flow + ", recipient=" + recipient + ")";
        }
    }

    /**
     * Sentence: sender, " has transferred the ", workspace, " Workspace ownership to you.".
     * Equality covers sender and workspace.
     */
    public static final class WorkspaceOwnerChanged extends NotificationType {
        /**
         * The first bold slot.
         */
        private final NotificationHolder sender;
        /**
         * The second bold slot, followed by the fixed ending.
         */
        private final NotificationHolder workspace;

        public WorkspaceOwnerChanged(
                NotificationHolder sender, NotificationHolder workspace
        ) {
            // Stored without checks.
            this.sender = sender;
            this.workspace = workspace;
        }

        @Override
        public CharSequence buildText() {
            // An empty builder; the sender's bold text comes first.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, sender != null ? sender.getText() : null)
                    .append(" has transferred the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026(\" has transferred the \")");
            // The workspace's bold text, then a plain ending that closes with a period.
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, workspace != null ? workspace.getText() : null)
                    .append(" Workspace ownership to you.");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026space ownership to you.\")");
            return spannableStringBuilder2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof WorkspaceOwnerChanged) {
                    // Sender, then workspace, compared null-safely.
                    WorkspaceOwnerChanged workspaceOwnerChanged = (WorkspaceOwnerChanged) obj;
                    if (Intrinsics.areEqual(sender, workspaceOwnerChanged.sender) && Intrinsics.areEqual(
                            workspace, workspaceOwnerChanged.workspace
                    )) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            // A null sender and h(workspace) 9 give 0 * 31 + 9 = 9.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = workspace;
            if (notificationHolder2 != null) {
                i = notificationHolder2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "WorkspaceOwnerChanged(sender=" + sender + ", workspace=" + workspace + ")";
        }
    }

    /**
     * Sentence: slate, " Slate has been created by the ", bot, " in the ", flow, " Flow". Equality
     * and hashing follow the constructor order flow, bot, slate.
     */
    public static final class SlateCreatedBot extends NotificationType {
        /**
         * The second bold slot, after " Slate has been created by the ".
         */
        private final NotificationHolder bot;
        /**
         * The last bold slot, passed through String.valueOf before appendBold.
         */
        private final NotificationHolder flow;
        /**
         * The first bold slot; the sentence opens with it.
         */
        private final NotificationHolder slate;

        /**
         * Parameter order is flow, bot, slate, while the sentence names slate, then bot, then
         * flow. All three share one type, so the compiler cannot catch a swapped call.
         */
        public SlateCreatedBot(
                NotificationHolder flow,
                NotificationHolder bot,
                NotificationHolder slate
        ) {
            // Stored in constructor order, with no checks.
            this.flow = flow;
            this.bot = bot;
            this.slate = slate;
        }

        @Override
        public CharSequence buildText() {
            // An empty builder; the slate's text is appended first.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, slate != null ? slate.getText() : null)
                    .append(" Slate has been created by the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026as been created by the \")");
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, bot != null ? bot.getText() : null)
                    .append(" in the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026      .append(\" in the \")");
            // As in FlowAdminAssignedAdmin, the flow's text goes through String.valueOf before
            // appendBold.
            SpannableStringBuilder spannableStringBuilder3 = StringUriKt.appendBold(
                    spannableStringBuilder2, String.valueOf(flow != null ? flow.getText() : null)
            ).append(" Flow");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder3,
                    "SpannableStringBuilder()\u2026         .append(\" Flow\")");
            return spannableStringBuilder3;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SlateCreatedBot) {
                    // Compared in flow, bot, slate order, the constructor's order, not the
                    // sentence's.
                    SlateCreatedBot slateCreatedBot = (SlateCreatedBot) obj;
                    if (Intrinsics.areEqual(flow, slateCreatedBot.flow) && Intrinsics.areEqual(
                            bot,
                            slateCreatedBot.bot
                    ) && Intrinsics.areEqual(slate, slateCreatedBot.slate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = flow;
            int i = 0;
            // With h(flow) 1 and the other two null: 1 * 31 = 31, then 31 * 31 = 961.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = bot;
            int hashCode2 = (hashCode + (notificationHolder2 != null ? notificationHolder2.hashCode() : 0)) * 31;
            NotificationHolder notificationHolder3 = slate;
            if (notificationHolder3 != null) {
                i = notificationHolder3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "SlateCreatedBot(flow=" + flow + ", bot=" + bot + ", slate=" + slate + ")";
        }
    }

    /**
     * Equality and hashing use addon, flow, slate, so a CustomMessage never equals a
     * SlateCreatedBot even when the text matches.
     */
    public static final class CustomMessage extends NotificationType {
        /**
         * Fills the place SlateCreatedBot gives its bot: the second bold slot.
         */
        private final NotificationHolder addon;
        private final NotificationHolder flow;
        private final NotificationHolder slate;

        /**
         * Builds the same sentence as SlateCreatedBot, with the addon's text where that class puts
         * the bot's. The parameter order here is addon, flow, slate, not SlateCreatedBot's flow,
         * bot, slate.
         */
        public CustomMessage(
                NotificationHolder addon,
                NotificationHolder flow,
                NotificationHolder slate
        ) {
            // Stored as given; null is allowed.
            this.addon = addon;
            this.flow = flow;
            this.slate = slate;
        }

        @Override
        public CharSequence buildText() {
            // An empty builder; the slate's bold text comes first.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, slate != null ? slate.getText() : null)
                    .append(" Slate has been created by the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026as been created by the \")");
            // The addon's text goes where SlateCreatedBot puts the bot's.
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, addon != null ? addon.getText() : null)
                    .append(" in the ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026      .append(\" in the \")");
            SpannableStringBuilder spannableStringBuilder3 = StringUriKt.appendBold(
                    spannableStringBuilder2, String.valueOf(flow != null ? flow.getText() : null)
            ).append(" Flow");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder3,
                    "SpannableStringBuilder()\u2026         .append(\" Flow\")");
            return spannableStringBuilder3;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CustomMessage) {
                    CustomMessage customMessage = (CustomMessage) obj;
                    // Addon, flow and slate, compared null-safely.
                    if (Intrinsics.areEqual(addon, customMessage.addon) && Intrinsics.areEqual(
                            flow,
                            customMessage.flow
                    ) && Intrinsics.areEqual(slate, customMessage.slate)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = addon;
            int i = 0;
            // With h(addon) 3 and the other two null: 3 * 31 * 31 = 2883.
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            int hashCode2 = (hashCode + (notificationHolder2 != null ? notificationHolder2.hashCode() : 0)) * 31;
            NotificationHolder notificationHolder3 = slate;
            if (notificationHolder3 != null) {
                i = notificationHolder3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            // Debug text only.
            return "CustomMessage(addon=" + addon + ", flow=" + flow + ", slate=" + slate + ")";
        }
    }

    /**
     * Sentence: sender, " has granted paid access permission to ", flow, " Flow for ", recipient,
     * ". Payment will be charged to the account.".
     */
    public static final class GrantedPaidAccess extends NotificationType {
        /**
         * The second bold slot, after the permission fragment.
         */
        private final NotificationHolder flow;
        /**
         * The last bold slot, passed through String.valueOf before appendBold.
         */
        private final NotificationHolder recipient;
        /**
         * The first bold slot.
         */
        private final NotificationHolder sender;

        public GrantedPaidAccess(
                NotificationHolder sender,
                NotificationHolder flow,
                NotificationHolder recipient
        ) {
            // Stored as given.
            this.sender = sender;
            this.flow = flow;
            this.recipient = recipient;
        }

        @Override
        public CharSequence buildText() {
            // An empty builder; the sender's text goes in first.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableStringBuilder spannableStringBuilder = StringUriKt
                    .appendBold(builder, sender != null ? sender.getText() : null)
                    .append(" has granted paid access permission to ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder,
                    "SpannableStringBuilder()\u2026d access permission to \")");
            // The flow's bold text, then the plain " Flow for ".
            SpannableStringBuilder spannableStringBuilder2 = StringUriKt
                    .appendBold(spannableStringBuilder, flow != null ? flow.getText() : null)
                    .append(" Flow for ");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder2,
                    "SpannableStringBuilder()\u2026    .append(\" Flow for \")");
            // The closing fragment starts with a period and no space, so it directly follows the
            // recipient's text.
            SpannableStringBuilder spannableStringBuilder3 = StringUriKt.appendBold(
                    spannableStringBuilder2, String.valueOf(recipient != null ? recipient.getText() : null)
            ).append(". Payment will be charged to the account.");
            Intrinsics.checkNotNullExpressionValue(spannableStringBuilder3,
                    "SpannableStringBuilder()\u2026charged to the account.\")");
            return spannableStringBuilder3;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof GrantedPaidAccess) {
                    GrantedPaidAccess grantedPaidAccess = (GrantedPaidAccess) obj;
                    // Sender, flow and recipient, compared null-safely.
                    if (Intrinsics.areEqual(sender, grantedPaidAccess.sender) && Intrinsics.areEqual(
                            flow,
                            grantedPaidAccess.flow
                    ) && Intrinsics.areEqual(recipient, grantedPaidAccess.recipient)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            NotificationHolder notificationHolder = sender;
            int i = 0;
            int hashCode = (notificationHolder != null ? notificationHolder.hashCode() : 0) * 31;
            NotificationHolder notificationHolder2 = flow;
            // With a null sender and both other holders hashing to 1: (0 * 31 + 1) * 31 + 1 = 32.
            int hashCode2 = (hashCode + (notificationHolder2 != null ? notificationHolder2.hashCode() : 0)) * 31;
            NotificationHolder notificationHolder3 = recipient;
            if (notificationHolder3 != null) {
                i = notificationHolder3.hashCode();
            }
            return hashCode2 + i;
        }

        @Override
        public String toString() {
            // Diagnostic output only. It prints each holder through its own toString and plays no
            // part in equality.
            return "GrantedPaidAccess(sender=" + sender + ", flow=" + flow + ", recepient=" + recipient + ")";
        }
    }
}
