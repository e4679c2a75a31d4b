/*
 * Models navigation destinations as a closed hierarchy of immutable route objects, one nested
 * subclass per destination. Each route carries its arguments as final fields plus three inherited
 * flags: close the current screen, single top and finish affinity. Singleton routes expose one
 * static instance. Each route that takes arguments gets value equality, hashing and a readable
 * toString over its fields, so two routes built with the same arguments compare equal.
 * Kotlin-style default arguments are emulated by constructors that take an int mask and a
 * DefaultConstructorMarker: each set bit swaps one argument for its default before delegating to
 * the full constructor.
 */
package app.account;

import android.content.Intent;
import app.analytics.AnalyticsEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract root of every route; it stores the three flags in final fields, so a route's flags are
 * fixed at construction. Its constructors are private or take a DefaultConstructorMarker, which
 * keeps construction inside the nested subclasses. Subclasses that keep their own copy of a flag
 * override the getter, so callers must read flags through the getters and not assume the base
 * fields hold the effective value.
 */
public abstract class NavRoute implements Described {
    /**
     * Not final: ListOfPrivavioRoute, BrowseWorkspacesRoute, PaywallRoute, ManageTeamRoute,
     * FillSlateRoute and ViewSlateRoute override it to return their own field. For PaywallRoute
     * the base field is always false while this getter can return true.
     */
    public boolean getCloseCurrentScreen() {
        return closeCurrentScreen;
    }

    /**
     * Not final: MainFlowsRoute overrides it with its own field, which holds the same value it
     * passed to the base constructor.
     */
    public boolean getFinishAffinity() {
        return finishAffinity;
    }

    /**
     * Only read through the final getSingleTop, so this value cannot be replaced by a subclass
     * override the way the other two flags can.
     */
    private final boolean singleTop;

    /**
     * Sole place the three final fields are assigned; both delegating constructors end here, so
     * every route passes through exactly one assignment of each flag.
     */
    private NavRoute(boolean closeCurrentScreen, boolean singleTop, boolean finishAffinity) {
        this.closeCurrentScreen = closeCurrentScreen;
        this.singleTop = singleTop;
        this.finishAffinity = finishAffinity;
    }

    // Each set bit of mask replaces the matching argument with its default (false).
    NavRoute(boolean closeCurrentScreen, boolean singleTop, boolean finishAffinity, int mask, DefaultConstructorMarker marker) {
        // Worked example: arguments (true, true, true) with mask 6 have bits 2 and 4 set, so
        // singleTop and finishAffinity become false while closeCurrentScreen stays true, giving
        // flags (true, false, false). Mask 7 yields all false whatever the arguments, and mask 0
        // passes them through unchanged.
        this((mask & 1) != 0 ? false : closeCurrentScreen, (mask & 2) != 0 ? false : singleTop, (mask & 4) != 0 ? false : finishAffinity);
    }

    /**
     * Passes all three values through unchanged; the marker is never read and only gives this
     * constructor a distinct signature. MaintenanceRoute uses it to set all three flags to true.
     */
    public NavRoute(boolean closeCurrentScreen, boolean singleTop, boolean finishAffinity, DefaultConstructorMarker marker) {
        this(closeCurrentScreen, singleTop, finishAffinity);
    }

    private final boolean closeCurrentScreen;
    private final boolean finishAffinity;

    /**
     * Final, so the stored value is the effective one. Tracing the constructor calls, only
     * ListOfPrivavioRoute, MaintenanceRoute and the SingleTopRoute subclasses end up with true
     * here; all other routes clear it through mask bit 2.
     */
    public final boolean getSingleTop() {
        return singleTop;
    }

    /**
     * Route with a flow id, a request code, a join permission and its own close-screen flag; it is
     * the only parameterized route that also keeps singleTop true.
     */
    public static final class ListOfPrivavioRoute extends NavRoute {
        private final String flowId;
        private final int requestCode;
        private final boolean canJoin;
        /**
         * Duplicates the value handed to the base constructor; getCloseCurrentScreen returns this
         * field, and equals, hashCode and toString read it through that getter.
         */
        private final boolean closeCurrentScreenFlag;

        public ListOfPrivavioRoute(String flowId, int requestCode, boolean canJoin, boolean closeCurrentScreenFlag) {
            // Mask 4 clears only finishAffinity, so the flags become (closeCurrentScreenFlag,
            // true, false); for example a flag of true gives (true, true, false).
            super(closeCurrentScreenFlag, true, false, 4, null);
            // Kotlin's runtime check throws at once when flowId is null, naming the parameter, so
            // later code and equals can treat flowId as present.
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            this.flowId = flowId;
            this.requestCode = requestCode;
            this.canJoin = canJoin;
            this.closeCurrentScreenFlag = closeCurrentScreenFlag;
        }

        public ListOfPrivavioRoute(String flowId, int requestCode, boolean canJoin, boolean closeCurrentScreenFlag, int mask, DefaultConstructorMarker marker) {
            // Default-argument bridge: bit 2 replaces requestCode with 4532, bit 4 sets canJoin
            // false and bit 8 sets the close flag false; bit 1 is never tested because flowId has
            // no default. Example: mask 14 with ("a", 7, true, true) builds ("a", 4532, false,
            // false).
            this(flowId, (mask & 2) != 0 ? 4532 : requestCode, (mask & 4) != 0 ? false : canJoin, (mask & 8) != 0 ? false : closeCurrentScreenFlag);
        }

        /**
         * Single shared companion instance; the Companion class shown has no fields or methods
         * beyond its constructors.
         */
        public static final Companion Companion = new Companion(null);

        /**
         * Returns the subclass copy rather than the base field; both hold the same value because
         * the constructor passes the flag straight to super.
         */
        @Override
        public boolean getCloseCurrentScreen() {
            return closeCurrentScreenFlag;
        }

        public final boolean getCanJoin() {
            return canJoin;
        }

        public final String getFlowId() {
            return flowId;
        }

        /**
         * Value equality over all four arguments. singleTop and finishAffinity are not compared
         * because this class always sets them to true and false.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavRoute.ListOfPrivavioRoute)) {
                return false;
            }
            NavRoute.ListOfPrivavioRoute listOfPrivavioRoute = (NavRoute.ListOfPrivavioRoute) other;
            // Uses areEqual for flowId so the comparison is null-tolerant, and reads the close
            // flag through the getter so any override is honoured; a mismatch in any one of the
            // four values fails the route.
            if (!Intrinsics.areEqual(this.flowId, listOfPrivavioRoute.flowId) || this.requestCode != listOfPrivavioRoute.requestCode || this.canJoin != listOfPrivavioRoute.canJoin || getCloseCurrentScreen() != listOfPrivavioRoute.getCloseCurrentScreen()) {
                return false;
            }
            return true;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination in field order flowId, requestCode, canJoin, then
            // the close flag added below. With flowId hash h, requestCode 1, canJoin true and
            // close true the result is ((h*31+1)*31+1)*31+1 = 29791h+993, computed in wrapping int
            // arithmetic.
            int hashCode = (((((this.flowId != null ? this.flowId.hashCode() : 0) * 31) + this.requestCode) * 31) + (this.canJoin ? 1 : 0)) * 31;
            boolean closeCurrentScreen = getCloseCurrentScreen();
            return (closeCurrentScreen ? 1 : 0) + hashCode;
        }

        @Override
        public String toString() {
            // The printed name drops the Route suffix, and the close flag is printed through the
            // getter, matching what equals compares.
            return "ListOfPrivavio(flowId=" + this.flowId + ", requestCode=" + this.requestCode + ", canJoin=" + this.canJoin + ", closeCurrentScreen=" + getCloseCurrentScreen() + ")";
        }

        /**
         * Holds no state; the marker constructor only lets the outer static field create the
         * single instance.
         */
        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Route carrying a message to display; it is the only route built with all three flags true,
     * passed directly without a mask.
     */
    public static final class MaintenanceRoute extends NavRoute {
        private final String customMessage;

