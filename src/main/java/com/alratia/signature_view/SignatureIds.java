/*
 * Gives int handles to the view ids of the signature widget's layout, each equal to the matching
 * R.id value, so its views can be found through this class.
 */
package com.alratia.signature_view;

public final class SignatureIds {

    public static final int iv_clear_signature = R.id.iv_clear_signature;
    public static final int iv_signature = R.id.iv_signature;
    public static final int iv_signature_label_image = R.id.iv_signature_label_image;
    public static final int signature_curve_view = R.id.signature_curve_view;
    public static final int tv_signature_label = R.id.tv_signature_label;
    public static final int tv_signature_text = R.id.tv_signature_text;
}
