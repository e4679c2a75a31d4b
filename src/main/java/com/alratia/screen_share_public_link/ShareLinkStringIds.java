/*
 * String resource ids for the public link screen's texts and its role-selection dialog title.
 */
package com.alratia.screen_share_public_link;

public final class ShareLinkStringIds {

    /**
     * Each constant copies an R id at class load; the values carry no logic of their own.
     */
    public static final int stringShareLink = R.string.get_link;
    public static final int stringShareLinkCopied = R.string.copied;
    public static final int stringShareLinkTitle = R.string.share_for_public;
    public static final int stringDescriptionDisabled = R.string.stringDescriptionDisabled;
    public static final int stringDescriptionEnabled = R.string.stringDescriptionEnabled;
    public static final int titleSelectRoleDialog = R.string.titleSelectRoleDialog;
}
