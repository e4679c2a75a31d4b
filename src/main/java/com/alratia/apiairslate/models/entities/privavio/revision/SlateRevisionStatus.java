/*
 * Lists the revision status strings as constants; SlateRevision.isDrafted compares its status
 * against the same DRAFT value.
 */
package com.alratia.apiairslate.models.entities.privavio.revision;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SlateRevisionStatus {
    /**
     * Empty companion holder; its public constructor ignores the marker argument and delegates to
     * the private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final String FINISHED = "FINISHED";
    public static final String FILLED = "FILLED";
    public static final String DRAFT = "DRAFT";
    public static final String DECLINED = "DECLINED";
    public static final String CANCELED = "CANCELED";
    public static final String FAILED = "FAILED";
    public static final String INIT = "INIT";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
