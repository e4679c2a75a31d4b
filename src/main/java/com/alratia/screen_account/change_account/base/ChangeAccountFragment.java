/*
 * Base fragment for the account-edit screens with a single text field. It fills the field, focuses
 * it and opens the keyboard, and it treats a tap on the field's right icon as "done", which is
 * forwarded to onEditTextDone. Known validation and API errors are shown as error text on the
 * et_value field, and any other error goes to the parent class. Views are looked up once and
 * cached by id until the view is destroyed.
 */
package com.alratia.screen_account.change_account.base;

import android.view.View;

import app.core.account.R;
import app.api.error.ApiErrorResponse;
import app.account.AccountValue;
import app.ui.viewmodel.BaseViewModelFragment;

import com.alratia.as_views.AsEditText;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.screen_account.change_account.account_item.InvalidCharactersException;
import com.alratia.screen_account.change_account.account_item.InvalidFormatException;
import com.alratia.screen_account.change_account.account_item.MissingFieldException;
import com.alratia.screen_account.change_account.account_item.RequiredFieldException;
import com.alratia.screen_account.change_account.account_item.UnknownAccountTypeException;
import com.alratia.screen_account.change_account.account_item.UnsupportedInputException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public abstract class ChangeAccountFragment<VM extends BaseViewModel> extends BaseViewModelFragment<VM> implements EditTextDoneListener {
    /**
     * Cache of views by id, created lazily by findCachedViewById and emptied when the view is
     * destroyed.
     */
    private HashMap viewCache;
    private AccountValue requestDisposable;

    protected final AccountValue getRequestDisposable() {
        return this.requestDisposable;
    }

    protected final void setRequestDisposable(AccountValue requestDisposable) {
        this.requestDisposable = requestDisposable;
    }

    /**
     * The right-icon listener means a tap on that icon submits the same way as the done action.
     */
    protected void setupEditText(String content, AsEditText asEditText) {
        Intrinsics.checkNotNullParameter(content, "text");
        Intrinsics.checkNotNullParameter(asEditText, "asEditText");
        asEditText.setContent(content);
        asEditText.showKeyboardDeferred();
        asEditText.requestFocus();
        asEditText.addRightDrawableListener(new OnRightIconClick());
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Each error type becomes a string resource on the et_value field, except
        // ApiErrorResponse, which shows its own title. A type not listed here goes to the parent
        // handler.
        if (error instanceof ApiErrorResponse) {
            ((AsEditText) findCachedViewById(R.id.et_value)).setError(((ApiErrorResponse) error).getTitle());
        } else if (error instanceof RequiredFieldException) {
            ((AsEditText) findCachedViewById(R.id.et_value)).setError(getString(R.string.error_required_field));
        } else if (error instanceof InvalidCharactersException) {
            ((AsEditText) findCachedViewById(R.id.et_value)).setError(getString(R.string.error_invalid_characters));
        } else if (error instanceof MissingFieldException) {
            ((AsEditText) findCachedViewById(R.id.et_value)).setError(getString(R.string.error_missing_field));
        } else if (error instanceof UnknownAccountTypeException) {
            ((AsEditText) findCachedViewById(R.id.et_value)).setError(getString(R.string.error_unknown_account_type));
        } else if (error instanceof InvalidFormatException) {
            ((AsEditText) findCachedViewById(R.id.et_value)).setError(getString(R.string.error_invalid_format));
        } else if (error instanceof UnsupportedInputException) {
            ((AsEditText) findCachedViewById(R.id.et_value)).setError(getString(R.string.error_unsupported_input));
        } else {
            super.onError(error);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops a later view hierarchy from getting views left over from
        // the destroyed one.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Adapts a tap on the right icon to the fragment's onEditTextDone.
     */
    private final class OnRightIconClick extends Lambda implements Function0 {
        OnRightIconClick() {
            super(0);
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            ChangeAccountFragment.this.onEditTextDone();
        }
    }

    /**
     * Looks up views through the root view only on a cache miss. With no root view it returns null
     * and caches nothing; a null lookup result is stored, but it is looked up again next time
     * because get returns null for it.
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
}
