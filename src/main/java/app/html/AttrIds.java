/*
 * Holds one string resource id, no_res_id, under the name noResId.
 */
package app.html;

public final class AttrIds {
    public static final int noResId = R.string.no_res_id;
}
