/*
 * Event types carried by FlowEventBus. The base constructor is private, so every event class is
 * nested here. Events with no fields each have one shared INSTANCE and no equals override, so they
 * compare by reference. Events with fields compare by field value.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listeners tell events apart by subclass with instanceof, so adding a subclass requires no change
 * to the base.
 */
public abstract class FlowEvent {

    /**
     * Carries the email of the contact that was created.
     */
    public static final class ContactCreated extends FlowEvent {
        private final String newContactEmail;

        /**
         * The null check throws before assignment, so the field is never null once constructed.
         */
        public ContactCreated(String newContactEmail) {
            super(null);
            Intrinsics.checkNotNullParameter(newContactEmail, "newContactEmail");
            this.newContactEmail = newContactEmail;
        }

        public final String getNewContactEmail() {
            return this.newContactEmail;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            // Same reference returns true at once; otherwise the other object must be a
            // ContactCreated with an equal email.
            if (this != obj) {
                return (obj instanceof ContactCreated) && Intrinsics.areEqual(this.newContactEmail, ((ContactCreated) obj).newContactEmail);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // The null branch keeps hashCode consistent with equals, but the constructor never
            // lets the field be null.
            String str = this.newContactEmail;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        /**
         * Produces text such as "ContactCreated(newContactEmail=x)".
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ContactCreated(newContactEmail=");
            sb.append(this.newContactEmail);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The private constructor and static INSTANCE make this the only object of its type; the same
     * holds for each field-less event below.
     */
    public static final class FirstSingleton extends FlowEvent {
        public static final FirstSingleton INSTANCE = new FirstSingleton();

        private FirstSingleton() {
            super(null);
        }
    }

    /**
     * Equality depends only on flowId. FlowArchived has no getter, so a listener can only compare
     * it against another FlowArchived or print it.
     */
    public static final class FlowArchived extends FlowEvent {
        private final String flowId;

        public FlowArchived(String flowId) {
            super(null);
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            this.flowId = flowId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                // instanceof rejects other event types even when they carry the same flowId
                // string.
                return (obj instanceof FlowArchived) && Intrinsics.areEqual(this.flowId, ((FlowArchived) obj).flowId);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.flowId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FlowArchived(flowId=");
            sb.append(this.flowId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Field-less event with one shared instance, matched by reference or by type.
     */
    public static final class FlowClosedSingleton extends FlowEvent {
        public static final FlowClosedSingleton INSTANCE = new FlowClosedSingleton();

        private FlowClosedSingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class CloseSingleton extends FlowEvent {
        public static final CloseSingleton INSTANCE = new CloseSingleton();

        private CloseSingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class FlowVisibilityChanged extends FlowEvent {
        public static final FlowVisibilityChanged INSTANCE = new FlowVisibilityChanged();

        private FlowVisibilityChanged() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class FlowSkippedSingleton extends FlowEvent {
        public static final FlowSkippedSingleton INSTANCE = new FlowSkippedSingleton();

        private FlowSkippedSingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class GroupSingleton extends FlowEvent {
        public static final GroupSingleton INSTANCE = new GroupSingleton();

        private GroupSingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class LastSingleton extends FlowEvent {
        public static final LastSingleton INSTANCE = new LastSingleton();

        private LastSingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class LoadSingleton extends FlowEvent {
        public static final LoadSingleton INSTANCE = new LoadSingleton();

        private LoadSingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class MessageSingleton extends FlowEvent {
        public static final MessageSingleton INSTANCE = new MessageSingleton();

        private MessageSingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class NotifySingleton extends FlowEvent {
        public static final NotifySingleton INSTANCE = new NotifySingleton();

        private NotifySingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class OtherSingleton extends FlowEvent {
        public static final OtherSingleton INSTANCE = new OtherSingleton();

        private OtherSingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class RefreshSingleton extends FlowEvent {
        public static final RefreshSingleton INSTANCE = new RefreshSingleton();

        private RefreshSingleton() {
            super(null);
        }
    }

    /**
     * Carries the id of the slate that was removed, readable through getSlateId.
     */
    public static final class SlateRemoved extends FlowEvent {
        private final String slateId;

        public SlateRemoved(String slateId) {
            super(null);
            Intrinsics.checkNotNullParameter(slateId, "slateId");
            this.slateId = slateId;
        }

        public final String getSlateId() {
            return this.slateId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two SlateRemoved events are equal when their slate ids are equal, so listeners
                // can treat repeated removals of one slate as the same event.
                return (obj instanceof SlateRemoved) && Intrinsics.areEqual(this.slateId, ((SlateRemoved) obj).slateId);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.slateId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SlateRemoved(slateId=");
            sb.append(this.slateId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries a flow id and a slate id, and both take part in equality and hashing.
     */
    public static final class SlateSent extends FlowEvent {
        private final String flowId;
        private final String slateId;

        public SlateSent(String flowId, String slateId) {
            super(null);
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            Intrinsics.checkNotNullParameter(slateId, "slateId");
            this.flowId = flowId;
            this.slateId = slateId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SlateSent) {
                    SlateSent slateSent = (SlateSent) obj;
                    // Both ids must match; the same slate id under a different flow id is not
                    // equal.
                    if (Intrinsics.areEqual(this.flowId, slateSent.flowId) && Intrinsics.areEqual(this.slateId, slateSent.slateId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines the two ids in order as 31 * hash(flowId) + hash(slateId). For example,
            // flowId "a" (97) and slateId "b" (98) give 97 * 31 + 98 = 3105, while the swapped
            // pair gives 98 * 31 + 97 = 3135.
            String str = this.flowId;
            int i = 0;
            int hashCode = str != null ? str.hashCode() : 0;
            String str2 = this.slateId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return (hashCode * 31) + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SlateSent(flowId=");
            sb.append(this.flowId);
            sb.append(", slateId=");
            sb.append(this.slateId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Holds a flow id with a getter. It is a separate type from UserLeftFlow, so the two never
     * compare equal even with the same flowId.
     */
    public static final class UserJoinFlow extends FlowEvent {
        private final String flowId;

        public UserJoinFlow(String flowId) {
            super(null);
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            this.flowId = flowId;
        }

        public final String getFlowId() {
            return this.flowId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                // The identity check comes first; otherwise equality needs the same class and an
                // equal flowId.
                return (obj instanceof UserJoinFlow) && Intrinsics.areEqual(this.flowId, ((UserJoinFlow) obj).flowId);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.flowId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UserJoinFlow(flowId=");
            sb.append(this.flowId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Same shape as UserJoinFlow; listeners must check the type to tell a join from a leave.
     */
    public static final class UserLeftFlow extends FlowEvent {
        private final String flowId;

        public UserLeftFlow(String flowId) {
            super(null);
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            this.flowId = flowId;
        }

        public final String getFlowId() {
            return this.flowId;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof UserLeftFlow) && Intrinsics.areEqual(this.flowId, ((UserLeftFlow) obj).flowId);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            String str = this.flowId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UserLeftFlow(flowId=");
            sb.append(this.flowId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Distinct from UserLeftFlow: it has no flowId and one shared instance, so an instanceof check
     * for one type never matches the other.
     */
    public static final class UserLeftFlowSingleton extends FlowEvent {
        public static final UserLeftFlowSingleton INSTANCE = new UserLeftFlowSingleton();

        private UserLeftFlowSingleton() {
            super(null);
        }
    }

    /**
     * Field-less event with one shared instance.
     */
    public static final class UserRemovedSingleton extends FlowEvent {
        public static final UserRemovedSingleton INSTANCE = new UserRemovedSingleton();

        private UserRemovedSingleton() {
            super(null);
        }
    }

    /**
     * Private, so no event type can be declared outside this class.
     */
    private FlowEvent() {
    }

    /**
     * Nested subclasses call super(null), which lands here; the argument is ignored and only the
     * private constructor runs.
     */
    public /* synthetic */ FlowEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
