/*
 * Defines a fixed set of activity sort choices. Each choice is a singleton subclass that pairs a
 * query label with an int code taken from FlowsStrings. Callers pick an INSTANCE and read getLabel
 * and getCode, or use getDefault, which returns ByLastActivityDesc; the Companion field offers the
 * same default. Descending choices carry a label starting with "-", and the two choices without a
 * FlowsStrings code use 0.
 */
package app.flows.activity;

import app.flows2.FlowsStrings;
import app.flows.option.FilterOption;

public abstract class ActivitySort implements FilterOption {
    public static final Companion Companion = new Companion();
    private final String label;
    private final int code;

    /**
     * Private, so only the nested singletons below can extend the class and the set of choices
     * stays fixed.
     */
    private ActivitySort(String label, int code) {
        this.label = label;
        this.code = code;
    }

    public static final ByLastActivityDesc getDefault() {
        return ByLastActivityDesc.INSTANCE;
    }

    public final String getLabel() {
        return label;
    }

    public final int getCode() {
        return code;
    }

    /**
     * True only for the descending last-activity choice; ByLastActivity, its ascending partner,
     * returns false.
     */
    public final boolean isLastUserActivity() {
        return this instanceof ByLastActivityDesc;
    }

    public static final class ByName extends ActivitySort {
        public static final ByName INSTANCE = new ByName();

        private ByName() {
            super("name", FlowsStrings.activityByNameAsc);
        }
    }

    public static final class ByNameDesc extends ActivitySort {
        public static final ByNameDesc INSTANCE = new ByNameDesc();

        private ByNameDesc() {
            super("-name", FlowsStrings.activityByNameDesc);
        }
    }

    public static final class ByCreatedAt extends ActivitySort {
        public static final ByCreatedAt INSTANCE = new ByCreatedAt();

        private ByCreatedAt() {
            super("created_at", FlowsStrings.activityByCreatedAsc);
        }
    }

    public static final class ByCreatedAtDesc extends ActivitySort {
        public static final ByCreatedAtDesc INSTANCE = new ByCreatedAtDesc();

        private ByCreatedAtDesc() {
            super("-created_at", FlowsStrings.activityByCreatedDesc);
        }
    }

    public static final class ByLastActivity extends ActivitySort {
        public static final ByLastActivity INSTANCE = new ByLastActivity();

        private ByLastActivity() {
            super("last_user_activity", FlowsStrings.activityByLastActivityAsc);
        }
    }

    public static final class ByLastActivityDesc extends ActivitySort {
        public static final ByLastActivityDesc INSTANCE = new ByLastActivityDesc();

        private ByLastActivityDesc() {
            super("-last_user_activity", FlowsStrings.activityByLastActivityDesc);
        }
    }

    /**
     * The label "-" together with code 0 marks the absence of an activity sort.
     */
    public static final class ActivityNone extends ActivitySort {
        public static final ActivityNone INSTANCE = new ActivityNone();

        private ActivityNone() {
            super("-", 0);
        }
    }

    /**
     * Has a real label but code 0, like ActivityNone, so the code alone cannot tell these two
     * apart; use getLabel or an instanceof test instead.
     */
    public static final class ByPacketReceivedDesc extends ActivitySort {
        public static final ByPacketReceivedDesc INSTANCE = new ByPacketReceivedDesc();

        private ByPacketReceivedDesc() {
            super("-packet_received_at", 0);
        }
    }

    public static final class Companion {
        private Companion() {}

        public final ByLastActivityDesc getDefault() {
            return ActivitySort.getDefault();
        }
    }
}
