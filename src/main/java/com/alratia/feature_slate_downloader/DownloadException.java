/*
 * Declares a checked exception that carries only a caller-supplied message describing a failed
 * download.
 */
package com.alratia.feature_slate_downloader;

public final class DownloadException extends java.lang.Exception {

    public DownloadException(@org.jetbrains.annotations.NotNull()
                             java.lang.String msg) {
        super(msg);
    }
}
