/*
 * Defines a closed set of download states, each a single shared instance. The service checks a
 * received state by equality against INSTANCE. Downloading, Completed and PaywallCheckPassed are
 * the only subclasses, because the base constructor is private.
 */
package com.alratia.feature_slate_downloader;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class DownloadState {
    private DownloadState() {
    }

    /**
     * Exists only so the nested subclasses can call into the private constructor; the marker
     * argument is ignored.
     */
    public DownloadState(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class Downloading extends DownloadState {
        @NotNull
        public static final Downloading INSTANCE = new Downloading();

        private Downloading() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Completed extends DownloadState {
        @NotNull
        public static final Completed INSTANCE = new Completed();

        private Completed() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class PaywallCheckPassed extends DownloadState {
        @NotNull
        public static final PaywallCheckPassed INSTANCE = new PaywallCheckPassed();

        private PaywallCheckPassed() {
            super((DefaultConstructorMarker)null);
        }
    }
}
