/*
 * Runs the change-password screen on a ChangePasswordViewModel taken from Koin. onCreate sets up
 * the toolbar and points both the confirm button and the confirm field's right icon at
 * submitPasswordChange, which reads the three fields and passes them to the view model. The
 * forgot-password link navigates with the user's email. The view model's password-changed event
 * opens a non-cancelable dialog, and its action finishes the activity with an OK result.
 * Validation errors return through onError and appear on the matching field. Views are looked up
 * by id and cached.
 */
package com.alratia.screen_change_password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.api.error.ValidationException;
import app.model.local.UserLocal;
import app.ui.base.ViewModelActivity;
import app.dialog.InfoDialogFragment;
import app.core.navigation.AuthScreen;
import app.account.NavRoute;

import com.alratia.as_views.AsEditText;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ChangePasswordActivity extends ViewModelActivity<ChangePasswordViewModel> {

    private final int layoutResId = ChangePasswordLayouts.screenLayout;

    /**
     * Maps view id to the found view. findCachedView creates it on first use and never clears it.
     */
    private HashMap viewCache;
    /**
     * Resolves the view model from Koin only on first access, with no qualifier or parameters, and
     * uses this activity as the lifecycle owner.
     */
    private final kotlin.Lazy viewModelLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public final androidx.lifecycle.ViewModel invoke() {
            org.koin.core.qualifier.Qualifier qualifier = null;
            kotlin.jvm.functions.Function0 parameters = null;
            return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(ChangePasswordActivity.this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChangePasswordViewModel.class), qualifier, parameters);
        }
    });

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    protected ChangePasswordViewModel getViewModel() {
        // The cast is needed because the lazy holder is untyped.
        return (ChangePasswordViewModel) viewModelLazy.getValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 745 triggers the confirm step. Any other result gets only
        // the base handling.
        if (resultCode == Activity.RESULT_OK && requestCode == 745) {
            showPasswordConfirmDialog();
        }
    }

    @Override
    public void onBackPressed() {
        androidx.fragment.app.FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // With exactly one fragment back stack entry the activity finishes directly. With zero or
        // several entries the default back handling runs.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar_change_password = (Toolbar) findCachedView(ChangePasswordIds.toolbarChangePassword);
        Intrinsics.checkNotNullExpressionValue(toolbar_change_password, "toolbar_change_password");
        setupToolbar(toolbar_change_password, true, getString(ChangePasswordStrings.titleChangePassword));

        MaterialButton btn_change_password_confirm = (MaterialButton) findCachedView(ChangePasswordIds.btnChangePasswordConfirm);
        Intrinsics.checkNotNullExpressionValue(btn_change_password_confirm, "btn_change_password_confirm");
        // The button and the confirm field's right icon run the same submit, so either one can
        // start the change.
        ViewExtKt.setOnClick(btn_change_password_confirm, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke2(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                submitPasswordChange();
            }
        });

        ((AsEditText) findCachedView(ChangePasswordIds.etConfirmPassword)).addRightDrawableListener(
                new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        submitPasswordChange();
                    }
                }
        );

        TextView tv_forgot_password = (TextView) findCachedView(ChangePasswordIds.tvForgotPassword);
        Intrinsics.checkNotNullExpressionValue(tv_forgot_password, "tv_forgot_password");
        ViewExtKt.setOnClick(tv_forgot_password, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke2(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                showForgotPasswordDialog();
            }
        });

        // Each success that the view model posts opens the password-changed dialog.
        observeData(getViewModel().getPasswordChangedEvent(), new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object o) {
                invoke2((Unit) o);
                return Unit.INSTANCE;
            }

            public final void invoke2(Unit unit) {
                showPasswordChangedDialog();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Copies every title change onto the toolbar as well as the window title.
        Toolbar toolbar_change_password = (Toolbar) findCachedView(ChangePasswordIds.toolbarChangePassword);
        Intrinsics.checkNotNullExpressionValue(toolbar_change_password, "toolbar_change_password");
        toolbar_change_password.setTitle(title);
    }

    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Types are checked in a fixed order and the first match wins. Empty current password and
        // ValidationException mark the current field. Empty or invalid new password mark the new
        // field. Mismatch, empty confirmation or invalid confirmation mark the confirm field.
        // Anything else goes to the base handler.
        if (error instanceof EmptyCurrentPasswordException) {
            ((AsEditText) findCachedView(ChangePasswordIds.etCurrentPassword)).setError(((EmptyCurrentPasswordException) error).getErrorMessage());
            return;
        }
        // Shows a fixed incorrect-password string resource instead of any message from the
        // exception.
        if (error instanceof ValidationException) {
            ((AsEditText) findCachedView(ChangePasswordIds.etCurrentPassword)).setError(ChangePasswordStrings.errorCurrentPasswordIncorrect);
            return;
        }
        if (error instanceof EmptyNewPasswordException) {
            ((AsEditText) findCachedView(ChangePasswordIds.etNewPassword)).setError(((EmptyNewPasswordException) error).getErrorMessage());
            return;
        }
        if (error instanceof InvalidNewPasswordException) {
            ((AsEditText) findCachedView(ChangePasswordIds.etNewPassword)).setError(((InvalidNewPasswordException) error).getErrorMessage());
            return;
        }
        if (error instanceof PasswordMismatchException) {
            ((AsEditText) findCachedView(ChangePasswordIds.etConfirmPassword)).setError(((PasswordMismatchException) error).getErrorMessage());
            return;
        }
        if (error instanceof EmptyConfirmPasswordException) {
            ((AsEditText) findCachedView(ChangePasswordIds.etConfirmPassword)).setError(((EmptyConfirmPasswordException) error).getErrorMessage());
        } else if (error instanceof InvalidConfirmPasswordException) {
            ((AsEditText) findCachedView(ChangePasswordIds.etConfirmPassword)).setError(((InvalidConfirmPasswordException) error).getErrorMessage());
        } else {
            super.onError(error);
        }
    }

    /**
     * Reads all three fields at the moment of the tap and leaves validation to the view model, so
     * nothing is checked here.
     */
    private final void submitPasswordChange() {
        String current = ((AsEditText) findCachedView(ChangePasswordIds.etCurrentPassword)).getContent();
        String password = ((AsEditText) findCachedView(ChangePasswordIds.etNewPassword)).getContent();
        String newPasswordConfirm = ((AsEditText) findCachedView(ChangePasswordIds.etConfirmPassword)).getContent();
        getViewModel().changePassword(current, password, newPasswordConfirm);
    }

    private final void showForgotPasswordDialog() {
        UserLocal currentUser = getViewModel().getCurrentUser();
        String email;
        // Uses an empty email when the view model has no user yet or the user has no email, so the
        // route can always be built.
        if (currentUser == null || (email = currentUser.getEmail()) == null) {
            email = "";
        }
        navigate(new NavRoute.ForgotPasswordRoute(email, false, 0, 4, null));
    }

    /**
     * Opens the authentication route with the current email, or an empty one, after the result for
     * request 745 arrives.
     */
    private final void showPasswordConfirmDialog() {
        UserLocal currentUser = getViewModel().getCurrentUser();
        String email = currentUser != null ? currentUser.getEmail() : null;
        if (email == null) {
            email = "";
        }
        navigate(new NavRoute.AuthRoute(true, new AuthScreen.Args(null, false, email, 1, null)));
    }

    /**
     * Builds a dialog from the icon, title, button label and message. Its action finishes this
     * activity with an OK result and no data.
     */
    private final void showPasswordChangedDialog() {
        int i = ChangePasswordDrawables.iconResId;
        String string = getString(ChangePasswordStrings.messagePasswordChanged);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.message_password_changed)");
        String string2 = getString(ChangePasswordStrings.titlePasswordChanged);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.title_password_changed)");
        InfoDialogFragment.InfoParams params = new InfoDialogFragment.InfoParams(i, string2, ChangePasswordStrings.buttonPasswordChanged, string, 0, false, null, null, new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                ActivityExtKt.finishAndSendOkResult(ChangePasswordActivity.this, null);
            }
        }, 240, null);
        InfoDialogFragment dialog = new InfoDialogFragment(params);
        // The dialog cannot be canceled, so the user must press its button, which is the only
        // place in this class that sends the OK result.
        dialog.setCancelable(false);
        DialogKt.show(dialog, getSupportFragmentManager());
    }

    /**
     * Looks up a view once and caches it by id. A null lookup is stored too, but because a null
     * from the map counts as a miss, that id is searched again next time. For example, the first
     * call for the toolbar id runs findViewById and stores the result, and later calls return it
     * from the map.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

}
