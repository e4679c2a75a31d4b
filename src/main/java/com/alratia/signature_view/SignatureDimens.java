/*
 * Holds the dimension resource id for the stroke width of the loading spinner.
 */
package com.alratia.signature_view;

public final class SignatureDimens {
    public static final int SPINNER_STROKE_WIDTH = 2131165673;
}
