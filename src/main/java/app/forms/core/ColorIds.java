/*
 * Holds drawable resource ids, not colors: one for each attachment kind listed, a generic
 * attachment icon, and a fallback named other.
 */
package app.forms.core;

import com.alratia.android.R;

public final class ColorIds {
    public static final int attachment = R.drawable.attachment;
    public static final int excel = R.drawable.excel;
    public static final int image = R.drawable.image;
    public static final int other = R.drawable.other;
    public static final int pdf = R.drawable.pdf;
    public static final int powerpoint = R.drawable.powerpoint;
    public static final int word = R.drawable.word;
}
