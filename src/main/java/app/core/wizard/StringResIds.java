/*
 * Names the string resource used as the signatures title.
 */
package app.core.wizard;

public final class StringResIds {

    public static final int signatures_title = R.string.signatures_title;
}
