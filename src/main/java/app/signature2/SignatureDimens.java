package app.signature2;

/**
 * Its dimension divided by the curve height caps how far curves are scaled.
 */
public final class SignatureDimens {
    // Dimension resource used to scale signature curves
    public static final int strokeWidthRes = 2131165402;
}
