/*
 * Checked exception with no message, thrown by SlateDownloader's paywall check when the
 * organization's status is Locked.
 */
package com.alratia.feature_slate_downloader;

public final class PaywallException extends java.lang.Exception {

    public PaywallException() {
        super();
    }
}
