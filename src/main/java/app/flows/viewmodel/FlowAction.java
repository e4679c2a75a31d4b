/*
 * Represents the actions a flow list screen reacts to, as immutable value classes under one
 * abstract parent. Six cases share FlowEvent's names but carry only a non-null Flow. PageRemoval
 * instead carries a starting page and the flows that replace that page onward. PagingLoader posts
 * PageRemoval through the host's events LiveData and ActionHandler.handle applies it, while that
 * handler ignores every other case.
 */
package app.flows.viewmodel;

import com.alratia.apiairslate.models.entities.flows.Flow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class FlowAction {
    private FlowAction() {
    }

    /**
     * Nested classes pass null here. It delegates to the private constructor, and the marker is
     * unused.
     */
    public FlowAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Tells the list to drop every item whose page is at or above pageStart and then add flows.
     * For pageStart 2, PagingLoader fills flows with pages 2 and 3 loaded together.
     */
    public static final class PageRemoval extends FlowAction {
        private final int pageStart;
        private final List<Flow> flows;

        public PageRemoval(int i, List<Flow> flowList) {
            super(null);
            Intrinsics.checkNotNullParameter(flowList, "list");
            this.pageStart = i;
            // The list is stored as given, so later changes through the caller's reference show
            // through getFlows.
            this.flows = flowList;
        }

        public final List<Flow> getFlows() {
            return this.flows;
        }

        public final int getPageStart() {
            return this.pageStart;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if ((other instanceof PageRemoval) && this.pageStart == ((PageRemoval) other).pageStart) {
                    if (Intrinsics.areEqual(this.flows, ((PageRemoval) other).flows)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is 31 * pageStart + flows.hashCode(). pageStart 2 with an empty list gives
            // 62 + 1 = 63.
            int result = Integer.hashCode(this.pageStart) * 31;
            List<Flow> list = this.flows;
            if (list != null) {
                result = result + list.hashCode();
            }
            return result;
        }

        @Override
        public String toString() {
            // Prints the label RemovePageAndAllPageHigher and the key list instead of the class
            // and field names.
            return "RemovePageAndAllPageHigher(pageStart=" + this.pageStart + ", list=" + this.flows + ")";
        }
    }
    /**
     * Unlike FlowEvent.CreateSlate it holds no position, so two actions for equal flows are equal
     * wherever they came from.
     */
    public static final class CreateSlate extends FlowAction {
        private final Flow flow;

        public CreateSlate(Flow flow) {
            super(null);
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            // A null other fails the instanceof test and yields false.
            return this == other || (other instanceof CreateSlate && Intrinsics.areEqual(this.flow, ((CreateSlate) other).flow));
        }

        @Override
        public int hashCode() {
            // flow is never null after the constructor check, so this is always the flow's own
            // hash.
            return this.flow != null ? this.flow.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "CreateSlate(flow=" + this.flow + ")";
        }
    }

    /**
     * Flow-only, equal only to another ShareFlow with an equal flow.
     */
    public static final class ShareFlow extends FlowAction {
        private final Flow flow;

        public ShareFlow(Flow flow) {
            super(null);
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof ShareFlow && Intrinsics.areEqual(this.flow, ((ShareFlow) other).flow));
        }

        @Override
        public int hashCode() {
            return this.flow != null ? this.flow.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ShareFlow(flow=" + this.flow + ")";
        }
    }

    /**
     * Flow-only, equal only to another MoreActions with an equal flow.
     */
    public static final class MoreActions extends FlowAction {
        private final Flow flow;

        public MoreActions(Flow flow) {
            super(null);
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof MoreActions && Intrinsics.areEqual(this.flow, ((MoreActions) other).flow));
        }

        @Override
        public int hashCode() {
            return this.flow != null ? this.flow.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "MoreActions(flow=" + this.flow + ")";
        }
    }

    /**
     * Flow-only, equal only to another JoinFlow with an equal flow.
     */
    public static final class JoinFlow extends FlowAction {
        private final Flow flow;

        public JoinFlow(Flow flow) {
            super(null);
            Intrinsics.checkNotNullParameter(flow, "flow");
            this.flow = flow;
        }

        public final Flow getFlow() {
            return this.flow;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof JoinFlow && Intrinsics.areEqual(this.flow, ((JoinFlow) other).flow));
        }

        @Override
        public int hashCode() {
            return this.flow != null ? this.flow.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "JoinFlow(flow=" + this.flow + ")";
        }
    }

    /**
     * Flow-only, equal only to another GoToList with an equal flow.
     */
    public static final class GoToList extends FlowAction {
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
            return this == other || (other instanceof GoToList && Intrinsics.areEqual(this.flow, ((GoToList) other).flow));
        }

        @Override
        public int hashCode() {
            return this.flow != null ? this.flow.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "GoToList(flow=" + this.flow + ")";
        }
    }

    /**
     * Flow-only, equal only to another RestoreFromArchive with an equal flow.
     */
    public static final class RestoreFromArchive extends FlowAction {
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
            return this == other || (other instanceof RestoreFromArchive && Intrinsics.areEqual(this.flow, ((RestoreFromArchive) other).flow));
        }

        @Override
        public int hashCode() {
            return this.flow != null ? this.flow.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "RestoreFromArchive(flow=" + this.flow + ")";
        }
    }
}
