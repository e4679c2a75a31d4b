/*
 * Function reference that sends each search string to ChangeCurrencyViewModel.search on the model
 * given at construction.
 */
package com.alratia.screen_account.change_account.currency;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ChangeCurrencySearchFunction extends FunctionReferenceImpl implements Function1 {
    ChangeCurrencySearchFunction(ChangeCurrencyViewModel changeCurrencyViewModel) {
        super(1, changeCurrencyViewModel, ChangeCurrencyViewModel.class, "search", "search(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        search((String) o);
        return Unit.INSTANCE;
    }

    /**
     * Calls search on the receiver, which is the view model passed to the constructor.
     */
    public final void search(String p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((ChangeCurrencyViewModel) this.receiver).search(p1);
    }
}
