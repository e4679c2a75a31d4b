package app.wizard.di;

import app.signature2.SignatureCache;

import com.alratia.screen_wizard.drawing.SignatureDrawerViewModel;
import com.alratia.screen_wizard.signature_list.SignatureListViewModel;
import com.alratia.screen_wizard.typing.SignatureTypingViewModel;

import i.Unit;
import i.c0.c.Function1;
import i.c0.c.Function2;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

public final class WizardModule {

    private static final l.b.c.i.a module;

    static {
        // Built once in the static initializer; getModule always returns this same instance.
        module = l.b.d.a.b(false, false, WizardModuleDefinition.instance, 3, null);
    }

    public static final l.b.c.i.a getModule() {
        return module;
    }

    /**
     * Stateless singleton; invoke casts its argument, so any other receiver type throws
     * ClassCastException.
     */
    static final class WizardModuleDefinition extends Lambda implements Function1 {
        public static final WizardModuleDefinition instance = new WizardModuleDefinition();

        WizardModuleDefinition() {
            super(1);
        }

        @Override
        public Object invoke(Object receiver) {
            configure((l.b.c.i.a) receiver);
            return Unit.INSTANCE;
        }

        // Registers the three signature view models as factory definitions.
        public final void configure(l.b.c.i.a $receiver) {
            // The three blocks differ only in the definition and the view model class, so a new
            // view model needs all five steps repeated.
            final WizardModuleDefinition.SignatureListDefinition moduleDefinition = SignatureListDefinition.instance;
            l.b.c.e.c_2 definitionFactory = l.b.c.e.c_2.a;
            // One kind value is shared by all three definitions, so changing it changes all of
            // them.
            l.b.c.e.d_2 kind = l.b.c.e.d_2.Factory;
            l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(SignatureListViewModel.class));
            beanDefinition.n(moduleDefinition);
            beanDefinition.o(kind);
            $receiver.a(beanDefinition, new l.b.c.e.e_2(false, false, 1, null));
            l.b.b.a.c.a.a(beanDefinition);

            final WizardModuleDefinition.SignatureDrawerDefinition moduleDefinition2 = WizardModuleDefinition.SignatureDrawerDefinition.instance;
            l.b.c.e.b_2 beanDefinition2 = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(SignatureDrawerViewModel.class));
            beanDefinition2.n(moduleDefinition2);
            beanDefinition2.o(kind);
            $receiver.a(beanDefinition2, new l.b.c.e.e_2(false, false, 1, null));
            l.b.b.a.c.a.a(beanDefinition2);

            final WizardModuleDefinition.SignatureTypingDefinition moduleDefinition3 = WizardModuleDefinition.SignatureTypingDefinition.instance;
            l.b.c.e.b_2 beanDefinition3 = new l.b.c.e.b_2<>(null, null, Reflection.getOrCreateKotlinClass(SignatureTypingViewModel.class));
            beanDefinition3.n(moduleDefinition3);
            beanDefinition3.o(kind);
            $receiver.a(beanDefinition3, new l.b.c.e.e_2(false, false, 1, null));
            l.b.b.a.c.a.a(beanDefinition3);
        }

        /**
         * Stateless, so one shared instance serves every call; the second argument is never read.
         */
        static final class SignatureListDefinition extends Lambda<SignatureListViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, SignatureListViewModel> {
            public static final WizardModuleDefinition.SignatureListDefinition instance = new WizardModuleDefinition.SignatureListDefinition();

            SignatureListDefinition() {
                super(2);
            }

            @Override
            public final SignatureListViewModel invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
                // SignatureCache is looked up by class with both other arguments null, and all
                // three view models request the same type.
                return new SignatureListViewModel((SignatureCache) $receiver.f(Reflection.getOrCreateKotlinClass(SignatureCache.class), null, null));
            }
        }

        static final class SignatureDrawerDefinition extends Lambda<SignatureDrawerViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, SignatureDrawerViewModel> {
            public static final SignatureDrawerDefinition instance = new SignatureDrawerDefinition();

            SignatureDrawerDefinition() {
                super(2);
            }

            @Override
            public final SignatureDrawerViewModel invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
                return new SignatureDrawerViewModel((SignatureCache) $receiver.f(Reflection.getOrCreateKotlinClass(SignatureCache.class), null, null));
            }
        }

        static final class SignatureTypingDefinition extends Lambda<SignatureTypingViewModel> implements Function2<l.b.c.m.a, l.b.c.j.a, SignatureTypingViewModel> {
            public static final SignatureTypingDefinition instance = new SignatureTypingDefinition();

            SignatureTypingDefinition() {
                super(2);
            }

            @Override
            public final SignatureTypingViewModel invoke(l.b.c.m.a $receiver, l.b.c.j.a it) {
                return new SignatureTypingViewModel((SignatureCache) $receiver.f(Reflection.getOrCreateKotlinClass(SignatureCache.class), null, null));
            }
        }
    }
}