        public MaintenanceRoute(String customMessage) {
            // The non-mask base constructor passes (true, true, true) unchanged, so this route
            // closes the current screen, is single top and finishes affinity.
            super(true, true, true, null);
            Intrinsics.checkNotNullParameter(customMessage, "customMessage");
            this.customMessage = customMessage;
        }

        public final String getCustomMessage() {
            return customMessage;
        }

        @Override
        public boolean equals(Object other) {
            // Identity check first as a shortcut; otherwise only another MaintenanceRoute with an
            // equal message matches.
            if (this != other) {
                if (other instanceof NavRoute.MaintenanceRoute) {
                    return Intrinsics.areEqual(this.customMessage, ((NavRoute.MaintenanceRoute) other).customMessage);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Hash is the message's String hash, which keeps equal messages hashing equally as
            // equals requires; the null branch yields 0.
            String str = this.customMessage;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "MaintenanceRoute(customMessage=" + this.customMessage + ")";
        }
    }

    /**
     * Argument-free route exposed as one shared INSTANCE; it does not override equals, so
     * comparisons fall back to identity, which works because the shown code only creates this one
     * object.
     */
    public static final class WelcomeRoute extends NavRoute {
        public static final NavRoute.WelcomeRoute INSTANCE = new NavRoute.WelcomeRoute();

        private WelcomeRoute() {
            // Mask 7 forces all three flags to false regardless of the literal arguments.
            super(false, false, false, 7, null);
        }
    }

    /**
     * Singleton route with all flags cleared; like the other singletons it relies on identity
     * equality through its single static instance.
     */
    public static final class OnboardingRoute extends NavRoute {
        public static final NavRoute.OnboardingRoute instance = new NavRoute.OnboardingRoute();

        private OnboardingRoute() {
            super(false, false, false, 7, null);
        }
    }

    /**
     * Singleton route with all flags cleared and identity equality.
     */
    public static final class SignInRoute extends NavRoute {
        public static final NavRoute.SignInRoute instance = new NavRoute.SignInRoute();

        private SignInRoute() {
            super(false, false, false, 7, null);
        }
    }

    /**
     * Route that always closes the current screen, never stays single top and takes finishAffinity
     * from its argument. The value is kept both in the base field and in its own field for the
     * override.
     */
    public static final class MainFlowsRoute extends NavRoute {
        private final boolean finishAffinity;

        public MainFlowsRoute(boolean finishAffinity) {
            // Mask 2 clears only singleTop, so MainFlowsRoute(true) has flags (true, false, true)
            // and MainFlowsRoute(false) has (true, false, false).
            super(true, false, finishAffinity, 2, null);
            this.finishAffinity = finishAffinity;
        }

        public MainFlowsRoute(boolean finishAffinity, int mask, DefaultConstructorMarker marker) {
            // Bit 1 substitutes false for finishAffinity; the no-arg constructor relies on this.
            this((mask & 1) != 0 ? false : finishAffinity);
        }

        /**
         * Returns the subclass copy, which always equals the value given to super.
         */
        @Override
        public boolean getFinishAffinity() {
            return finishAffinity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two instances are equal exactly when their finishAffinity values match, since the
            // other two flags are constant for this class.
            return (other instanceof NavRoute.MainFlowsRoute) && getFinishAffinity() == ((NavRoute.MainFlowsRoute) other).getFinishAffinity();
        }

        @Override
        public int hashCode() {
            boolean finishAffinity = getFinishAffinity();
            if (finishAffinity) {
                return 1;
            }
            return finishAffinity ? 1 : 0;
        }

        @Override
        public String toString() {
            return "MainFlows(finishAffinity=" + this.getFinishAffinity() + ")";
        }

        /**
         * Passes false with mask 1, so the result has finishAffinity false and flags (true, false,
         * false).
         */
        public MainFlowsRoute() {
            this(false, 1, null);
        }
    }

    /**
     * Singleton route with all flags cleared and identity equality.
     */
    public static final class ExitAppRoute extends NavRoute {
        public static final NavRoute.ExitAppRoute instance = new NavRoute.ExitAppRoute();

        private ExitAppRoute() {
            super(false, false, false, 7, null);
        }
    }

    /**
     * Abstract group for routes that keep singleTop true while clearing the other two flags. The
     * marker constructor lets the nested singletons call super(null).
     */
    public abstract static class SingleTopRoute extends NavRoute {
        private SingleTopRoute() {
            // Mask 5 has bits 1 and 4 set, so closeCurrentScreen and finishAffinity become false
            // and only singleTop survives as true: flags (false, true, false).
            super(false, true, false, 5, null);
        }

        public SingleTopRoute(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Singleton inheriting the single-top flags from SingleTopRoute; identity equality.
         */
        public static final class DashboardRoute extends NavRoute.SingleTopRoute {
            public static final NavRoute.SingleTopRoute.DashboardRoute instance = new NavRoute.SingleTopRoute.DashboardRoute();

            private DashboardRoute() {
                super(null);
            }
        }

        /**
         * Singleton inheriting the single-top flags from SingleTopRoute; identity equality.
         */
        public static final class SettingsRoute extends NavRoute.SingleTopRoute {
            public static final NavRoute.SingleTopRoute.SettingsRoute instance = new NavRoute.SingleTopRoute.SettingsRoute();

            private SettingsRoute() {
                super(null);
            }
        }
    }

    /**
     * Route carrying a float rating; all three flags are cleared.
     */
    public static final class RateUsFeedbackRoute extends NavRoute {
        private final float rate;

        public RateUsFeedbackRoute(float rate) {
            super(false, false, false, 7, null);
            this.rate = rate;
        }

        public final float getRate() {
            return rate;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Float.compare is used instead of ==, so a NaN rate equals another NaN rate while
                // 0.0f and -0.0f compare as different.
                return (other instanceof NavRoute.RateUsFeedbackRoute) && Float.compare(this.rate, ((NavRoute.RateUsFeedbackRoute) other).rate) == 0;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // floatToIntBits matches the Float.compare semantics used in equals: NaN maps to one
            // canonical value, and 0.0f and -0.0f produce different bits, so equal routes always
            // hash alike.
            return Float.floatToIntBits(this.rate);
        }

        @Override
        public String toString() {
            return "RateUsFeedbackRoute(rate=" + this.rate + ")";
        }
    }

    public static final class SupportRoute extends NavRoute {
        public static final NavRoute.SupportRoute INSTANCE = new NavRoute.SupportRoute();

        private SupportRoute() {
            super(false, false, false, 7, null);
        }
    }

    /**
     * Route carrying two analytics events, one for opening and one for sending; both are required
     * non-null.
     */
    public static final class ContactUsRoute extends NavRoute {
        private final AnalyticsEvent openEvent;
        private final AnalyticsEvent sentEvent;

        public ContactUsRoute(AnalyticsEvent openEvent, AnalyticsEvent sentEvent) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(openEvent, "openEvent");
            Intrinsics.checkNotNullParameter(sentEvent, "sentEvent");
            this.openEvent = openEvent;
            this.sentEvent = sentEvent;
        }

        public ContactUsRoute(AnalyticsEvent openEvent, AnalyticsEvent sentEvent, int mask, DefaultConstructorMarker marker) {
            // Bit 1 builds a fresh HelpCenterOpen and bit 2 a fresh HelpCenterSendMessage. Because
            // new objects are created each time, whether two defaulted routes compare equal
            // depends on how those event classes implement equals.
            this((mask & 1) != 0 ? new AnalyticsEvent.HelpCenterOpen() : openEvent, (mask & 2) != 0 ? new AnalyticsEvent.HelpCenterSendMessage() : sentEvent);
        }

        public ContactUsRoute() {
            // Mask 3 sets both bits, so both null placeholders are replaced by new default events
            // before the null checks run.
            this(null, null, 3, null);
        }

        public final AnalyticsEvent getOpenEvent() {
            return openEvent;
        }

        public final AnalyticsEvent getSentEvent() {
            return sentEvent;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.ContactUsRoute) {
                    NavRoute.ContactUsRoute contactUsRoute = (NavRoute.ContactUsRoute) other;
                    // Both events must match through their own equals; the identity shortcut above
                    // handles comparing a route with itself.
                    if (Intrinsics.areEqual(this.openEvent, contactUsRoute.openEvent) && Intrinsics.areEqual(this.sentEvent, contactUsRoute.sentEvent)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            AnalyticsEvent analyticsEvent = this.openEvent;
            // 31-multiplier combination of the open event hash then the sent event hash; the null
            // branches yield 0.
            int hashCode = (analyticsEvent != null ? analyticsEvent.hashCode() : 0) * 31;
            AnalyticsEvent analyticsEvent2 = this.sentEvent;
            return hashCode + (analyticsEvent2 != null ? analyticsEvent2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ContactUs(openEvent=" + this.openEvent + ", sentEvent=" + this.sentEvent + ")";
        }
    }

    /**
     * Route that starts authentication, with a flag telling whether to clear the stored token and
     * a required AuthPath.
     */
    public static final class AuthRoute extends NavRoute {
        private final boolean needClearToken;
        private final AuthPath authRoute;

        public AuthRoute(boolean needClearToken, AuthPath authRoute) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(authRoute, "authRoute");
            this.needClearToken = needClearToken;
            this.authRoute = authRoute;
        }

        public AuthRoute(boolean needClearToken, AuthPath authRoute, int mask, DefaultConstructorMarker marker) {
            // Bit 1 makes needClearToken false; bit 2 substitutes the shared
            // AuthPath.Default.instance for the path.
            this((mask & 1) != 0 ? false : needClearToken, (mask & 2) != 0 ? AuthPath.Default.instance : authRoute);
        }

        public AuthRoute() {
            // Mask 3 applies both defaults, giving needClearToken false and the default path; the
            // null argument never reaches the constructor's null check.
            this(false, null, 3, null);
        }

        /**
         * Despite its name this getter returns the stored AuthPath field.
         */
        public final AuthPath getStartSource() {
            return authRoute;
        }

        public final boolean getNeedClearToken() {
            return needClearToken;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavRoute.AuthRoute)) {
                return false;
            }
            NavRoute.AuthRoute authRoute = (NavRoute.AuthRoute) other;
            return this.needClearToken == authRoute.needClearToken && Intrinsics.areEqual(this.authRoute, authRoute.authRoute);
        }

        @Override
        public int hashCode() {
            boolean str = this.needClearToken;
            // The boolean contributes 1 or 0, which is then multiplied by 31 before adding the
            // path hash; for example needClearToken true gives 31 plus the path hash.
            int needClearTokenHash = str ? 1 : 0;
            int hashCode = needClearTokenHash * 31;
            AuthPath authPath = this.authRoute;
            return hashCode + (authPath != null ? authPath.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Auth(needClearToken=" + this.needClearToken + ", authRoute=" + this.authRoute + ")";
        }
    }

    /**
     * Singleton route that closes the current screen: mask 6 keeps closeCurrentScreen true and
     * clears the other two, giving flags (true, false, false).
     */
    public static final class ClearTokenRoute extends NavRoute {
        public static final NavRoute.ClearTokenRoute instance = new NavRoute.ClearTokenRoute();

        private ClearTokenRoute() {
            super(true, false, false, 6, null);
        }
    }

    /**
     * Route keyed by a required user id; equality and hashing use only that id.
     */
    public static final class UserManagementRoute extends NavRoute {
        private final String userId;

        public UserManagementRoute(String userId) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public final String getUserId() {
            return userId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.UserManagementRoute) {
                    return Intrinsics.areEqual(this.userId, ((NavRoute.UserManagementRoute) other).userId);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String str = this.userId;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "UserManagement(userId=" + this.userId + ")";
        }
    }

    /**
     * Route keyed by a required user id; all flags are cleared.
     */
    public static final class AddOrganizationUserGroupRoute extends NavRoute {
        private final String userId;

        public AddOrganizationUserGroupRoute(String userId) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        /**
         * Despite its name this getter returns the stored user id.
         */
        public final String getStartSource() {
            return userId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.AddOrganizationUserGroupRoute) {
                    return Intrinsics.areEqual(this.userId, ((NavRoute.AddOrganizationUserGroupRoute) other).userId);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String str = this.userId;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "AddOrganizationUserGroup(userId=" + this.userId + ")";
        }
    }

    /**
     * Route keyed by a required user id; all flags are cleared.
     */
    public static final class ManageRolesRoute extends NavRoute {
        private final String userId;

        public ManageRolesRoute(String userId) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public final String getUserId() {
            return userId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.ManageRolesRoute) {
                    return Intrinsics.areEqual(this.userId, ((NavRoute.ManageRolesRoute) other).userId);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String str = this.userId;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ManageRoles(userId=" + this.userId + ")";
        }
    }

    /**
     * Route carrying an optional contact and a request code; contactLocal has no null check, so
     * null is a valid value meaning no contact was supplied.
     */
    public static final class AddEditContactRoute extends NavRoute {
        private final ContactLocal contactLocal;
        private final int requestCode;

        public AddEditContactRoute(ContactLocal contactLocal, int requestCode) {
            super(false, false, false, 7, null);
            this.contactLocal = contactLocal;
            this.requestCode = requestCode;
        }

        public AddEditContactRoute(ContactLocal contactLocal, int requestCode, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 is honoured, replacing the contact with null; requestCode has no default
            // and is always taken from the argument.
            this((mask & 1) != 0 ? null : contactLocal, requestCode);
        }

        /**
         * Despite its name this getter returns the stored contact, which may be null.
         */
        public final ContactLocal getStartSource() {
            return contactLocal;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavRoute.AddEditContactRoute)) {
                return false;
            }
            NavRoute.AddEditContactRoute addEditContactRoute = (NavRoute.AddEditContactRoute) other;
            return Intrinsics.areEqual(this.contactLocal, addEditContactRoute.contactLocal) && this.requestCode == addEditContactRoute.requestCode;
        }

