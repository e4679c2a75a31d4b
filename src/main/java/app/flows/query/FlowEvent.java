/*
 * Models the actions that can come from one flow row as immutable value objects, one nested final
 * class per action, each holding a non-null Flow. CreateSlate, ShareFlow, MoreActions and JoinFlow
 * also carry the row position, while GoToList and RestoreFromArchive carry only the flow. The
 * nested classes call the public marker constructor with null, and it delegates to the private
 * no-arg one. Equality, hashing and toString cover every stored field, so two events for the same
 * flow at different positions are not equal.
 */
package app.flows.query;

import com.alratia.apiairslate.models.entities.flows.Flow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FlowEvent {
    private FlowEvent() {
    }

    /**
     * The marker argument is ignored. It only gives subclasses a constructor they can reach, since
     * the no-arg one is private.
     */
    public FlowEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class CreateSlate extends FlowEvent {
        /**
         * position has no getter. Only equals, hashCode and toString read it.
         */
        private final int position;
        private final Flow flow;

        public CreateSlate(int position, Flow flow) {
            super(null);
            // A null flow is rejected at construction, so the final flow field is never null
            // afterwards and the null branch in hashCode is never taken.
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.position = position;
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once. Otherwise the other object must be a CreateSlate with
            // the same position and a flow equal per Intrinsics.areEqual, which calls equals after
            // a null check.
            if (this != other) {
                if ((other instanceof CreateSlate) && this.position == ((CreateSlate) other).position) {
                    if (Intrinsics.areEqual(this.flow, ((CreateSlate) other).flow)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is 31 * position + flow.hashCode(). For position 3 and a flow hash of 10
            // that is 93 + 10 = 103.
            int result = Integer.hashCode(this.position) * 31;
            Flow flow = this.flow;
            if (flow != null) {
                result = result + flow.hashCode();
            }
            return result;
        }

        @Override
        public String toString() {
            return "CreateSlate(position=" + this.position + ", flow=" + this.flow + ")";
        }
    }

    /**
     * Same shape and contract as CreateSlate, but equals requires a ShareFlow. A CreateSlate and a
     * ShareFlow for the same flow and position are therefore never equal.
     */
    public static final class ShareFlow extends FlowEvent {
        private final int position;
        private final Flow flow;

        public ShareFlow(int position, Flow flow) {
            super(null);
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.position = position;
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if ((other instanceof ShareFlow) && this.position == ((ShareFlow) other).position) {
                    if (Intrinsics.areEqual(this.flow, ((ShareFlow) other).flow)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.position) * 31;
            Flow flow = this.flow;
            if (flow != null) {
                result = result + flow.hashCode();
            }
            return result;
        }

        @Override
        public String toString() {
            return "ShareFlow(position=" + this.position + ", flow=" + this.flow + ")";
        }
    }

    /**
     * Same shape as CreateSlate: position and flow both take part in equality and hashing.
     */
    public static final class MoreActions extends FlowEvent {
        private final int position;
        private final Flow flow;

        public MoreActions(int position, Flow flow) {
            super(null);
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.position = position;
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if ((other instanceof MoreActions) && this.position == ((MoreActions) other).position) {
                    if (Intrinsics.areEqual(this.flow, ((MoreActions) other).flow)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.position) * 31;
            Flow flow = this.flow;
            if (flow != null) {
                result = result + flow.hashCode();
            }
            return result;
        }

        @Override
        public String toString() {
            return "MoreActions(position=" + this.position + ", flow=" + this.flow + ")";
        }
    }

    /**
     * Same shape as CreateSlate, and it is equal only to another JoinFlow.
     */
    public static final class JoinFlow extends FlowEvent {
        private final int position;
        private final Flow flow;

        public JoinFlow(int position, Flow flow) {
            super(null);
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.position = position;
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if ((other instanceof JoinFlow) && this.position == ((JoinFlow) other).position) {
                    if (Intrinsics.areEqual(this.flow, ((JoinFlow) other).flow)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.position) * 31;
            Flow flow = this.flow;
            if (flow != null) {
                result = result + flow.hashCode();
            }
            return result;
        }

        @Override
        public String toString() {
            return "JoinFlow(position=" + this.position + ", flow=" + this.flow + ")";
        }
    }

    /**
     * Carries only the flow, so two GoToList events are equal exactly when their flows are equal.
     */
    public static final class GoToList extends FlowEvent {
        private final Flow flow;

        public GoToList(Flow flow) {
            super(null);
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if ((other instanceof GoToList) && Intrinsics.areEqual(this.flow, ((GoToList) other).flow)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Flow flow = this.flow;
            // The hash is the flow's hash alone. The zero fallback cannot be reached because the
            // constructor rejects null.
            return flow != null ? flow.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "GoToList(flow=" + this.flow + ")";
        }
    }

    /**
     * Flow-only like GoToList, and equal only to another RestoreFromArchive with an equal flow.
     */
    public static final class RestoreFromArchive extends FlowEvent {
        private final Flow flow;

        public RestoreFromArchive(Flow flow) {
            super(null);
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if ((other instanceof RestoreFromArchive) && Intrinsics.areEqual(this.flow, ((RestoreFromArchive) other).flow)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Flow flow = this.flow;
            return flow != null ? flow.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "RestoreFromArchive(flow=" + this.flow + ")";
        }
    }
}
