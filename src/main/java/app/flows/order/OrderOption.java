/*
 * Defines a fixed set of four ordering choices, each a singleton that holds the int value it got
 * from FlowsStrings. getDefault, also reached through the Companion field, returns Relevance.
 * Unlike ActivitySort, these choices carry no label string, only that value.
 */
package app.flows.order;

import app.flows2.FlowsStrings;
import app.flows.option.FilterOption;

public abstract class OrderOption implements FilterOption {
    public static final Companion Companion = new Companion();
    private final int value;

    /**
     * Private, so only the nested singletons can subclass. With no equals override, choices
     * compare by identity, which works because each has exactly one INSTANCE.
     */
    private OrderOption(int value) {
        this.value = value;
    }

    public static final Relevance getDefault() {
        return Relevance.INSTANCE;
    }

    public final int getValue() {
        return value;
    }

    public static final class Relevance extends OrderOption {
        public static final Relevance INSTANCE = new Relevance();

        private Relevance() {
            super(FlowsStrings.orderRelevance);
        }
    }

    public static final class Popularity extends OrderOption {
        public static final Popularity INSTANCE = new Popularity();

        private Popularity() {
            super(FlowsStrings.orderPopularity);
        }
    }

    public static final class Rating extends OrderOption {
        public static final Rating INSTANCE = new Rating();

        private Rating() {
            super(FlowsStrings.orderRating);
        }
    }

    public static final class Price extends OrderOption {
        public static final Price INSTANCE = new Price();

        private Price() {
            super(FlowsStrings.orderPrice);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final Relevance getDefault() {
            return OrderOption.getDefault();
        }
    }
}
