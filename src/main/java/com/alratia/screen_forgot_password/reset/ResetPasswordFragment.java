/*
 * Screen for choosing a new password. newInstance stores the email and confirmation code as
 * arguments, and onViewCreated requires both. The change button and the confirm field's right
 * drawable each send both password fields, plus those two values, to
 * ResetPasswordViewModel.resetPassword. onError turns the view model's three validation exceptions
 * into field errors and passes anything else to the base LoginView handling. Views come from a
 * per-fragment cache emptied in onDestroyView, and the view model is resolved lazily through Koin.
 */
package com.alratia.screen_forgot_password.reset;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.alratia.as_views.AsEditText;
import com.alratia.screen_forgot_password.IdResources;
import com.alratia.screen_forgot_password.LayoutResources;
import com.alratia.screen_forgot_password.StyleResources;
import com.alratia.screen_forgot_password.base.BaseForgotFragment;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import app.login.PhoneBlankException;
import app.login.PhoneFormatException;
import app.login.PhoneRejectedException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class ResetPasswordFragment extends BaseForgotFragment<ResetPasswordViewModel> {
    public static final Companion Companion = new Companion();
    private HashMap<Integer, View> viewCache;
    private final int layoutRes = LayoutResources.fourth_layout_id;
    /**
     * The view model is created on the first getViewModel call, which the base onCreate makes when
     * it starts observing routes.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(() -> org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(
            this, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), null, null));

    private void submitCredentials(String email, String code) {
        getViewModel().resetPassword(
                ((AsEditText) findCachedViewById(IdResources.newPasswordInput)).getContent(),
                ((AsEditText) findCachedViewById(IdResources.confirmPasswordInput)).getContent(),
                email,
                code);
    }

    @Override
    public void onError(Throwable error) {
        AsEditText input;
        int messageRes;
        // PhoneBlankException and PhoneFormatException come from the new and confirm fields
        // failing validation, and both use one message resource. PhoneRejectedException means the
        // passwords differ and uses another. Any other error goes to the base handling, and no
        // field is marked.
        if (error instanceof PhoneBlankException) {
            input = (AsEditText) findCachedViewById(IdResources.newPasswordInput);
            messageRes = StyleResources.second_style_id;
        } else if (error instanceof PhoneFormatException) {
            input = (AsEditText) findCachedViewById(IdResources.confirmPasswordInput);
            messageRes = StyleResources.second_style_id;
        } else if (error instanceof PhoneRejectedException) {
            input = (AsEditText) findCachedViewById(IdResources.confirmPasswordInput);
            messageRes = StyleResources.third_style_id;
        } else {
            super.onError(error);
            return;
        }
        // getString requires the chosen id to name a string resource.
        input.setError(getString(messageRes));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle emailArguments = getArguments();
        String email = emailArguments != null ? emailArguments.getString("arg_email_key") : null;
        // Both arguments are required. A fragment built without them fails here when its view is
        // created, not later when the user submits.
        if (email == null) {
            throw new IllegalArgumentException("No email provided");
        }
        Bundle codeArguments = getArguments();
        String confirmCode = codeArguments != null ? codeArguments.getString("arg_confirm_code_key") : null;
        if (confirmCode == null) {
            throw new IllegalArgumentException("No code provided");
        }

        MaterialButton button = (MaterialButton) findCachedViewById(IdResources.btn_change_password);
        // The email and code are captured once, so both submit paths send the same values for as
        // long as this view exists.
        ViewExtKt.setOnClick(button, it -> {
            submitCredentials(email, confirmCode);
            return Unit.INSTANCE;
        });

        ((AsEditText) findCachedViewById(IdResources.confirmPasswordInput)).addRightDrawableListener(() -> {
            submitCredentials(email, confirmCode);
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
        View view = viewCache.get(id);
        // A null lookup is not remembered, so a missing id is searched for again on each call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public ResetPasswordViewModel getViewModel() {
        return (ResetPasswordViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {}

        public final ResetPasswordFragment newInstance(String email, String confirmCode) {
            ResetPasswordFragment fragment = new ResetPasswordFragment();
            // These keys must match the ones onViewCreated reads; a null email or code stored here
            // makes that method throw.
            fragment.setArguments(BundleKt.bundleOf(
                    TuplesKt.to("arg_email_key", email),
                    TuplesKt.to("arg_confirm_code_key", confirmCode)));
            return fragment;
        }
    }
}