        @Override
        public int hashCode() {
            ContactLocal contactLocal = this.contactLocal;
            // A null contact contributes 0, so AddEditContactRoute(null, 3) hashes to 3.
            return ((contactLocal != null ? contactLocal.hashCode() : 0) * 31) + this.requestCode;
        }

        @Override
        public String toString() {
            return "AddEditContact(contactLocal=" + this.contactLocal + ", requestCode=" + this.requestCode + ")";
        }
    }

    /**
     * Route carrying a required email, a toolbar-logo flag and a request code.
     */
    public static final class ForgotPasswordRoute extends NavRoute {
        private final String email;
        private final boolean showLogoInToolbar;
        private final int requestCode;

        public ForgotPasswordRoute(String email, boolean showLogoInToolbar, int requestCode) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
            this.showLogoInToolbar = showLogoInToolbar;
            this.requestCode = requestCode;
        }

        public ForgotPasswordRoute(String email, boolean showLogoInToolbar, int requestCode, int mask, DefaultConstructorMarker marker) {
            // Bit 2 substitutes true for showLogoInToolbar and bit 4 substitutes 745 for
            // requestCode; email has no default. Example: mask 6 with ("x", false, 1) builds ("x",
            // true, 745).
            this(email, (mask & 2) != 0 ? true : showLogoInToolbar, (mask & 4) != 0 ? 745 : requestCode);
        }

