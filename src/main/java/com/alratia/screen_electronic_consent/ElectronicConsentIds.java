/*
 * View ids for the consent screen's two buttons and two text views, assigned once in the static
 * initializer.
 */
package com.alratia.screen_electronic_consent;

public final class ElectronicConsentIds {
    public static final int buttonAcceptId;
    public static final int buttonRefuseId;
    public static final int textConsentId;
    public static final int textTermsId;

    static {
        buttonAcceptId = 2131296465;
        buttonRefuseId = 2131296499;
        textConsentId = R.id.tv_consent;
        textTermsId = R.id.tv_terms;
    }
}
