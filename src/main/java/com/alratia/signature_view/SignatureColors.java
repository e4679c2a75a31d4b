/*
 * Holds the color resource ids for the enabled, disabled and placeholder styling of a signature.
 */
package com.alratia.signature_view;

public final class SignatureColors {
    public static final int ENABLED = 2131099676;
    public static final int PLACEHOLDER = 2131099735;
    public static final int DISABLED = 2131099840;
}
