/*
 * Names the color resource used as the signature background in this package.
 */
package app.core.wizard;

public final class ColorResIds {

    public static final int signature_background = R.color.signature_background;
}