        public static final Companion Companion = new Companion(null);

        public final String getEmail() {
            return email;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        public final boolean getShowLogoInToolbar() {
            return showLogoInToolbar;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavRoute.ForgotPasswordRoute)) {
                return false;
            }
            NavRoute.ForgotPasswordRoute forgotPasswordRoute = (NavRoute.ForgotPasswordRoute) other;
            // All three fields must match; areEqual makes the email comparison null-tolerant.
            return Intrinsics.areEqual(this.email, forgotPasswordRoute.email) && this.showLogoInToolbar == forgotPasswordRoute.showLogoInToolbar && this.requestCode == forgotPasswordRoute.requestCode;
        }

        @Override
        public int hashCode() {
            String str = this.email;
            // Field order email, logo flag, request code with the 31 multiplier; with email hash
            // h, logo true and request code 2 the result is (h*31+1)*31+2 = 961h+33.
            return ((((str != null ? str.hashCode() : 0) * 31) + (this.showLogoInToolbar ? 1 : 0)) * 31) + this.requestCode;
        }

        @Override
        public String toString() {
            return "ForgotPassword(email=" + this.email + ", showLogoInToolbar=" + this.showLogoInToolbar + ", requestCode=" + this.requestCode + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Route keyed by a required flow id; equality and hashing use only that id.
     */
    public static final class SharePublicLinkRoute extends NavRoute {
        private final String flowId;

        public SharePublicLinkRoute(String flowId) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            this.flowId = flowId;
        }

        public final String getFlowId() {
            return flowId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.SharePublicLinkRoute) {
                    return Intrinsics.areEqual(this.flowId, ((NavRoute.SharePublicLinkRoute) other).flowId);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            String str = this.flowId;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SharePublicLink(flowId=" + this.flowId + ")";
        }
    }

    /**
     * Route carrying an optional role id, a required contact mode and a request code.
     */
    public static final class ContactsRoute extends NavRoute {
        private final String roleId;
        private final UiState contactMode;
        private final int requestCode;

        public ContactsRoute(String roleId, UiState contactMode, int requestCode) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(contactMode, "contactMode");
            this.roleId = roleId;
            this.contactMode = contactMode;
            this.requestCode = requestCode;
        }

        public ContactsRoute(String roleId, UiState contactMode, int requestCode, int mask, DefaultConstructorMarker marker) {
            // Bit 1 replaces roleId with null and bit 2 substitutes UiState.Default.INSTANCE for
            // the mode; requestCode is always taken from the argument.
            this((mask & 1) != 0 ? null : roleId, (mask & 2) != 0 ? UiState.Default.INSTANCE : contactMode, requestCode);
        }

        public static final Companion Companion = new Companion(null);

