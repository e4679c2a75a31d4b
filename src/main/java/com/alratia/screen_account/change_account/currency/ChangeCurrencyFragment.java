/*
 * Screen for choosing the account currency from a searchable list. On view creation it sets the
 * toolbar title when hosted by ChangeAccountActivity, starts loading currencies and binds the
 * RecyclerView. Clicks go to selectCurrency, search text goes to the model's search, and the
 * model's visible items go into the adapter. onEditTextDone saves the selected currency, and the
 * model's one-shot event then hides the keyboard. Views are cached by id until the view is
 * destroyed.
 */
package com.alratia.screen_account.change_account.currency;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.account.R;
import app.locale.FormatOption;
import app.list.diff.DiffAdapter;
import app.ui.viewmodel.BaseViewModelFragment;

import com.alratia.as_views.AsEditText;
import com.alratia.screen_account.change_account.ChangeAccountActivity;
import com.alratia.screen_account.change_account.base.EditTextDoneListener;
import com.alratia.screen_account.change_account.currency.adapter.CurrencyAdapter;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.RecyclerViewKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class ChangeCurrencyFragment extends BaseViewModelFragment<ChangeCurrencyViewModel> implements EditTextDoneListener {
    private HashMap viewCache;
    private final int layoutRes = R.layout.fragment_change_currency;
    /**
     * The view model is resolved through the Koin factory on the first getViewModel call, not at
     * construction.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new ChangeCurrencyViewModelFactory(this, null, null));
    private final CurrencyAdapter currencyAdapter = new CurrencyAdapter();

    /**
     * Static accessor so the inner listeners can reach the adapter.
     */
    public static final CurrencyAdapter getCurrencyAdapter(ChangeCurrencyFragment fragment) {
        return fragment.currencyAdapter;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public ChangeCurrencyViewModel getViewModel() {
        return (ChangeCurrencyViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // Setting the title is skipped quietly when the host is some other activity or the
        // fragment is detached.
        if (!(activity instanceof ChangeAccountActivity)) {
            activity = null;
        }
        ChangeAccountActivity changeAccountActivity = (ChangeAccountActivity) activity;
        if (changeAccountActivity != null) {
            changeAccountActivity.setToolbarTitle(getString(R.string.change_currency_title));
        }
        getViewModel().loadCurrencies();
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rv_currency);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv_currency");
        RecyclerViewKt.initWithAdapter$default(recyclerView, this.currencyAdapter, null, false, false, 0, 30, null);
        // A tap on a currency marks only that currency as selected; nothing is saved until
        // onEditTextDone.
        this.currencyAdapter.setClickListenerValue(new CurrencySelectListener());
        // Each visible-list update replaces the adapter items. Typed search text is forwarded to
        // the model's search, which filters the same list.
        observeData(getViewModel().getVisibleItems(), new ItemsListener());
        ((AsEditText) findCachedViewById(R.id.et_search)).setTextChangeCallback(new ChangeCurrencySearchFunction(getViewModel()));
        // Fires once for each save result, hiding the keyboard only while an activity is attached.
        observeData(getViewModel().getHideKeyboardEvent(), new HideKeyboardListener());
    }

    /**
     * Saves the currency that is currently selected in the full list, not only in the filtered
     * one.
     */
    @Override
    public void onEditTextDone() {
        getViewModel().saveSelectedCurrency();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same caching lookup as in ChangeAccountFragment: a null root gives null, and a miss is
     * looked up and stored.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Passes a clicked adapter item to the view model's selectCurrency.
     */
    private final class CurrencySelectListener extends Lambda implements Function1 {
        public CurrencySelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onCurrencyClick((FormatOption.CurrencyOption) o);
            return Unit.INSTANCE;
        }

        public final void onCurrencyClick(FormatOption.CurrencyOption it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ChangeCurrencyFragment.this.getViewModel().selectCurrency(it);
        }
    }

    /**
     * Pushes each visible-list value from the model into the adapter.
     */
    private final class ItemsListener extends Lambda implements Function1 {
        public ItemsListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onItems((List) o);
            return Unit.INSTANCE;
        }

        public final void onItems(List<FormatOption.CurrencyOption> it) {
            DiffAdapter diffAdapter = getCurrencyAdapter(ChangeCurrencyFragment.this);
            Intrinsics.checkNotNullExpressionValue(it, "it");
            diffAdapter.setItems(it);
        }
    }

    /**
     * Reacts to the view model's hide-keyboard event.
     */
    private final class HideKeyboardListener extends Lambda implements Function1 {
        public HideKeyboardListener() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            onEvent((Unit) o);
            return Unit.INSTANCE;
        }

        public final void onEvent(Unit it) {
            FragmentActivity activity = ChangeCurrencyFragment.this.getActivity();
            if (activity != null) {
                ActivityExtKt.hideKeyboard(activity);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a recreated view hierarchy is looked up fresh.
        clearViewCache();
    }
}
