/*
 * Holds the drawable resource ids for the active, inactive and initial signature backgrounds.
 */
package com.alratia.signature_view;

public final class SignatureDrawables {
    public static final int BACKGROUND_ACTIVE = 2131231589;
    public static final int BACKGROUND_INACTIVE = 2131231598;
    public static final int BACKGROUND_INITIAL = 2131231612;
}
