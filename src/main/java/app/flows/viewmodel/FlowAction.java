package app.flows.viewmodel;

import com.alratia.apiairslate.models.entities.flows.Flow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The constructor is private, so only the nested classes can extend it. They pass null for the
 * marker.
 */
public abstract class FlowAction {
    private FlowAction() {
    }

    public FlowAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Asks the holder to drop every item from pageStart onward and then add flows.
     */
    public static final class PageRemoval extends FlowAction {
        private final int pageStart;
        private final List<Flow> flows;

        public PageRemoval(int i, List<Flow> flowList) {
            super(null);
            Intrinsics.checkNotNullParameter(flowList, "list");
            this.pageStart = i;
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
            // Equal only when both pageStart and the flows list are equal.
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
            // Computed as 31 * pageStart + hash of flows. Example: pageStart 2 with a list whose
            // hash is 5 gives 67.
            int result = Integer.hashCode(this.pageStart) * 31;
            List<Flow> list = this.flows;
            if (list != null) {
                result = result + list.hashCode();
            }
            return result;
        }

        @Override
        public String toString() {
            // The printed name is RemovePageAndAllPageHigher, not PageRemoval, so log searches
            // must use that text.
            return "RemovePageAndAllPageHigher(pageStart=" + this.pageStart + ", list=" + this.flows + ")";
        }
    }
}
