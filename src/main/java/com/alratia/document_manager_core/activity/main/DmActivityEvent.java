/*
 * Models the one-time events the document screen reacts to as a closed hierarchy, because the
 * private constructor lets only nested classes extend it. Events without data are singletons
 * reached through INSTANCE and compare by identity. Completed, Declined and
 * SlateDownloadingStarted carry the LinkResult that started the flow, and DocumentSaved carries a
 * review route. Those four compare by their single field, so two separately created events with
 * equal fields are equal and hash alike.
 */
package com.alratia.document_manager_core.activity.main;

import app.account.LinkResult;
import app.review.docs.DocumentRoute;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-off events the document screen shows as dialogs or navigation. Events without data are
 * singletons; the others compare by their fields.
 */
public abstract class DmActivityEvent {
    /**
     * Private, so no class outside this file can add a new kind of event.
     */
    private DmActivityEvent() {
    }

    /**
     * Left non-final so ChangesDiscarded can extend it. As a result, instanceof Idle is also true
     * for ChangesDiscarded, and a check that must tell them apart has to test ChangesDiscarded
     * first.
     */
    public static class Idle extends DmActivityEvent {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    public static final class Dismissed extends DmActivityEvent {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
        }
    }

    public static final class Pending extends DmActivityEvent {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
        }
    }

    /**
     * A subclass of Idle rather than of the base class, so it matches wherever Idle is matched.
     */
    public static final class ChangesDiscarded extends Idle {
        public static final ChangesDiscarded INSTANCE = new ChangesDiscarded();

        private ChangesDiscarded() {
        }
    }

    /**
     * The constructor rejects a null startSource, so hashCode can call it without a check.
     */
    public static final class Completed extends DmActivityEvent {
        private final LinkResult startSource;

        public Completed(LinkResult startSource) {
            Intrinsics.checkNotNullParameter(startSource, "startSource");
            this.startSource = startSource;
        }

        public final LinkResult getStartSource() {
            return this.startSource;
        }

        @Override
        public boolean equals(Object other) {
            // The class check comes first. A Declined with the same startSource is therefore never
            // equal to a Completed.
            return this == other || (other instanceof Completed && Intrinsics.areEqual(this.startSource, ((Completed) other).startSource));
        }

        @Override
        public int hashCode() {
            // Agrees with equals because it hashes the only field that equals compares.
            return this.startSource.hashCode();
        }
    }

    public static final class Declined extends DmActivityEvent {
        private final LinkResult startSource;

        public Declined(LinkResult startSource) {
            Intrinsics.checkNotNullParameter(startSource, "startSource");
            this.startSource = startSource;
        }

        public final LinkResult getStartSource() {
            return this.startSource;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Declined && Intrinsics.areEqual(this.startSource, ((Declined) other).startSource));
        }

        @Override
        public int hashCode() {
            return this.startSource.hashCode();
        }
    }

    public static final class SlateDownloadingStarted extends DmActivityEvent {
        private final LinkResult startSource;

        public SlateDownloadingStarted(LinkResult startSource) {
            Intrinsics.checkNotNullParameter(startSource, "startSource");
            this.startSource = startSource;
        }

        public final LinkResult getStartSource() {
            return this.startSource;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof SlateDownloadingStarted && Intrinsics.areEqual(this.startSource, ((SlateDownloadingStarted) other).startSource));
        }

        @Override
        public int hashCode() {
            return this.startSource.hashCode();
        }
    }

    /**
     * Carries the route to the review documents instead of a LinkResult, and compares by that
     * route in the same way.
     */
    public static final class DocumentSaved extends DmActivityEvent {
        private final DocumentRoute.ReviewDocumentsRoute route;

        public DocumentSaved(DocumentRoute.ReviewDocumentsRoute route) {
            Intrinsics.checkNotNullParameter(route, "route");
            this.route = route;
        }

        public final DocumentRoute.ReviewDocumentsRoute getRoute() {
            return this.route;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof DocumentSaved && Intrinsics.areEqual(this.route, ((DocumentSaved) other).route));
        }

        @Override
        public int hashCode() {
            return this.route.hashCode();
        }
    }
}
