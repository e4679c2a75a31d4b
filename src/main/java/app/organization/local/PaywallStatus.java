/*
 * Represents an organization's paywall state as four singleton variants, Free, Paid, Restricted
 * and Blocked, plus a factory that turns a status string into one of them. Each variant has
 * exactly one instance, so statuses can be compared by reference. The Active, Trial, Free and
 * Locked holders are aliases for the Paid, Restricted, Free and Blocked singletons.
 */
package app.organization.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PaywallStatus {
    /**
     * The single factory instance through which status strings are parsed.
     */
    public static final PaywallStatusFactory factory = new PaywallStatusFactory(null);

    /**
     * Private, so the only subclasses are the ones nested here.
     */
    private PaywallStatus() {
    }

    public /* synthetic */ PaywallStatus(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class PaywallStatusFree extends PaywallStatus {
        public static final PaywallStatusFree INSTANCE = new PaywallStatusFree();

        private PaywallStatusFree() {
            super(null);
        }
    }

    public static final class PaywallStatusFactory {
        private PaywallStatusFactory() {
        }

        public /* synthetic */ PaywallStatusFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Matching is exact and case-sensitive. Null, an unknown string or a different casing such
         * as "paid" all fall back to Free, so the result is never null.
         */
        public final PaywallStatus parse(String str) {
            if (str != null) {
                // The hash code picks a branch and equals then checks the exact text; a string
                // that reaches a branch but fails that check ends at the Free fallback.
                int hashCode = str.hashCode();
                if (hashCode != -812190629) {
                    if (hashCode != 2166380) {
                        if (hashCode != 2448076) {
                            if (hashCode == 696544716 && str.equals("BLOCKED")) {
                                return PaywallStatusBlocked.INSTANCE;
                            }
                        } else if (str.equals("PAID")) {
                            return PaywallStatusPaid.INSTANCE;
                        }
                    } else if (str.equals("FREE")) {
                        return PaywallStatusFree.INSTANCE;
                    }
                } else if (str.equals("RESTRICTED")) {
                    return PaywallStatusRestricted.INSTANCE;
                }
            }
            return PaywallStatusFree.INSTANCE;
        }
    }

    public static final class PaywallStatusBlocked extends PaywallStatus {
        public static final PaywallStatusBlocked INSTANCE = new PaywallStatusBlocked();

        private PaywallStatusBlocked() {
            super(null);
        }
    }

    public static final class PaywallStatusPaid extends PaywallStatus {
        public static final PaywallStatusPaid INSTANCE = new PaywallStatusPaid();

        private PaywallStatusPaid() {
            super(null);
        }
    }

    public static final class PaywallStatusRestricted extends PaywallStatus {
        public static final PaywallStatusRestricted INSTANCE = new PaywallStatusRestricted();

        private PaywallStatusRestricted() {
            super(null);
        }
    }

    public static final class Active {
        /**
         * The same object as PaywallStatusPaid.INSTANCE, so a reference comparison between the two
         * holds.
         */
        public static final PaywallStatus INSTANCE = PaywallStatusPaid.INSTANCE;
    }

    public static final class Trial {
        /**
         * Points at the Restricted singleton rather than at a separate trial state.
         */
        public static final PaywallStatus INSTANCE = PaywallStatusRestricted.INSTANCE;
    }

    public static final class Free {
        public static final PaywallStatus INSTANCE = PaywallStatusFree.INSTANCE;
    }

    public static final class Locked {
        public static final PaywallStatus INSTANCE = PaywallStatusBlocked.INSTANCE;
    }
}
