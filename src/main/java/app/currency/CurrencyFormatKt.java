/*
 * Maps a field's number format type, and for currencies its code, to a LayoutIds value, giving 0
 * when nothing matches.
 */
package app.currency;

import app.layoutids.LayoutIds;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class CurrencyFormatKt {
    public static final Map<String, Integer> getCurrencyCodes() {
        return currencyCodes;
    }

    public static final int resolveFormat(String type, String currencyCode) {
        // The "currency" type uses the code map and falls back to usd when the code is null or
        // empty; other types use formatTypes. Lookups are case sensitive: ("currency","EUR") gives
        // eur, ("currency","eur") or an unknown code gives 0, and ("percent", any code) gives
        // percent.
        Integer valueOf = "currency".equals(type) ? (currencyCode == null || currencyCode.isEmpty()) ? Integer.valueOf(LayoutIds.usd) : getCurrencyCodes().get(currencyCode) : formatTypes.get(type);
        return valueOf == null ? 0 : valueOf.intValue();
    }

    private static final Map<String, Integer> formatTypes = MapsKt.mapOf(TuplesKt.to("percent", Integer.valueOf(LayoutIds.percent)), TuplesKt.to("default", Integer.valueOf(LayoutIds.number)), TuplesKt.to("none", 0), TuplesKt.to("currency", Integer.valueOf(LayoutIds.usd)));
    /**
     * DKK, NOK and SEK share the kroner id, so the result cannot tell these three apart.
     */
    private static final Map<String, Integer> currencyCodes = MapsKt.mapOf(TuplesKt.to("USD", Integer.valueOf(LayoutIds.usd)), TuplesKt.to("AUD", Integer.valueOf(LayoutIds.aud)), TuplesKt.to("BRL", Integer.valueOf(LayoutIds.brl)), TuplesKt.to("CAD", Integer.valueOf(LayoutIds.cad)), TuplesKt.to("CHF", Integer.valueOf(LayoutIds.chf)), TuplesKt.to("DKK", Integer.valueOf(LayoutIds.kroner)), TuplesKt.to("EUR", Integer.valueOf(LayoutIds.eur)), TuplesKt.to("GBP", Integer.valueOf(LayoutIds.gbp)), TuplesKt.to("HKD", Integer.valueOf(LayoutIds.hkd)), TuplesKt.to("JPY", Integer.valueOf(LayoutIds.jpy)), TuplesKt.to("MXN", Integer.valueOf(LayoutIds.mxn)), TuplesKt.to("NOK", Integer.valueOf(LayoutIds.kroner)), TuplesKt.to("NZD", Integer.valueOf(LayoutIds.nzd)), TuplesKt.to("SEK", Integer.valueOf(LayoutIds.kroner)), TuplesKt.to("SGD", Integer.valueOf(LayoutIds.sgd)), TuplesKt.to("UAH", Integer.valueOf(LayoutIds.uah)));
}
