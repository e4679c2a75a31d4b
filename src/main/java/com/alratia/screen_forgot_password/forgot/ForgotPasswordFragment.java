/*
 * Screen where the user enters an email to request a password reset. The field is prefilled from
 * the argument stored by newInstance. Both the field's right drawable and the recover button send
 * its content to ForgotPasswordViewModel.requestPasswordReset. The view model is resolved lazily
 * through Koin. Views come from a per-fragment cache that onDestroyView empties, so a recreated
 * hierarchy never gets old references. Validation warnings go through the base handling and also
 * appear as an error on the email field.
 */
package com.alratia.screen_forgot_password.forgot;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.alratia.as_views.AsEditText;
import com.alratia.screen_forgot_password.IdResources;
import com.alratia.screen_forgot_password.LayoutResources;
import com.alratia.screen_forgot_password.base.BaseForgotFragment;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class ForgotPasswordFragment extends BaseForgotFragment<ForgotPasswordViewModel> {
    public static final Companion Companion = new Companion();
    private HashMap<Integer, View> viewCache;
    /**
     * The view model is created on the first getViewModel call, which the base onCreate makes, so
     * it exists before any view does.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(() -> org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(
            this, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class), null, null));
    private final int layoutRes = LayoutResources.third_layout_id;

    private void submitEmail() {
        getViewModel().requestPasswordReset(((AsEditText) findCachedViewById(IdResources.emailInput)).getContent());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AsEditText emailInput = (AsEditText) findCachedViewById(IdResources.emailInput);
        Bundle arguments = getArguments();
        // A missing bundle or key leaves the field empty instead of failing.
        String email = arguments != null ? arguments.getString("arg_email_key") : null;
        emailInput.setContent(email == null ? "" : email);
        ((AsEditText) findCachedViewById(IdResources.emailInput)).addRightDrawableListener(() -> {
            submitEmail();
            return Unit.INSTANCE;
        });
        MaterialButton button = (MaterialButton) findCachedViewById(IdResources.btn_recover_password);
        ViewExtKt.setOnClick(button, it -> {
            submitEmail();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void clearViewCache() {
        HashMap<Integer, View> viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    // Looks a view up once and keeps it until the view hierarchy is destroyed
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A cached null counts as a miss, so an id that is not found is searched for again on
        // every call.
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists, or after it is destroyed, there is no root; null is returned
            // and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void showWarning(String errorMsg) {
        // The same warning text is also set as the email field's error.
        super.showWarning(errorMsg);
        ((AsEditText) findCachedViewById(IdResources.emailInput)).setError(errorMsg);
    }

    @Override
    public ForgotPasswordViewModel getViewModel() {
        return (ForgotPasswordViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {}

        public final ForgotPasswordFragment newInstance(String email) {
            ForgotPasswordFragment fragment = new ForgotPasswordFragment();
            // The email is stored under arg_email_key, the key that onViewCreated reads back; a
            // null email is allowed.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("arg_email_key", email)));
            return fragment;
        }
    }
}
