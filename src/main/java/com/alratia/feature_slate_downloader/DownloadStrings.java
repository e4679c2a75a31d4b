/*
 * Resource ids for the download notification's title, message and stop-button text.
 */
package com.alratia.feature_slate_downloader;

public final class DownloadStrings {
    public static final int notificationTitleRes = 2131821008;
    public static final int notificationMessageRes = 2131821006;
    public static final int stopActionTitleRes = 2131821007;
}
