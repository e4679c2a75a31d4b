/*
 * Holds the layout resource id that is inflated as the signature view's content.
 */
package com.alratia.signature_view;

public final class SignatureLayouts {
    public static final int SIGNATURE_VIEW = 2131493180;
}
