/*
 * Shows the step where the user types the emailed reset code. The email passed through
 * Factory.newInstance is read in onViewCreated, shown in the message, and handed to
 * ConfirmEmailViewModel on confirm and resend clicks. The view model's resendSeconds text is
 * mirrored into the countdown label, and the view model's timer is started once the view is set
 * up. The pin view's line color reflects its state: filled at six characters, default otherwise,
 * and the error color after a failed request. Views are looked up through an id cache that is
 * emptied in onDestroyView.
 */
package com.alratia.screen_forgot_password.confirm_email;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.os.BundleKt;

import app.api.FlowsException;

import com.alratia.screen_forgot_password.R;
import com.alratia.screen_forgot_password.base.BaseForgotFragment;
import com.alratia.screen_forgot_password.base.PinViewExtKt;
import com.alratia.utils_android.ext.TextChangeWatcher;
import com.alratia.utils_android.ext.ViewExtKt;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

public final class ConfirmEmailFragment extends BaseForgotFragment<ConfirmEmailViewModel> {
    /**
     * Maps view ids to views found under the current root view; it is created on first lookup and
     * cleared when the view is destroyed, so a recreated layout does not get references to the old
     * one.
     */
    private HashMap viewCache24;
    private final int layoutId;
    /**
     * Resolved through Koin on the first getViewModel call, not at construction.
     */
    private final Lazy viewModel;

    public static final ConfirmEmailFragment.Factory Companion = new Factory();


    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache24;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Looks the view up under getView() once and reuses it on later calls; returns null while
     * there is no root view, such as after onDestroyView.
     */
    public View getCachedView(int id) {
        if (this.viewCache24 == null) {
            this.viewCache24 = new HashMap();
        }

        View view = (View)this.viewCache24.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache24.put(id, view);
        }

        return view;
    }

    @Override
    public ConfirmEmailViewModel getViewModel() {
        return (ConfirmEmailViewModel)viewModel.getValue();
    }

    @Override
    public String getErrorMessage(Throwable error, Resources resources) {
        String message;
        // Any FlowsException is shown as an incorrect-code message; other errors keep the base
        // class message.
        if (error instanceof FlowsException) {
            message = this.getString(R.string.error_incorrect_confirmation_code);
        } else {
            message = super.getErrorMessage(error, resources);
        }

        return message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.observeData(this.getViewModel().getResendSeconds(), seconds -> {
            TextView resendSecondsView = (TextView)this.getCachedView(R.id.tv_resend_seconds);
            resendSecondsView.setText(seconds);
            return Unit.INSTANCE;
        });
        // The email argument is required: without a bundle or a non-null "arg_email_key" string,
        // control falls through to the IllegalStateException below.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String email = arguments.getString("arg_email_key");
            if (email != null) {
                String format = this.getString(R.string.msg_email_code);
                // The email is HTML-escaped before formatting because the result goes through
                // Html.fromHtml, so characters such as < or & in the address are shown as text
                // rather than read as markup.
                String message = String.format(format, TextUtils.htmlEncode(email));
                TextView sentMessageView = (TextView)this.getCachedView(R.id.tv_sent_msg);
                sentMessageView.setText(Html.fromHtml(message));
                TextView resendSecondsView = (TextView)this.getCachedView(R.id.tv_resend_seconds);
                // Matches the "(30)" the view model shows when a countdown resets, so the label is
                // filled before the first tick arrives.
                resendSecondsView.setText("(30)");
                MaterialButton confirmButton = (MaterialButton)this.getCachedView(R.id.btn_confirm_change);
                ViewExtKt.onClick(confirmButton, it -> {
                    AppCompatEditText pinInput = (PinView)this.getCachedView(R.id.pin_view_confirm);
                    this.getViewModel().submitCode(email, String.valueOf(pinInput.getText()));
                    return Unit.INSTANCE;
                });
                TextView resendTitleView = (TextView)this.getCachedView(R.id.tv_resend_title);
                ViewExtKt.onClick(resendTitleView, it -> {
                    this.getViewModel().resendCode(email);
                    return Unit.INSTANCE;
                });
                // Pin setup runs before the timer and the simulated touch, so the text watcher and
                // focus are in place when the touch is delivered.
                this.initPinInput();
                this.getViewModel().startResendTimer();
                this.simulatePinTouch();
                return;
            }
        }
        throw new IllegalStateException("No email provided");
    }

    /**
     * After the base handling, the pin line takes the error color; the text watcher replaces it on
     * the next edit.
     */
    @Override
    public void onError(Throwable error) {
        super.onError(error);
        ((PinView)this.getCachedView(R.id.pin_view_confirm)).setLineColor(this.getResources().getColor(R.color.pin_line_error));
    }

    private final void initPinInput() {
        PinView pinView = (PinView)this.getCachedView(R.id.pin_view_confirm);
        PinViewExtKt.updateItemWidth$default(pinView, 0, 1, null);
        EditText pinInput = (PinView)this.getCachedView(R.id.pin_view_confirm);
        // line color shows whether all 6 digits are entered
        pinInput.addTextChangedListener(new TextChangeWatcher(it -> {
            // For example, five characters give pin_line_default and six give pin_line_filled;
            // this runs on every change, so it also replaces an error color.
            int color = it.length() == 6 ? R.color.pin_line_filled : R.color.pin_line_default;
            this.setPinLineColor(color);
            return Unit.INSTANCE;
        }));
        ((PinView)this.getCachedView(R.id.pin_view_confirm)).requestFocus();
    }

    private final void setPinLineColor(int color) {
        ((PinView)this.getCachedView(R.id.pin_view_confirm)).setLineColor(this.getResources().getColor(color));
    }

    /**
     * After 200 ms on this thread's looper, sends a down (action 0) and then an up (action 1)
     * touch at (0, 0) to the pin view, skipping both if the view is gone by then.
     */
    private final void simulatePinTouch() {
        (new Handler()).postDelayed(new Runnable() {
            public final void run() {
                if (ConfirmEmailFragment.this.getCachedView(R.id.pin_view_confirm) == null) {
                    return;
                }
                (ConfirmEmailFragment.this.getCachedView(R.id.pin_view_confirm))
                        .dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 0.0F, 0.0F, 0));
                (ConfirmEmailFragment.this.getCachedView(R.id.pin_view_confirm))
                        .dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0.0F, 0.0F, 0));
            }
        }, 200L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so later lookups go back to getView(), which stays null until a new
        // view exists.
        this.clearViewCache();
    }

    public ConfirmEmailFragment() {
        this.layoutId = R.layout.fragment_confirm_email;
        this.viewModel = LazyKt.lazy(() -> org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ConfirmEmailViewModel.class), null, null));
    }

    /**
     * Builds the fragment with the email stored under the same key that onViewCreated reads.
     */
    public static final class Factory {
        public final ConfirmEmailFragment newInstance(String email) {
            ConfirmEmailFragment fragment = new ConfirmEmailFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("arg_email_key", email)));
            return fragment;
        }

        private Factory() {
        }
    }
}
