/*
 * Holds the layout resource id returned by ElectronicConsentActivity.getLayoutId.
 */
package com.alratia.screen_electronic_consent;

public final class ElectronicConsentLayoutIds {
    public static final int layoutId;

    static {
        layoutId = 2131492908;
    }
}
