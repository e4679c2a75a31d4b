/*
 * Supplies a new ChangeCurrencyFragment each time it is invoked; the navigator passes the shared
 * INSTANCE to replaceFragment for CurrencyRoute.
 */
package com.alratia.screen_account.change_account;

import androidx.fragment.app.Fragment;

import com.alratia.screen_account.change_account.currency.ChangeCurrencyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CurrencyFragmentFactory extends Lambda<Fragment> implements Function0<Fragment> {
    public static final CurrencyFragmentFactory INSTANCE = new CurrencyFragmentFactory();

    CurrencyFragmentFactory() {
        super(0);
    }

    @Override
    public final Fragment invoke() {
        return new ChangeCurrencyFragment();
    }
}
