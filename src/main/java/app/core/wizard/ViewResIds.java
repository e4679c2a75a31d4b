/*
 * Names the view ids used by the signature screen and by the rows of its list.
 */
package app.core.wizard;

public final class ViewResIds {

    public static final int btn_add_signature = R.id.btn_add_signature;
    public static final int rv_signature = R.id.rv_signature;
    public static final int signature_view_in_rv = R.id.signature_view_in_rv;
    public static final int tb_signature = R.id.tb_signature;
}