        public final UiState getContactMode() {
            return contactMode;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        public final String getRoleId() {
            return roleId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavRoute.ContactsRoute)) {
                return false;
            }
            NavRoute.ContactsRoute contactsRoute = (NavRoute.ContactsRoute) other;
            // roleId may be null on both sides; areEqual treats two nulls as equal.
            return Intrinsics.areEqual(this.roleId, contactsRoute.roleId) && Intrinsics.areEqual(this.contactMode, contactsRoute.contactMode) && this.requestCode == contactsRoute.requestCode;
        }

        @Override
        public int hashCode() {
            String str = this.roleId;
            int hashCode = ((str != null ? str.hashCode() : 0) * 31);
            UiState uiState = this.contactMode;
            // A null roleId contributes 0, so with mode hash m and request code r the result is
            // (0*31 + m)*31 + r = 31m + r.
            return ((hashCode + (uiState != null ? uiState.hashCode() : 0)) * 31) + this.requestCode;
        }

        @Override
        public String toString() {
            return "Contacts(roleId=" + this.roleId + ", contactMode=" + this.contactMode + ", requestCode=" + this.requestCode + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Route carrying a required flow id, an optional slate id and a request code.
     */
    public static final class SendSlateViaEmailRoute extends NavRoute {
        private final String flowId;
        private final String slateId;
        private final int requestCode;

        public SendSlateViaEmailRoute(String flowId, String slateId, int requestCode) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            this.flowId = flowId;
            this.slateId = slateId;
            this.requestCode = requestCode;
        }

        public SendSlateViaEmailRoute(String flowId, String slateId, int requestCode, int mask, DefaultConstructorMarker marker) {
            // Only bit 2 is honoured, replacing slateId with null; flowId and requestCode keep the
            // given values.
            this(flowId, (mask & 2) != 0 ? null : slateId, requestCode);
        }

        public static final Companion Companion = new Companion(null);

        public final String getFlowId() {
            return flowId;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        public final String getSlateId() {
            return slateId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavRoute.SendSlateViaEmailRoute)) {
                return false;
            }
            NavRoute.SendSlateViaEmailRoute sendSlateViaEmailRoute = (NavRoute.SendSlateViaEmailRoute) other;
            // slateId is compared null-tolerantly, so two routes with no slate id and matching
            // other fields are equal.
            return Intrinsics.areEqual(this.flowId, sendSlateViaEmailRoute.flowId) && Intrinsics.areEqual(this.slateId, sendSlateViaEmailRoute.slateId) && this.requestCode == sendSlateViaEmailRoute.requestCode;
        }

        @Override
        public int hashCode() {
            String str = this.flowId;
            int hashCode = ((str != null ? str.hashCode() : 0) * 31);
            String str2 = this.slateId;
            return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.requestCode;
        }

        @Override
        public String toString() {
            return "SendSlateViaEmail(flowId=" + this.flowId + ", slateId=" + this.slateId + ", requestCode=" + this.requestCode + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Route carrying only a request code; all flags are cleared.
     */
    public static final class ChangePasswordRoute extends NavRoute {
        private final int requestCode;

        public ChangePasswordRoute(int requestCode) {
            super(false, false, false, 7, null);
            this.requestCode = requestCode;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.ChangePasswordRoute) {
                    return this.requestCode == ((NavRoute.ChangePasswordRoute) other).requestCode;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is the request code itself, so ChangePasswordRoute(12) hashes to 12.
            return this.requestCode;
        }

        @Override
        public String toString() {
            return "ChangePassword(requestCode=" + this.requestCode + ")";
        }
    }

    /**
     * Route carrying a required account item and a request code.
     */
    public static final class ChangeAccountItemRoute extends NavRoute {
        private final AccountItem accountItem;
        private final int requestCode;

        public ChangeAccountItemRoute(AccountItem accountItem, int requestCode) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(accountItem, "accountItem");
            this.accountItem = accountItem;
            this.requestCode = requestCode;
        }

        public final AccountItem getAccountItem() {
            return accountItem;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.ChangeAccountItemRoute) {
                    NavRoute.ChangeAccountItemRoute changeAccountItemRoute = (NavRoute.ChangeAccountItemRoute) other;
                    // The account item is compared by its own equals and the request code by
                    // value; both must match.
                    if (Intrinsics.areEqual(this.accountItem, changeAccountItemRoute.accountItem) && this.requestCode == changeAccountItemRoute.requestCode) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            AccountItem accountItem = this.accountItem;
            return ((accountItem != null ? accountItem.hashCode() : 0) * 31) + this.requestCode;
        }

        @Override
        public String toString() {
            return "ChangeAccountItem(accountItem=" + this.accountItem + ", requestCode=" + this.requestCode + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Shared companion instance, declared after the nested Companion class it instantiates.
         */
        public static final Companion Companion = new Companion(null);
    }

    /**
     * Route carrying a request code with required flow and slate ids.
     */
    public static final class ElectronicConsentRoute extends NavRoute {
        private final int requestCode;
        private final String flowId;
        private final String slateId;

        public ElectronicConsentRoute(int requestCode, String flowId, String slateId) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            Intrinsics.checkNotNullParameter(slateId, "slateId");
            this.requestCode = requestCode;
            this.flowId = flowId;
            this.slateId = slateId;
        }

        public final String getFlowId() {
            return flowId;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        public final String getSlateId() {
            return slateId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.ElectronicConsentRoute) {
                    NavRoute.ElectronicConsentRoute electronicConsentRoute = (NavRoute.ElectronicConsentRoute) other;
                    if (this.requestCode == electronicConsentRoute.requestCode && Intrinsics.areEqual(this.flowId, electronicConsentRoute.flowId) && Intrinsics.areEqual(this.slateId, electronicConsentRoute.slateId)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Unlike most routes, the hash starts from the request code: (requestCode*31 +
            // flowHash)*31 + slateHash.
            int hashCode = ((this.requestCode * 31) + (this.flowId != null ? this.flowId.hashCode() : 0)) * 31;
            String str = this.slateId;
            return hashCode + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ElectronicConsent(requestCode=" + this.requestCode + ", flowId=" + this.flowId + ", slateId=" + this.slateId + ")";
        }
    }

    /**
     * Route carrying a request code, a required title, flow id and document id.
     */
    public static final class SelectDataVariableRoute extends NavRoute {
        private final int requestCode;
        private final String title;
        private final String flowId;
        private final String documentId;

        public SelectDataVariableRoute(int requestCode, String title, String flowId, String documentId) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            Intrinsics.checkNotNullParameter(documentId, "documentId");
            this.requestCode = requestCode;
            this.title = title;
            this.flowId = flowId;
            this.documentId = documentId;
        }

        public final String getDocumentId() {
            return documentId;
        }

        public final String getFlowId() {
            return flowId;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.SelectDataVariableRoute) {
                    NavRoute.SelectDataVariableRoute selectDataVariableRoute = (NavRoute.SelectDataVariableRoute) other;
                    if (this.requestCode == selectDataVariableRoute.requestCode && Intrinsics.areEqual(this.title, selectDataVariableRoute.title) && Intrinsics.areEqual(this.flowId, selectDataVariableRoute.flowId) && Intrinsics.areEqual(this.documentId, selectDataVariableRoute.documentId)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The 31-multiplier chain runs in field order: request code, title, flow id, document
            // id. With request code 1 and hashes t, f, d the result is ((31+t)*31+f)*31+d.
            int hashCode = this.requestCode * 31;
            String str = this.title;
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.flowId;
            int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.documentId;
            return hashCode3 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SelectDataVariable(requestCode=" + this.requestCode + ", title=" + this.title + ", flowId=" + this.flowId + ", documentId=" + this.documentId + ")";
        }
    }

    /**
     * Route carrying a required document id and a request code.
     */
    public static final class SignatureDrawerRoute extends NavRoute {
        private final String documentId;
        private final int requestCode;

        public SignatureDrawerRoute(String documentId, int requestCode) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(documentId, "documentId");
            this.documentId = documentId;
            this.requestCode = requestCode;
        }

        public SignatureDrawerRoute(String documentId, int requestCode, int mask, DefaultConstructorMarker marker) {
            // Bit 2 substitutes 904 for requestCode; documentId has no default.
            this(documentId, (mask & 2) != 0 ? 904 : requestCode);
        }

        public static final Companion Companion = new Companion(null);

        public final String getDocumentId() {
            return documentId;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavRoute.SignatureDrawerRoute)) {
                return false;
            }
            NavRoute.SignatureDrawerRoute signatureDrawerRoute = (NavRoute.SignatureDrawerRoute) other;
            return Intrinsics.areEqual(this.documentId, signatureDrawerRoute.documentId) && this.requestCode == signatureDrawerRoute.requestCode;
        }

        @Override
        public int hashCode() {
            String str = this.documentId;
            // Document id hash times 31 plus the request code; with document hash h and request
            // code 904 this is 31h+904.
            return ((str != null ? str.hashCode() : 0) * 31) + this.requestCode;
        }

        @Override
        public String toString() {
            return "SignatureDrawer(documentId=" + this.documentId + ", requestCode=" + this.requestCode + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Route carrying a request code, a required title and the previous phone number.
     */
    public static final class PhoneInputRoute extends NavRoute {
        private final int requestCode;
        private final String title;
        private final String oldNumber;

        public PhoneInputRoute(int requestCode, String title, String oldNumber) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(oldNumber, "oldNumber");
            this.requestCode = requestCode;
            this.title = title;
            this.oldNumber = oldNumber;
        }

        public PhoneInputRoute(int requestCode, String title, String oldNumber, int mask, DefaultConstructorMarker marker) {
            // Bit 4 substitutes an empty string for oldNumber, so the non-null check in the full
            // constructor still passes when no number is given.
            this(requestCode, title, (mask & 4) != 0 ? "" : oldNumber);
        }

        public final String getOldNumber() {
            return oldNumber;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.PhoneInputRoute) {
                    NavRoute.PhoneInputRoute phoneInputRoute = (NavRoute.PhoneInputRoute) other;
                    if (this.requestCode == phoneInputRoute.requestCode && Intrinsics.areEqual(this.title, phoneInputRoute.title) && Intrinsics.areEqual(this.oldNumber, phoneInputRoute.oldNumber)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Request code first, then title, then old number, combined with the 31 multiplier.
            int hashCode = this.requestCode * 31;
            String str = this.title;
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.oldNumber;
            return hashCode2 + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PhoneInput(requestCode=" + this.requestCode + ", title=" + this.title + ", oldNumber=" + this.oldNumber + ")";
        }
    }

    /**
     * Route carrying only a request code, which has a default.
     */
    public static final class SignatureTypingRoute extends NavRoute {
        private final int requestCode;

        public SignatureTypingRoute(int requestCode) {
            super(false, false, false, 7, null);
            this.requestCode = requestCode;
        }

        public SignatureTypingRoute(int requestCode, int mask, DefaultConstructorMarker marker) {
            // Bit 1 substitutes 905 for requestCode.
            this((mask & 1) != 0 ? 905 : requestCode);
        }

        public static final Companion Companion = new Companion(null);

        public final int getRequestCode() {
            return requestCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.SignatureTypingRoute) {
                    return this.requestCode == ((NavRoute.SignatureTypingRoute) other).requestCode;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is the request code itself, so a defaulted route hashes to 905.
            return this.requestCode;
        }

        @Override
        public String toString() {
            return "SignatureTyping(requestCode=" + this.requestCode + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        /**
         * Passes 0 with mask 1, so the 0 is discarded and the route gets request code 905.
         */
        public SignatureTypingRoute() {
            this(0, 1, null);
        }
    }

    /**
     * Route carrying an optional result Intent; with no null check, null is accepted.
     */
    public static final class FinishWithOkResultRoute extends NavRoute {
        private final Intent result;

        public FinishWithOkResultRoute(Intent result) {
            super(false, false, false, 7, null);
            this.result = result;
        }

        public FinishWithOkResultRoute(Intent intent, int mask, DefaultConstructorMarker marker) {
            // Bit 1 replaces the intent with null.
            this((mask & 1) != 0 ? null : intent);
        }

        public final Intent getResult() {
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.FinishWithOkResultRoute) {
                    // Compares the Intents through their own equals via areEqual; two routes with
                    // null results are equal.
                    return Intrinsics.areEqual(this.result, ((NavRoute.FinishWithOkResultRoute) other).result);
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Intent intent = this.result;
            // A null result hashes to 0, matching the null-equals-null rule in equals.
            return intent != null ? intent.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FinishWithOkResult(result=" + this.result + ")";
        }

        public FinishWithOkResultRoute() {
            // Mask 1 makes the result null.
            this(null, 1, null);
        }
    }

    public static final class FinishRoute extends NavRoute {
        public static final NavRoute.FinishRoute instance = new NavRoute.FinishRoute();

        private FinishRoute() {
            super(false, false, false, 7, null);
        }
    }

    /**
     * Route whose only argument is its close-screen flag, kept in both the base field and its own
     * field.
     */
    public static final class BrowseWorkspacesRoute extends NavRoute {
        private final boolean closeCurrentScreen;

        public BrowseWorkspacesRoute(boolean closeCurrentScreen) {
            // Mask 6 keeps closeCurrentScreen as given and clears singleTop and finishAffinity, so
            // BrowseWorkspacesRoute(true) has flags (true, false, false).
            super(closeCurrentScreen, false, false, 6, null);
            this.closeCurrentScreen = closeCurrentScreen;
        }

        public BrowseWorkspacesRoute(boolean closeCurrentScreen, int mask, DefaultConstructorMarker marker) {
            // Bit 1 substitutes true, not false, for closeCurrentScreen.
            this((mask & 1) != 0 ? true : closeCurrentScreen);
        }

        @Override
        public boolean getCloseCurrentScreen() {
            return closeCurrentScreen;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only the close flag distinguishes instances, since the other two flags are constant
            // for this class.
            return (other instanceof NavRoute.BrowseWorkspacesRoute) && getCloseCurrentScreen() == ((NavRoute.BrowseWorkspacesRoute) other).getCloseCurrentScreen();
        }

        @Override
        public int hashCode() {
            // Reduces to 1 for true and 0 for false, which is consistent with equals.
            boolean closeCurrentScreen = getCloseCurrentScreen();
            if (closeCurrentScreen) {
                return 1;
            }
            return closeCurrentScreen ? 1 : 0;
        }

        @Override
        public String toString() {
            return "BrowseWorkspaces(closeCurrentScreen=" + this.getCloseCurrentScreen() + ")";
        }

        public BrowseWorkspacesRoute() {
            // The false argument is discarded because mask 1 substitutes the default, so
            // BrowseWorkspacesRoute() has closeCurrentScreen true.
            this(false, 1, null);
        }
    }

    /**
     * Route carrying a required WorkspaceAccess reason and its own close-screen flag.
     */
    public static final class PaywallRoute extends NavRoute {
        private final WorkspaceAccess reason;
        private final boolean closeCurrentScreen;

        public PaywallRoute(WorkspaceAccess reason, boolean closeCurrentScreen) {
            // Mask 7 stores false in all three base flags; the real close flag lives in this
            // class's field and is returned by the override below.
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(reason, "reason");
            this.reason = reason;
            this.closeCurrentScreen = closeCurrentScreen;
        }

        public PaywallRoute(WorkspaceAccess workspaceAccess, boolean closeCurrentScreen, int mask, DefaultConstructorMarker marker) {
            // Bit 2 substitutes true for closeCurrentScreen; the reason has no default.
            this(workspaceAccess, (mask & 2) != 0 ? true : closeCurrentScreen);
        }

        @Override
        public boolean getCloseCurrentScreen() {
            return closeCurrentScreen;
        }

        public final WorkspaceAccess getReason() {
            return reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.PaywallRoute) {
                    NavRoute.PaywallRoute paywallRoute = (NavRoute.PaywallRoute) other;
                    // Compares the reason by its equals and the close flag through the overriding
                    // getter, not the base field, which is always false here.
                    if (Intrinsics.areEqual(this.reason, paywallRoute.reason) && getCloseCurrentScreen() == paywallRoute.getCloseCurrentScreen()) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            WorkspaceAccess workspaceAccess = this.reason;
            int hashCode = (workspaceAccess != null ? workspaceAccess.hashCode() : 0) * 31;
            boolean closeCurrentScreen = getCloseCurrentScreen();
            // Reason hash times 31 plus 1 or 0 for the close flag.
            return hashCode + (closeCurrentScreen ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Paywall(reason=" + this.reason + ", closeCurrentScreen=" + this.getCloseCurrentScreen() + ")";
        }
    }

    /**
     * Route whose only argument is its close-screen flag.
     */
    public static final class ManageTeamRoute extends NavRoute {
        private final boolean closeCurrentScreen;

        public ManageTeamRoute(boolean closeCurrentScreen) {
            // Mask 6 keeps the given close flag and clears the other two flags.
            super(closeCurrentScreen, false, false, 6, null);
            this.closeCurrentScreen = closeCurrentScreen;
        }

        public ManageTeamRoute(boolean closeCurrentScreen, int mask, DefaultConstructorMarker marker) {
            // Bit 1 substitutes false here, unlike BrowseWorkspacesRoute where the same bit
            // substitutes true.
            this((mask & 1) != 0 ? false : closeCurrentScreen);
        }

        @Override
        public boolean getCloseCurrentScreen() {
            return closeCurrentScreen;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof NavRoute.ManageTeamRoute) && getCloseCurrentScreen() == ((NavRoute.ManageTeamRoute) other).getCloseCurrentScreen();
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Reduces to 1 for true and 0 for false, consistent with equals.
            boolean closeCurrentScreen = getCloseCurrentScreen();
            if (closeCurrentScreen) {
                return 1;
            }
            return closeCurrentScreen ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ManageTeam(closeCurrentScreen=" + this.getCloseCurrentScreen() + ")";
        }

        public ManageTeamRoute() {
            // Mask 1 applies the false default, so ManageTeamRoute() has closeCurrentScreen false.
            this(false, 1, null);
        }
    }

    /**
     * Singleton route with all flags cleared and identity equality.
     */
    public static final class LogoutRoute extends NavRoute {
        public static final NavRoute.LogoutRoute INSTANCE = new NavRoute.LogoutRoute();

        private LogoutRoute() {
            super(false, false, false, 7, null);
        }
    }

    /**
     * Route carrying an int request id; equality and hashing use only that id.
     */
    public static final class PickImageRoute extends NavRoute {
        private final int requestId;

        public PickImageRoute(int requestId) {
            super(false, false, false, 7, null);
            this.requestId = requestId;
        }

        public final int getRequestId() {
            return requestId;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.PickImageRoute) {
                    return this.requestId == ((NavRoute.PickImageRoute) other).requestId;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is the request id itself.
            return this.requestId;
        }

        @Override
        public String toString() {
            return "PickImage(requestId=" + this.requestId + ")";
        }
    }

    /**
     * Singleton route with all flags cleared and identity equality.
     */
    public static final class WrappedCameraActivityRoute extends NavRoute {
        public static final NavRoute.WrappedCameraActivityRoute instance = new NavRoute.WrappedCameraActivityRoute();

        private WrappedCameraActivityRoute() {
            super(false, false, false, 7, null);
        }
    }

    /**
     * Abstract group for routes that take their close flag and a LinkResult start source;
     * singleTop and finishAffinity are always cleared. Both nested subclasses keep their own
     * copies and override the getters.
     */
    public abstract static class SlateRoute extends NavRoute {
        private final LinkResult startSource;

        private SlateRoute(boolean closeCurrentScreen, LinkResult startSource) {
            // Mask 6 keeps the given close flag and clears the other two flags.
            super(closeCurrentScreen, false, false, 6, null);
            this.startSource = startSource;
        }

        public SlateRoute(boolean closeCurrentScreen, LinkResult linkResult, DefaultConstructorMarker marker) {
            this(closeCurrentScreen, linkResult);
        }

        /**
         * Not final; FillSlateRoute and ViewSlateRoute override it with their own field, which
         * holds the same object passed here.
         */
        public LinkResult getStartSource() {
            return startSource;
        }

        /**
         * Route carrying required flow, slate and role ids, an optional boxed request code, a
         * close flag and a required start source.
         */
        public static final class FillSlateRoute extends SlateRoute {
            private final String flowId;
            private final String slateId;
            private final String roleId;
            private final Integer requestCode;
            private final boolean closeCurrentScreen;
            private final LinkResult startSource;

            public FillSlateRoute(String flowId, String slateId, String roleId, Integer requestCode, boolean closeCurrentScreen, LinkResult startSource) {
                // super runs before the null checks below, so a null startSource has already been
                // stored in the base field by the time the check throws.
                super(closeCurrentScreen, startSource, null);
                Intrinsics.checkNotNullParameter(flowId, "flowId");
                Intrinsics.checkNotNullParameter(slateId, "slateId");
                Intrinsics.checkNotNullParameter(roleId, "roleId");
                Intrinsics.checkNotNullParameter(startSource, "startSource");
                this.flowId = flowId;
                this.slateId = slateId;
                this.roleId = roleId;
                this.requestCode = requestCode;
                this.closeCurrentScreen = closeCurrentScreen;
                this.startSource = startSource;
            }

            public FillSlateRoute(String flowId, String slateId, String roleId, Integer requestCode, boolean closeCurrentScreen, LinkResult startSource, int mask, DefaultConstructorMarker marker) {
                // Bits 8, 16 and 32 cover the last three parameters; bits 1, 2 and 4 are never
                // tested because the three ids have no defaults. Bit 8 gives a null request code,
                // bit 16 a false close flag and bit 32 LinkResult.NoLink.INSTANCE.
                this(flowId, slateId, roleId, (mask & 8) != 0 ? null : requestCode, (mask & 16) != 0 ? false : closeCurrentScreen, (mask & 32) != 0 ? LinkResult.NoLink.INSTANCE : startSource);
            }

            @Override
            public boolean getCloseCurrentScreen() {
                return closeCurrentScreen;
            }

            @Override
            public LinkResult getStartSource() {
                return startSource;
            }

            public final String getFlowId() {
                return flowId;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof SlateRoute.FillSlateRoute) {
                        SlateRoute.FillSlateRoute fillSlateRoute = (SlateRoute.FillSlateRoute) other;
                        // The boxed request code is compared with areEqual, so two null request
                        // codes match and equal Integer values match regardless of boxing
                        // identity.
                        if (Intrinsics.areEqual(this.flowId, fillSlateRoute.flowId) && Intrinsics.areEqual(this.slateId, fillSlateRoute.slateId) && Intrinsics.areEqual(this.roleId, fillSlateRoute.roleId) && Intrinsics.areEqual(this.requestCode, fillSlateRoute.requestCode) && getCloseCurrentScreen() == fillSlateRoute.getCloseCurrentScreen() && Intrinsics.areEqual(getStartSource(), fillSlateRoute.getStartSource())) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Boxed so that null can mean no request code was given.
             */
            public final Integer getRequestCode() {
                return requestCode;
            }

            public final String getRoleId() {
                return roleId;
            }

            public final String getSlateId() {
                return slateId;
            }

            @Override
            public int hashCode() {
                String str = this.flowId;
                int hashCode = ((str != null ? str.hashCode() : 0) * 31);
                String str2 = this.slateId;
                int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
                String str3 = this.roleId;
                int hashCode3 = ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
                Integer num = this.requestCode;
                // A null request code contributes 0, the same as any other missing field in the
                // chain.
                int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
                boolean closeCurrentScreen = getCloseCurrentScreen();
                int hashCode5 = (hashCode4 + (closeCurrentScreen ? 1 : 0)) * 31;
                LinkResult startSource = getStartSource();
                return hashCode5 + (startSource != null ? startSource.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "Fill(flowId=" + this.flowId + ", slateId=" + this.slateId + ", roleId=" + this.roleId + ", rc=" + this.requestCode + ", closeCurrentScreen=" + this.getCloseCurrentScreen() + ", startSource=" + this.getStartSource() + ")";
            }
        }

        /**
         * Route carrying required flow, slate and revision ids, a close flag and a required start
         * source.
         */
        public static final class ViewSlateRoute extends SlateRoute {
            private final String flowId;
            private final String slateId;
            private final String revisionId;
            private final boolean closeCurrentScreen;
            private final LinkResult startSource;

            public ViewSlateRoute(String flowId, String slateId, String revisionId, boolean closeCurrentScreen, LinkResult startSource) {
                super(closeCurrentScreen, startSource, null);
                Intrinsics.checkNotNullParameter(flowId, "flowId");
                Intrinsics.checkNotNullParameter(slateId, "slateId");
                Intrinsics.checkNotNullParameter(revisionId, "revisionId");
                Intrinsics.checkNotNullParameter(startSource, "startSource");
                this.flowId = flowId;
                this.slateId = slateId;
                this.revisionId = revisionId;
                this.closeCurrentScreen = closeCurrentScreen;
                this.startSource = startSource;
            }

            public ViewSlateRoute(String flowId, String slateId, String revisionId, boolean closeCurrentScreen, LinkResult startSource, int mask, DefaultConstructorMarker marker) {
                // Bit 8 gives a false close flag and bit 16 LinkResult.NoLink.INSTANCE; the three
                // ids have no defaults.
                this(flowId, slateId, revisionId, (mask & 8) != 0 ? false : closeCurrentScreen, (mask & 16) != 0 ? LinkResult.NoLink.INSTANCE : startSource);
            }

            @Override
            public boolean getCloseCurrentScreen() {
                return closeCurrentScreen;
            }

            @Override
            public LinkResult getStartSource() {
                return startSource;
            }

            public final String getFlowId() {
                return flowId;
            }

            public final String getRevisionId() {
                return revisionId;
            }

            public final String getSlateId() {
                return slateId;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof SlateRoute.ViewSlateRoute) {
                        SlateRoute.ViewSlateRoute viewSlateRoute = (SlateRoute.ViewSlateRoute) other;
                        // All five values must match; the flag and start source are read through
                        // the overriding getters.
                        if (Intrinsics.areEqual(this.flowId, viewSlateRoute.flowId) && Intrinsics.areEqual(this.slateId, viewSlateRoute.slateId) && Intrinsics.areEqual(this.revisionId, viewSlateRoute.revisionId) && getCloseCurrentScreen() == viewSlateRoute.getCloseCurrentScreen() && Intrinsics.areEqual(getStartSource(), viewSlateRoute.getStartSource())) {
                            return true;
                        }
                    }
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                String str = this.flowId;
                int hashCode = (str != null ? str.hashCode() : 0) * 31;
                String str2 = this.slateId;
                // Same 31-multiplier chain as the other routes, in field order flowId, slateId,
                // revisionId, close flag, then start source.
                int hashCode2 = (((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.revisionId != null ? this.revisionId.hashCode() : 0)) * 31) + (this.getCloseCurrentScreen() ? 1 : 0)) * 31;
                LinkResult startSource = getStartSource();
                return hashCode2 + (startSource != null ? startSource.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "View(flowId=" + this.flowId + ", slateId=" + this.slateId + ", revisionId=" + this.revisionId + ", closeCurrentScreen=" + this.getCloseCurrentScreen() + ", startSource=" + this.getStartSource() + ")";
            }
        }
    }

    /**
     * Route carrying a required id, an optional default time, a required date format, a request
     * code and a required title.
     */
    public static final class DateTimePickerRoute extends NavRoute {
        private final String id;
        private final Long defaultTime;
        private final String dateFormat;
        private final int requestCode;
        private final CharSequence title;

        public DateTimePickerRoute(String id, Long defaultTime, String dateFormat, int requestCode, CharSequence title) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.defaultTime = defaultTime;
            this.dateFormat = dateFormat;
            this.requestCode = requestCode;
            this.title = title;
        }

        public DateTimePickerRoute(String id, Long defaultTime, String dateFormat, int requestCode, CharSequence title, int mask, DefaultConstructorMarker marker) {
            // Bit 2 replaces defaultTime with null and bit 16 gives an empty title; id, dateFormat
            // and requestCode have no defaults.
            this(id, (mask & 2) != 0 ? null : defaultTime, dateFormat, requestCode, (mask & 16) != 0 ? "" : title);
        }

        public final String getDateFormat() {
            return dateFormat;
        }

        public final Long getDefaultTime() {
            return defaultTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.DateTimePickerRoute) {
                    NavRoute.DateTimePickerRoute dateTimePickerRoute = (NavRoute.DateTimePickerRoute) other;
                    // The title is compared through its own equals, so for a String title the
                    // other title must be a String with the same characters; a different
                    // CharSequence type with the same text does not match.
                    if (Intrinsics.areEqual(this.id, dateTimePickerRoute.id) && Intrinsics.areEqual(this.defaultTime, dateTimePickerRoute.defaultTime) && Intrinsics.areEqual(this.dateFormat, dateTimePickerRoute.dateFormat) && this.requestCode == dateTimePickerRoute.requestCode && Intrinsics.areEqual(this.title, dateTimePickerRoute.title)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        public final String getId() {
            return id;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        public final CharSequence getTitle() {
            return title;
        }

        @Override
        public int hashCode() {
            String str = this.id;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            Long time = this.defaultTime;
            int hashCode2 = (hashCode + (time != null ? time.hashCode() : 0)) * 31;
            String str2 = this.dateFormat;
            // dateFormat is added and multiplied by 31 before requestCode is added, and the result
            // is multiplied again before the title hash is added.
            int hashCode3 = (((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.requestCode) * 31;
            CharSequence text = this.title;
            return hashCode3 + (text != null ? text.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "DateTimePicker(id=" + this.id + ", defaultTime=" + this.defaultTime + ", dateFormat=" + this.dateFormat + ", requestCode=" + this.requestCode + ", title=" + this.title + ")";
        }
    }

    /**
     * Route carrying required flow and slate ids and a request code.
     */
    public static final class RevisionRoleSelectorRoute extends NavRoute {
        public static final Companion Companion = new Companion(null);
        private final String flowId;
        private final String slateId;
        private final int requestCode;

        public RevisionRoleSelectorRoute(String flowId, String slateId, int requestCode) {
            super(false, false, false, 7, null);
            Intrinsics.checkNotNullParameter(flowId, "flowId");
            Intrinsics.checkNotNullParameter(slateId, "slateId");
            this.flowId = flowId;
            this.slateId = slateId;
            this.requestCode = requestCode;
        }

        public final String getFlowId() {
            return flowId;
        }

        public final int getRequestCode() {
            return requestCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NavRoute.RevisionRoleSelectorRoute) {
                    NavRoute.RevisionRoleSelectorRoute revisionRoleSelectorRoute = (NavRoute.RevisionRoleSelectorRoute) other;
                    if (Intrinsics.areEqual(this.flowId, revisionRoleSelectorRoute.flowId) && Intrinsics.areEqual(this.slateId, revisionRoleSelectorRoute.slateId) && this.requestCode == revisionRoleSelectorRoute.requestCode) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }

        public final String getSlateId() {
            return slateId;
        }

        @Override
        public int hashCode() {
            String str = this.flowId;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.slateId;
            // Flow hash times 31 plus slate hash, times 31, plus the request code.
            return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.requestCode;
        }

        @Override
        public String toString() {
            return "RevisionRoleSelector(flowId=" + this.flowId + ", slateId=" + this.slateId + ", rc=" + this.requestCode + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    /**
     * Singleton route with all flags cleared and identity equality.
     */
    public static final class UploadAvatarRoute extends NavRoute {
        public static final NavRoute.UploadAvatarRoute instance = new NavRoute.UploadAvatarRoute();

        private UploadAvatarRoute() {
            super(false, false, false, 7, null);
        }
    }

    /**
     * Abstract group for routes that open a link; mask 6 with a false close flag leaves all three
     * flags false.
     */
    public abstract static class ExternalLinkRoute extends NavRoute {
        private final String link;

        private ExternalLinkRoute(String link) {
            super(false, false, false, 6, null);
            this.link = link;
        }

        public ExternalLinkRoute(String link, DefaultConstructorMarker marker) {
            this(link);
        }

        /**
         * Final, and despite its name it returns the stored link.
         */
        public final String getStartSource() {
            return link;
        }

        /**
         * Singleton whose link is a fixed constant; identity equality.
         */
        public static final class TermsOfServiceRoute extends NavRoute.ExternalLinkRoute {
            public static final NavRoute.ExternalLinkRoute.TermsOfServiceRoute INSTANCE = new NavRoute.ExternalLinkRoute.TermsOfServiceRoute();

            private TermsOfServiceRoute() {
                super("https://www.paperflow.example/terms-of-service", null);
            }
        }

        /**
         * Singleton whose link is a fixed constant; identity equality.
         */
        public static final class HomepageRoute extends NavRoute.ExternalLinkRoute {
            public static final NavRoute.ExternalLinkRoute.HomepageRoute INSTANCE = new NavRoute.ExternalLinkRoute.HomepageRoute();

            private HomepageRoute() {
                super("https://www.paperflow.example/", null);
            }
        }

        /**
         * Route for an arbitrary caller-supplied link; unlike the preset links it compares by
         * value.
         */
        public static final class CustomLinkRoute extends NavRoute.ExternalLinkRoute {
            private final String link;

            public CustomLinkRoute(String link) {
                // super stores the link before the null check below runs, so a null link has
                // already reached the base field by the time the check throws.
                super(link, null);
                Intrinsics.checkNotNullParameter(link, "link");
                this.link = link;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof NavRoute.ExternalLinkRoute.CustomLinkRoute) {
                        return Intrinsics.areEqual(this.link, ((NavRoute.ExternalLinkRoute.CustomLinkRoute) other).link);
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                String str = this.link;
                return str != null ? str.hashCode() : 0;
            }

            @Override
            public String toString() {
                return "Custom(link=" + this.link + ")";
            }
        }

        public static final class PrivacyPolicyRoute extends NavRoute.ExternalLinkRoute {
            public static final NavRoute.ExternalLinkRoute.PrivacyPolicyRoute INSTANCE = new NavRoute.ExternalLinkRoute.PrivacyPolicyRoute();

            private PrivacyPolicyRoute() {
                super("https://www.paperflow.example/privacy-policy", null);
            }
        }
    }

    /**
     * Only the INSTANCE field exists. Mask 7 clears all three flags.
     */
    public static final class HomeRoute extends NavRoute {
        public static final NavRoute.HomeRoute INSTANCE = new NavRoute.HomeRoute();

        private HomeRoute() {
            super(false, false, false, 7, null);
        }
    }

    /**
     * Routes that leave a flow; mask 7 clears all three flags.
     */
    public abstract static class FlowActionRoute extends NavRoute {
        /**
         * Private, yet the nested subclasses can still call it because they sit inside the same
         * top-level class.
         */
        private FlowActionRoute() {
            super(false, false, false, 7, null);
        }

        public static final class CloseFlowRoute extends NavRoute.FlowActionRoute {
            public static final NavRoute.FlowActionRoute.CloseFlowRoute INSTANCE = new NavRoute.FlowActionRoute.CloseFlowRoute();

            /**
             * The empty body implicitly calls FlowActionRoute(), which clears all flags.
             */
            private CloseFlowRoute() {
            }
        }

        public static final class ExitFlowRoute extends NavRoute.FlowActionRoute {
            public static final NavRoute.FlowActionRoute.ExitFlowRoute INSTANCE = new NavRoute.FlowActionRoute.ExitFlowRoute();

            /**
             * The empty body implicitly calls FlowActionRoute(); the class relies on identity
             * equality through its single INSTANCE.
             */
            private ExitFlowRoute() {
            }
        }
    }

}
