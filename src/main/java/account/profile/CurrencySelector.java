/*
 * Picks the currency marked as selected from an options list, for loadSelectedCurrency in
 * AccountProfileInteractor.
 */
package account.profile;

import app.locale.FormatOption.CurrencyOption;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.List;

final class CurrencySelector<T, R> implements Function<List<CurrencyOption>, CurrencyOption> {
    public static final CurrencySelector<?, ?> INSTANCE = new CurrencySelector<>();

    // The selected currency, or the first one when none is selected
    @Override
    public final CurrencyOption apply(List<CurrencyOption> it) {
        Object selected = null;
        // The scan stops at the first selected entry, so if several are selected the earliest
        // wins.
        for (Object element : it) {
            if (((CurrencyOption) element).isSelected()) {
                selected = element;
                break;
            }
        }
        CurrencyOption selected2 = (CurrencyOption) selected;
        // Kotlin's first throws NoSuchElementException on an empty list, and that surfaces as an
        // error in the stream.
        return selected2 != null ? selected2 : (CurrencyOption) CollectionsKt.first(it);
    }
}
