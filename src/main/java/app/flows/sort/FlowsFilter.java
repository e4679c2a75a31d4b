/*
 * Defines four filter choices as field-less singletons. The private constructor lets only the
 * nested classes extend it, and with no equals override each choice is matched by identity against
 * its INSTANCE. GetFlowsParams uses FilterEverything as its default.
 */
package app.flows.sort;

import app.flows.option.FilterOption;

public abstract class FlowsFilter implements FilterOption {

    private FlowsFilter() {}

    public static final class FilterEverything extends FlowsFilter {
        public static final FilterEverything INSTANCE = new FilterEverything();

        private FilterEverything() {
            super();
        }
    }

    public static final class FilterArchived extends FlowsFilter {
        public static final FilterArchived INSTANCE = new FilterArchived();

        private FilterArchived() {
            super();
        }
    }

    public static final class FilterUnread extends FlowsFilter {
        public static final FilterUnread INSTANCE = new FilterUnread();

        private FilterUnread() {
            super();
        }
    }

    public static final class FilterStarred extends FlowsFilter {
        public static final FilterStarred INSTANCE = new FilterStarred();

        private FilterStarred() {
            super();
        }
    }
}
