/*
 * Names the layout resources for the signature list screen and its rows.
 */
package app.core.wizard;

public final class LayoutResIds {

    public static final int activity_signature_list = R.layout.activity_signature_list;
    public static final int item_signature = R.layout.item_signature;
}
