/*
 * Gathers drawable resource ids and two layout ids as static fields, each named after the resource
 * it copies. Callers read these names instead of the resource class, so renaming a resource also
 * means changing the matching field here.
 */
package app.layoutids;

public final class LayoutIds {
    public static final int aud = R.drawable.aud;
    public static final int brl = R.drawable.brl;
    public static final int cad = R.drawable.cad;
    public static final int chf = R.drawable.chf;
    public static final int eur = R.drawable.eur;
    public static final int gbp = R.drawable.gbp;
    public static final int hkd = R.drawable.hkd;
    public static final int jpy = R.drawable.jpy;
    public static final int kroner = R.drawable.kroner;
    public static final int mxn = R.drawable.mxn;
    public static final int number = R.drawable.number;
    public static final int nzd = R.drawable.nzd;
    public static final int percent = R.drawable.percent;
    public static final int sgd = R.drawable.sgd;
    public static final int uah = R.drawable.uah;
    public static final int usd = R.drawable.usd;
    public static final int documentManagerLayout = R.layout.documentManagerLayout;
    public static final int htmlTableLayout = R.layout.htmlTableLayout;
}
