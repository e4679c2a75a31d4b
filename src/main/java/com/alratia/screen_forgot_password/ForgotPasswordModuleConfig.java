package com.alratia.screen_forgot_password;

import com.alratia.screen_forgot_password.confirm_email.ConfirmEmailViewModel;
import com.alratia.screen_forgot_password.forgot.ForgotPasswordViewModel;
import com.alratia.screen_forgot_password.reset.ResetPasswordViewModel;

import i.Unit;
import i.c0.c.Function1;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

/**
 * Registers the flow's navigator, its repository and the three screen view models.
 */
final class ForgotPasswordModuleConfig extends Lambda implements Function1 {
    public static final ForgotPasswordModuleConfig INSTANCE = new ForgotPasswordModuleConfig();

    ForgotPasswordModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((l.b.c.i.a) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(l.b.c.i.a module) {
        Intrinsics.e(module, "$receiver");
        // Definitions are registered in a fixed order: navigator, repository, then the
        // ConfirmEmail, ForgotPassword and ResetPassword view models.
        NavigatorDefinition navigatorDefinition = NavigatorDefinition.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        l.b.c.e.d_2 factoryKind = l.b.c.e.d_2.Factory;
        // The navigator is registered with the Factory kind, the same kind as the view models.
        l.b.c.e.b_2 navigatorBean = new l.b.c.e.b_2(null, null, Reflection.b(ForgotPasswordFragmentNavigator.class));
        navigatorBean.n(navigatorDefinition);
        navigatorBean.o(factoryKind);
        module.a(navigatorBean, new l.b.c.e.e_2(false, false, 1, null));
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        // The repository alone uses the Single kind. All three view model definitions resolve it
        // by class with no qualifier.
        l.b.c.e.d_2 singleKind = l.b.c.e.d_2.Single;
        l.b.c.e.b_2 repositoryBean = new l.b.c.e.b_2(null, null, Reflection.b(ForgotPasswordRepository.class));
        repositoryBean.n(repositoryDefinition);
        repositoryBean.o(singleKind);
        // This is the only registration that passes two arguments to e_2. The other four pass
        // four.
        module.a(repositoryBean, new l.b.c.e.e_2(false, false));
        ConfirmEmailViewModelDefinition confirmEmailViewModelDefinition = ConfirmEmailViewModelDefinition.INSTANCE;
        l.b.c.e.b_2 confirmEmailBean = new l.b.c.e.b_2(null, null, Reflection.b(ConfirmEmailViewModel.class));
        confirmEmailBean.n(confirmEmailViewModelDefinition);
        confirmEmailBean.o(factoryKind);
        module.a(confirmEmailBean, new l.b.c.e.e_2(false, false, 1, null));
        // Only the view model beans get this extra call after registration. The navigator and
        // repository do not.
        l.b.b.a.c.a.a(confirmEmailBean);
        ForgotPasswordViewModelDefinition forgotPasswordViewModelDefinition = ForgotPasswordViewModelDefinition.INSTANCE;
        l.b.c.e.b_2 forgotPasswordBean = new l.b.c.e.b_2(null, null, Reflection.b(ForgotPasswordViewModel.class));
        forgotPasswordBean.n(forgotPasswordViewModelDefinition);
        forgotPasswordBean.o(factoryKind);
        module.a(forgotPasswordBean, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(forgotPasswordBean);
        ResetPasswordViewModelDefinition resetPasswordViewModelDefinition = ResetPasswordViewModelDefinition.INSTANCE;
        l.b.c.e.b_2 resetPasswordBean = new l.b.c.e.b_2(null, null, Reflection.b(ResetPasswordViewModel.class));
        resetPasswordBean.n(resetPasswordViewModelDefinition);
        resetPasswordBean.o(factoryKind);
        module.a(resetPasswordBean, new l.b.c.e.e_2(false, false, 1, null));
        l.b.b.a.c.a.a(resetPasswordBean);
    }
}
