/*
 * Closed set of navigation requests passed to DocumentNavigator. Each subclass fixes the base
 * isForward flag in its constructor and carries its own payload. Refresh and Exit are stateless
 * singletons compared by identity. Complete, FirstOpen, Decline, OpenDocument,
 * OpenDocumentFromReview and SaveDocument are value types whose equals and hashCode cover their
 * payload fields only, not isForward. Constructors taking an int mask and a marker fill omitted
 * arguments with fixed defaults and then chain to the full constructor.
 */
package app.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for the navigation events.
 */
public abstract class NavigationEvent {
    /**
     * Set once at construction and never changed. Among the subclasses shown, it is true only for
     * Complete and for OpenDocument built with the Forward direction.
     */
    private final boolean isForward;

    private NavigationEvent(boolean isForward) {
        this.isForward = isForward;
    }

    // Applies the default of the argument when it is marked as omitted in the mask.
    NavigationEvent(boolean isForward, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is read. Every subclass that passes mask 1 (Refresh, FirstOpen, Decline,
        // Exit, SaveDocument) therefore gets false, whatever flag it passes.
        this((mask & 1) != 0 ? false : isForward);
    }

    /**
     * Passes the flag through unchanged. Complete, OpenDocument and OpenDocumentFromReview use
     * this path to choose the value themselves.
     */
    public NavigationEvent(boolean isForward, DefaultConstructorMarker marker) {
        this(isForward);
    }

    public final boolean isForward() {
        return isForward;
    }

    /**
     * Single shared instance with no payload. It has no equals override, so any two Refresh
     * references are the same object.
     */
    public static final class Refresh extends app.navigation.NavigationEvent {
        public static final app.navigation.NavigationEvent.Refresh INSTANCE = new app.navigation.NavigationEvent.Refresh();

        private Refresh() {
            super(false, 1, null);
        }
    }

    public static final class Complete extends app.navigation.NavigationEvent {
        /**
         * Reported through getCurrentIsContractAndNotFinalized and the only field used by equals
         * and hashCode.
         */
        private final boolean currentIsContractAndNotFinalized;

        public Complete() {
            // Mask 1 marks the argument as omitted, so the no-argument form ends with
            // currentIsContractAndNotFinalized false.
            this(false, 1, null);
        }

        public Complete(boolean currentIsContractAndNotFinalized) {
            // Every Complete chains here, so its isForward is true in all cases.
            super(true, null);
            this.currentIsContractAndNotFinalized = currentIsContractAndNotFinalized;
        }

        public Complete(boolean currentIsContractAndNotFinalized, int mask, DefaultConstructorMarker marker) {
            // Bit 0 replaces the argument with false. Other bits are ignored.
            this((mask & 1) != 0 ? false : currentIsContractAndNotFinalized);
        }

        public final boolean getCurrentIsContractAndNotFinalized() {
            return currentIsContractAndNotFinalized;
        }

        @Override()
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.navigation.NavigationEvent.Complete) {
                    app.navigation.NavigationEvent.Complete complete = (app.navigation.NavigationEvent.Complete) other;
                    // isForward is not compared because it is true for every Complete.
                    if (currentIsContractAndNotFinalized == complete.currentIsContractAndNotFinalized) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override()
        public int hashCode() {
            // Only two hash values exist: 1 when the flag is set, 0 otherwise.
            return currentIsContractAndNotFinalized ? 1 : 0;
        }

        @Override()
        public java.lang.String toString() {
            return "Complete(currentIsContractAndNotFinalized=" + currentIsContractAndNotFinalized + ")";
        }
    }

    public static final class FirstOpen extends app.navigation.NavigationEvent {
        private final java.lang.String currentDocId;
        private final boolean isPreview;
        private final boolean nextIsNative;

        public FirstOpen(java.lang.String currentDocId, boolean isPreview, boolean nextIsNative) {
            // Mask 1 forces isForward false. currentDocId is stored as given, including null.
            super(false, 1, null);
            this.currentDocId = currentDocId;
            this.isPreview = isPreview;
            this.nextIsNative = nextIsNative;
        }

        public FirstOpen(java.lang.String currentDocId, boolean isPreview, boolean nextIsNative, int mask,
                DefaultConstructorMarker marker) {
            // Bit 0 substitutes an empty string for the id. The two boolean arguments always pass
            // through.
            this((mask & 1) != 0 ? "" : currentDocId, isPreview, nextIsNative);
        }

        public final java.lang.String getCurrentDocId() {
            return currentDocId;
        }

        public final boolean getNextIsNative() {
            return nextIsNative;
        }

        public final boolean isPreview() {
            return isPreview;
        }

        @Override()
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.navigation.NavigationEvent.FirstOpen) {
                    app.navigation.NavigationEvent.FirstOpen firstOpen = (app.navigation.NavigationEvent.FirstOpen) other;
                    // Intrinsics.areEqual is null-safe, so two FirstOpen events with null ids and
                    // equal flags are equal.
                    if (Intrinsics.areEqual(currentDocId, firstOpen.currentDocId) && isPreview == firstOpen.isPreview
                            && nextIsNative == firstOpen.nextIsNative) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override()
        public int hashCode() {
            // For a null id, isPreview true and nextIsNative false: 0*31=0, (0+1)*31=31, then plus
            // 0 gives 31.
            int result = (currentDocId != null ? currentDocId.hashCode() : 0) * 31;
            result = (result + (isPreview ? 1 : 0)) * 31;
            return result + (nextIsNative ? 1 : 0);
        }

        @Override()
        public java.lang.String toString() {
            return "FirstOpen(currentDocId=" + currentDocId + ", isPreview=" + isPreview + ", nextIsNative=" + nextIsNative + ")";
        }
    }

    public static final class Decline extends app.navigation.NavigationEvent {
        /**
         * Stored as given and may be null. equals, hashCode and toString all handle null.
         */
        private final java.lang.String reason;

        public Decline(java.lang.String reason) {
            // Mask 1 makes a Decline never forward.
            super(false, 1, null);
            this.reason = reason;
        }

        public final java.lang.String getReason() {
            return reason;
        }

        @Override()
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.navigation.NavigationEvent.Decline) {
                    app.navigation.NavigationEvent.Decline decline = (app.navigation.NavigationEvent.Decline) other;
                    if (Intrinsics.areEqual(reason, decline.reason)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override()
        public int hashCode() {
            // A null reason hashes to 0, the same as the base case for other value events.
            return reason != null ? reason.hashCode() : 0;
        }

        @Override()
        public java.lang.String toString() {
            return "Decline(reason=" + reason + ")";
        }
    }

    public static final class OpenDocument extends app.navigation.NavigationEvent {
        private final java.lang.String currentDocId;
        private final app.navigation.Direction direction;
        private final boolean currentIsContractAndNotFinalized;
        private final boolean forceSaveCurrentDoc;

        public OpenDocument(java.lang.String currentDocId, app.navigation.Direction direction,
                boolean currentIsContractAndNotFinalized, boolean forceSaveCurrentDoc) {
            // Direction does not override equals, so this check reduces to identity with the
            // Forward singleton. Backward or null gives isForward false.
            super(Intrinsics.areEqual(direction, app.navigation.Direction.Forward.INSTANCE), null);
            this.currentDocId = currentDocId;
            this.direction = direction;
            this.currentIsContractAndNotFinalized = currentIsContractAndNotFinalized;
            this.forceSaveCurrentDoc = forceSaveCurrentDoc;
        }

        public OpenDocument(java.lang.String currentDocId, app.navigation.Direction direction,
                boolean currentIsContractAndNotFinalized, boolean forceSaveCurrentDoc, int mask, DefaultConstructorMarker marker) {
            // Bit 0 (value 1) defaults the id to an empty string. Bit 2 (value 4) defaults
            // currentIsContractAndNotFinalized to false. Direction and forceSaveCurrentDoc are
            // always taken as passed.
            this((mask & 1) != 0 ? "" : currentDocId, direction, (mask & 4) != 0 ? false : currentIsContractAndNotFinalized,
                    forceSaveCurrentDoc);
        }

        public final java.lang.String getCurrentDocId() {
            return currentDocId;
        }

        public final boolean getCurrentIsContractAndNotFinalized() {
            return currentIsContractAndNotFinalized;
        }

        public final app.navigation.Direction getDirection() {
            return direction;
        }

        public final boolean getForceSaveCurrentDoc() {
            return forceSaveCurrentDoc;
        }

        @Override()
        public boolean equals(java.lang.Object other) {
            if (this != other) {
                if (other instanceof app.navigation.NavigationEvent.OpenDocument) {
                    app.navigation.NavigationEvent.OpenDocument openDocument = (app.navigation.NavigationEvent.OpenDocument) other;
                    // All four payload fields must match. The derived isForward is left out, since
                    // it follows from direction.
                    if (Intrinsics.areEqual(currentDocId, openDocument.currentDocId)
                            && Intrinsics.areEqual(direction, openDocument.direction)
                            && currentIsContractAndNotFinalized == openDocument.currentIsContractAndNotFinalized
                            && forceSaveCurrentDoc == openDocument.forceSaveCurrentDoc) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override()
        public int hashCode() {
            // Same 31-fold as FirstOpen over four fields. With a null id and null direction, only
            // the two booleans contribute: (0+b1)*31+b2.
            int result = (currentDocId != null ? currentDocId.hashCode() : 0) * 31;
            result = (result + (direction != null ? direction.hashCode() : 0)) * 31;
            result = (result + (currentIsContractAndNotFinalized ? 1 : 0)) * 31;
            return result + (forceSaveCurrentDoc ? 1 : 0);
        }

        @Override()
        public java.lang.String toString() {
            return "OpenDocument(currentDocId=" + currentDocId + ", direction=" + direction
                    + ", currentIsContractAndNotFinalized=" + currentIsContractAndNotFinalized + ", forceSaveCurrentDoc="
                    + forceSaveCurrentDoc + ")";
        }
    }

    public static final class OpenDocumentFromReview extends app.navigation.NavigationEvent {
        private final java.lang.String nextDocId;
        private final app.navigation.Direction direction;
        private final boolean docIsNotFinalizedContract;
        private final boolean isPreview;
        private final boolean nextIsNative;
        private final boolean forceSaveCurrentDoc;

        public OpenDocumentFromReview(java.lang.String nextDocId, app.navigation.Direction direction,
                boolean docIsNotFinalizedContract, boolean isPreview, boolean nextIsNative, boolean forceSaveCurrentDoc) {
            // isForward is false for this event whatever direction is passed.
            super(false, null);
            this.nextDocId = nextDocId;
            this.direction = direction;
            this.docIsNotFinalizedContract = docIsNotFinalizedContract;
            this.isPreview = isPreview;
            this.nextIsNative = nextIsNative;
            this.forceSaveCurrentDoc = forceSaveCurrentDoc;
        }

        public final app.navigation.Direction getDirection() {
            return direction;
        }

        public final boolean getDocIsNotFinalizedContract() {
            return docIsNotFinalizedContract;
        }

        public final java.lang.String getNextDocId() {
            return nextDocId;
        }

        public final boolean getNextIsNative() {
            return nextIsNative;
        }

        @Override()
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.navigation.NavigationEvent.OpenDocumentFromReview) {
                    app.navigation.NavigationEvent.OpenDocumentFromReview fromReview = (app.navigation.NavigationEvent.OpenDocumentFromReview) other;
                    // All six payload fields take part, including forceSaveCurrentDoc, which has
                    // no getter.
                    if (Intrinsics.areEqual(nextDocId, fromReview.nextDocId)
                            && Intrinsics.areEqual(direction, fromReview.direction)
                            && docIsNotFinalizedContract == fromReview.docIsNotFinalizedContract
                            && isPreview == fromReview.isPreview && nextIsNative == fromReview.nextIsNative
                            && forceSaveCurrentDoc == fromReview.forceSaveCurrentDoc) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public final boolean isPreview() {
            return isPreview;
        }

        @Override()
        public int hashCode() {
            // Five multiply-by-31 steps. With null id and direction and every boolean false, the
            // result is 0.
            int result = (nextDocId != null ? nextDocId.hashCode() : 0) * 31;
            result = (result + (direction != null ? direction.hashCode() : 0)) * 31;
            result = (result + (docIsNotFinalizedContract ? 1 : 0)) * 31;
            result = (result + (isPreview ? 1 : 0)) * 31;
            result = (result + (nextIsNative ? 1 : 0)) * 31;
            return result + (forceSaveCurrentDoc ? 1 : 0);
        }

        @Override()
        public java.lang.String toString() {
            return "OpenDocumentFromReview(nextDocId=" + nextDocId + ", direction=" + direction
                    + ", docIsNotFinalizedContract=" + docIsNotFinalizedContract + ", isPreview=" + isPreview
                    + ", nextIsNative=" + nextIsNative + ", forceSaveCurrentDoc=" + forceSaveCurrentDoc + ")";
        }
    }

    public static final class Exit extends app.navigation.NavigationEvent {
        /**
         * Single shared instance. Like Refresh it has no payload and is compared by identity.
         */
        public static final app.navigation.NavigationEvent.Exit INSTANCE = new app.navigation.NavigationEvent.Exit();

        /**
         * Alias of INSTANCE; both names refer to the same object.
         */
        public static final app.navigation.NavigationEvent.Exit instance = INSTANCE;

        private Exit() {
            // Mask 1 forces isForward false.
            super(false, 1, null);
        }
    }

    public static final class SaveDocument extends app.navigation.NavigationEvent {
        private final java.lang.String currentDocId;

        public SaveDocument() {
            // Chains through the mask constructor with bit 0 set, so the null passed here becomes
            // an empty string id.
            this(null, 1, null);
        }

        public SaveDocument(java.lang.String currentDocId) {
            // Forward is always false. An id passed directly is stored as is, even null.
            super(false, 1, null);
            this.currentDocId = currentDocId;
        }

        public SaveDocument(java.lang.String currentDocId, int mask, DefaultConstructorMarker marker) {
            // Bit 0 selects the empty-string id. Otherwise the argument is kept.
            this((mask & 1) != 0 ? "" : currentDocId);
        }

        @Override()
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof app.navigation.NavigationEvent.SaveDocument) {
                    app.navigation.NavigationEvent.SaveDocument saveDocument = (app.navigation.NavigationEvent.SaveDocument) other;
                    if (Intrinsics.areEqual(currentDocId, saveDocument.currentDocId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override()
        public int hashCode() {
            // Hash is the id's own hash, or 0 for a null id.
            return currentDocId != null ? currentDocId.hashCode() : 0;
        }

        @Override()
        public java.lang.String toString() {
            return "SaveDocument(currentDocId=" + currentDocId + ")";
        }
    }

}
