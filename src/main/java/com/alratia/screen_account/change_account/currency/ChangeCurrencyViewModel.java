/*
 * Currency version of the selectable-list model. It loads the currency list from the account
 * profile interactor and copies items to change only their selection flag. To save, it sends the
 * first selected currency to the interactor and hides the keyboard once a result arrives.
 */
package com.alratia.screen_account.change_account.currency;

import account.profile.AccountProfileInteractor;
import app.locale.FormatOption;

import com.alratia.screen_account.change_account.base.BaseChangeAccountViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class ChangeCurrencyViewModel extends BaseChangeAccountViewModel<FormatOption.CurrencyOption> {
    private final AccountProfileInteractor accountInteractor;

    public ChangeCurrencyViewModel(AccountProfileInteractor accountInteractor) {
        Intrinsics.checkNotNullParameter(accountInteractor, "accountInteractor");
        this.accountInteractor = accountInteractor;
    }

    @Override
    protected FormatOption.CurrencyOption copyItemWithSelection(FormatOption.CurrencyOption copyItem, boolean isSelected) {
        Intrinsics.checkNotNullParameter(copyItem, "$this$copyItem");
        // The Kotlin copy call keeps the first two properties of the currency and replaces only
        // the selection flag.
        return FormatOption.CurrencyOption.copy$default(copyItem, null, null, isSelected, 3, null);
    }

    public void loadCurrencies() {
        // Goes through the base loadItems, so loading state, storing and search filtering all
        // apply.
        loadItems(this.accountInteractor.getCurrencyList());
    }

    public void saveSelectedCurrency() {
        FormatOption.CurrencyOption obj;
        AccountProfileInteractor accountProfileInteractor = this.accountInteractor;
        Iterator<FormatOption.CurrencyOption> it = getAllItems().iterator();
        // Finds the first selected item in the full list, so a selection hidden by the current
        // filter still counts; obj is null when nothing is selected.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (obj.isSelected()) {
                break;
            }
        }
        final class OnCurrencySaved extends Lambda implements Function1 {
            OnCurrencySaved() {
                super(1);
            }

            /**
             * The boolean result is ignored; any result only hides the keyboard.
             */
            public final void onSaved(boolean saved) {
                ChangeCurrencyViewModel.this.hideKeyboard();
            }

            @Override
            public Object invoke(Object o) {
                onSaved((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        subscribeWithLoading(accountProfileInteractor.changeCurrency(obj), new OnCurrencySaved());
    }
}
