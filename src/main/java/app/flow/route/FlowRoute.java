/*
 * Describes which document flow screen to open and how. An abstract route carries flow, slate,
 * role and revision ids, a type string and the link result it started from, and three nested final
 * subclasses choose fill, revision view or preview behavior. The capability checks isView,
 * isDmMode and isSwitchEnabled branch on the concrete subclass, while isEmpty looks only at the
 * role id. Each shown subclass stores its own copies of the ids and overrides every getter, so the
 * base fields are set once and are not read through those subclasses' getters. toPreview turns any
 * route into a preview with the same ids.
 */
package app.flow.route;

import app.account.LinkResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public abstract class FlowRoute implements Serializable {

    private final String flowId;

    private final String slateId;

    private final String roleId;

    /**
     * Not final because setRevisionId may replace it, but the shown subclasses override the
     * setter, so in their instances this field keeps its constructor value.
     */
    private String revisionId;

    /**
     * The only base field the subclasses do not shadow, because getType is final. View and preview
     * routes pass "view" here, and the fill route passes "fill".
     */
    private final String type;

    private final LinkResult startSource;


    /**
     * Private, so the subclasses reach it through the public marker constructor below. The
     * arguments are stored as given, with no null or empty checks.
     */
    private FlowRoute(String flowId, String slateId, String roleId, String revisionId, String type, LinkResult startSource) {
        super();
        this.flowId = flowId;
        this.slateId = slateId;
        this.roleId = roleId;
        this.revisionId = revisionId;
        this.type = type;
        this.startSource = startSource;
    }

    public String getFlowId() {
        return this.flowId;
    }

    public final String getType() {
        return this.type;
    }

    public String getRevisionId() {
        return this.revisionId;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public String getSlateId() {
        return this.slateId;
    }

    public LinkResult getStartSource() {
        return this.startSource;
    }

    /**
     * Tests the concrete class rather than the type string. It agrees with type only because both
     * view-type subclasses pass "view"; a fill route returns false.
     */
    public final boolean isView() {
        return this instanceof FlowRoute.ViewRevisionRoute || this instanceof FlowRoute.PreviewRoute;
    }

    /**
     * View and preview routes open the document manager read-only: nothing is loaded for filling
     * and nothing is submitted.
     */
    public final boolean isDmMode() {
        return isView();
    }

    /**
     * Only a fill route can switch between the editor and the preview.
     */
    public final boolean isSwitchEnabled() {
        return this instanceof FlowRoute.EditFillRoute;
    }

    /**
     * A route without a role, as a revision view, has nothing of the user's to save.
     */
    public final boolean isEmpty() {
        String roleId = getRoleId();
        // For example, roleId null or "" gives true, while a single space gives false, because
        // only length is checked, not blank content.
        return roleId == null || roleId.length() == 0;
    }

    public void setRevisionId(String revisionId) {
        this.revisionId = revisionId;
    }

    /**
     * Public bridge to the private constructor. The marker argument is ignored, and each subclass
     * passes null for it.
     */
    public FlowRoute(String flowId, String slateId, String roleId, String revisionId, String type, LinkResult startSource, DefaultConstructorMarker $constructor_marker) {
        this(flowId, slateId, roleId, revisionId, type, startSource);
    }

    /**
     * Reads through the getters, so a subclass's current revisionId is copied, including one
     * changed by setRevisionId. For example, an EditFillRoute with ids f, s, r, 7 yields a
     * PreviewRoute with the same ids, type "view", isSwitchEnabled false and isDmMode true. Called
     * on a preview, it returns a new route equal to the original.
     */
    public final FlowRoute.PreviewRoute toPreview() {
        return new FlowRoute.PreviewRoute(this.getFlowId(), this.getSlateId(), this.getRoleId(), this.getRevisionId(), this.getStartSource());
    }

    /**
     * Route for viewing a stored revision: type "view", counted by isView and isDmMode, and not
     * switchable.
     */
    public static final class ViewRevisionRoute extends FlowRoute {

        /**
         * Shadow copies of the constructor arguments; every getter below returns these instead of
         * the base fields.
         */
        private final String flowId4;
        private final String slateId4;
        private final String roleId4;
        private String revisionId4;
        private final LinkResult startSource4;

        public ViewRevisionRoute(String flowId, String slateId, String roleId, String revisionId, LinkResult startSource) {
            super(flowId, slateId, roleId, revisionId, "view", startSource, (DefaultConstructorMarker) null);
            this.flowId4 = flowId;
            this.slateId4 = slateId;
            this.roleId4 = roleId;
            this.revisionId4 = revisionId;
            this.startSource4 = startSource;
        }

        @Override
        public String getFlowId() {
            return this.flowId4;
        }

        @Override
        public String getRevisionId() {
            return this.revisionId4;
        }

        @Override
        public String getRoleId() {
            return this.roleId4;
        }

        @Override
        public String getSlateId() {
            return this.slateId4;
        }

        @Override
        public LinkResult getStartSource() {
            return this.startSource4;
        }

        /**
         * Updates only this subclass's copy and leaves the base revisionId unchanged; reads stay
         * consistent because getRevisionId is overridden here.
         */
        @Override
        public void setRevisionId(String revisionId) {
            this.revisionId4 = revisionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Compares only against the same class, so a ViewRevisionRoute and a PreviewRoute
            // holding identical ids are not equal, even though both have type "view".
            if (!(o instanceof ViewRevisionRoute)) return false;
            ViewRevisionRoute viewRevisionRoute = (ViewRevisionRoute) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            return Intrinsics.areEqual(getFlowId(), viewRevisionRoute.getFlowId()) &&
                    Intrinsics.areEqual(getSlateId(), viewRevisionRoute.getSlateId()) &&
                    Intrinsics.areEqual(getRoleId(), viewRevisionRoute.getRoleId()) &&
                    Intrinsics.areEqual(getRevisionId(), viewRevisionRoute.getRevisionId()) &&
                    Intrinsics.areEqual(getStartSource(), viewRevisionRoute.getStartSource());
        }

        @Override
        public int hashCode() {
            // Folds the five getter values with multiplier 31, with a null adding 0, so all-null
            // fields give 0. revisionId is included, so setRevisionId changes the hash of an
            // existing route.
            int result = getFlowId() != null ? getFlowId().hashCode() : 0;
            result = 31 * result + (getSlateId() != null ? getSlateId().hashCode() : 0);
            result = 31 * result + (getRoleId() != null ? getRoleId().hashCode() : 0);
            result = 31 * result + (getRevisionId() != null ? getRevisionId().hashCode() : 0);
            result = 31 * result + (getStartSource() != null ? getStartSource().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints the subclass tag and the five getter values; the type string is not shown.
            return "ViewRevision(flowId=" + getFlowId() +
                    ", slateId=" + getSlateId() +
                    ", roleId=" + getRoleId() +
                    ", revisionId=" + getRevisionId() +
                    ", startSource=" + getStartSource() + ")";
        }
    }

    /**
     * Route for filling a document: type "fill", not a view, and the only route for which
     * isSwitchEnabled is true.
     */
    public static final class EditFillRoute extends FlowRoute {

        private final String flowId2;

        private final String slateId2;

        private final String roleId2;

        /**
         * Mutable through setRevisionId; getRevisionId, equals and hashCode read this copy.
         */
        private String revisionId2;

        private final LinkResult startSource2;

        public EditFillRoute(String flowId, String slateId, String roleId, String revisionId, LinkResult startSource) {
            super(flowId, slateId, roleId, revisionId, "fill", startSource, (DefaultConstructorMarker) null);
            this.flowId2 = flowId;
            this.slateId2 = slateId;
            this.roleId2 = roleId;
            this.revisionId2 = revisionId;
            this.startSource2 = startSource;
        }

        // Default-argument constructor: bit 8 of the mask selects an empty revisionId.
        public EditFillRoute(String flowId, String slateId, String roleId, String revisionId, LinkResult startSource, int mask, DefaultConstructorMarker $constructor_marker) {
            // Only that one bit is tested: mask 8 or 9 gives revisionId "", while mask 0 or 1
            // keeps the passed value.
            this(flowId, slateId, roleId, (mask & 8) != 0 ? "" : revisionId, startSource);
        }

        @Override
        public String getFlowId() {
            return this.flowId2;
        }

        @Override
        public String getRevisionId() {
            return this.revisionId2;
        }

        @Override
        public String getRoleId() {
            return this.roleId2;
        }

        @Override
        public String getSlateId() {
            return this.slateId2;
        }

        @Override
        public LinkResult getStartSource() {
            return this.startSource2;
        }

        @Override
        public void setRevisionId(String revisionId) {
            this.revisionId2 = revisionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The check is against a final class, so a fill route never equals a view or preview
            // route with the same ids.
            if (!(o instanceof EditFillRoute)) return false;
            EditFillRoute editFillRoute = (EditFillRoute) o;
            return Intrinsics.areEqual(getFlowId(), editFillRoute.getFlowId()) &&
                    Intrinsics.areEqual(getSlateId(), editFillRoute.getSlateId()) &&
                    Intrinsics.areEqual(getRoleId(), editFillRoute.getRoleId()) &&
                    Intrinsics.areEqual(getRevisionId(), editFillRoute.getRevisionId()) &&
                    Intrinsics.areEqual(getStartSource(), editFillRoute.getStartSource());
        }

        @Override
        public int hashCode() {
            // Same formula as the other routes, so a fill route and a preview with identical ids
            // share a hash but are not equal.
            int result = getFlowId() != null ? getFlowId().hashCode() : 0;
            result = 31 * result + (getSlateId() != null ? getSlateId().hashCode() : 0);
            result = 31 * result + (getRoleId() != null ? getRoleId().hashCode() : 0);
            result = 31 * result + (getRevisionId() != null ? getRevisionId().hashCode() : 0);
            result = 31 * result + (getStartSource() != null ? getStartSource().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "EditFill(flowId=" + getFlowId() +
                    ", slateId=" + getSlateId() +
                    ", roleId=" + getRoleId() +
                    ", revisionId=" + getRevisionId() +
                    ", startSource=" + getStartSource() + ")";
        }
    }

    /**
     * Route for a read-only preview, built directly or by toPreview: type "view", counted by
     * isView and isDmMode.
     */
    public static final class PreviewRoute extends FlowRoute {

        private final String flowId3;
        private final String slateId3;
        private final String roleId3;
        private String revisionId3;
        private final LinkResult startSource3;

        public PreviewRoute(String flowId, String slateId, String roleId, String revisionId, LinkResult startSource) {
            // Passes "view" like ViewRevisionRoute, so getType cannot tell a preview from a
            // revision view; only the class does, as isView checks.
            super(flowId, slateId, roleId, revisionId, "view", startSource, (DefaultConstructorMarker) null);
            this.flowId3 = flowId;
            this.slateId3 = slateId;
            this.roleId3 = roleId;
            this.revisionId3 = revisionId;
            this.startSource3 = startSource;
        }

        @Override
        public String getFlowId() {
            return this.flowId3;
        }

        @Override
        public String getRevisionId() {
            return this.revisionId3;
        }

        @Override
        public String getRoleId() {
            return this.roleId3;
        }

        @Override
        public String getSlateId() {
            return this.slateId3;
        }

        @Override
        public LinkResult getStartSource() {
            return this.startSource3;
        }

        @Override
        public void setRevisionId(String revisionId) {
            this.revisionId3 = revisionId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The class check keeps previews distinct from revision views with the same ids.
            if (!(o instanceof PreviewRoute)) return false;
            PreviewRoute previewRoute = (PreviewRoute) o;
            return Intrinsics.areEqual(getFlowId(), previewRoute.getFlowId()) &&
                    Intrinsics.areEqual(getSlateId(), previewRoute.getSlateId()) &&
                    Intrinsics.areEqual(getRoleId(), previewRoute.getRoleId()) &&
                    Intrinsics.areEqual(getRevisionId(), previewRoute.getRevisionId()) &&
                    Intrinsics.areEqual(getStartSource(), previewRoute.getStartSource());
        }

        @Override
        public int hashCode() {
            int result = getFlowId() != null ? getFlowId().hashCode() : 0;
            result = 31 * result + (getSlateId() != null ? getSlateId().hashCode() : 0);
            result = 31 * result + (getRoleId() != null ? getRoleId().hashCode() : 0);
            result = 31 * result + (getRevisionId() != null ? getRevisionId().hashCode() : 0);
            result = 31 * result + (getStartSource() != null ? getStartSource().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Preview(flowId=" + getFlowId() +
                    ", slateId=" + getSlateId() +
                    ", roleId=" + getRoleId() +
                    ", revisionId=" + getRevisionId() +
                    ", startSource=" + getStartSource() + ")";
        }
    }
}
