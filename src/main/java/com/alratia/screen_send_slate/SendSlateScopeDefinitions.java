package com.alratia.screen_send_slate;

import com.alratia.screen_send_slate.presentation.SendSlateRouter;
import com.alratia.screen_send_slate.presentation.SendSlateStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Defines the scoped definitions of the send slate scope
 */
final class SendSlateScopeDefinitions extends Lambda implements Function1 {
    public static final SendSlateScopeDefinitions INSTANCE = new SendSlateScopeDefinitions();

    SendSlateScopeDefinitions() {
        // Arity 1 matches the single receiver argument of Function1.
        super(1);
    }

    /**
     * Adds two scoped entries, SendSlateStore and SendSlateRouter, under the scope name from
     * receiver.d(). Both have a null qualifier.
     */
    public final void registerDefinitions(l.b.d.b_2 receiver) {
        try {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            l.b.c.k.a qualifier = null;
            l.b.c.k.a scopeName = receiver.d();
            l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
            l.b.c.e.d_2 DEFINITION = l.b.c.e.d_2.Scoped;
            boolean override = false;
            boolean createdAtStart = false;
            l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2(qualifier, scopeName, Reflection.getOrCreateKotlinClass(SendSlateStore.class));
            beanDefinition.n(SendSlateRepositoryDefinition.INSTANCE);
            beanDefinition.o(DEFINITION);
            receiver.b(beanDefinition, new l.b.c.e.e_2(override, createdAtStart));
            // If an equal entry is already in receiver.c(), l.b.c.f.b_2 is thrown and the existing
            // entry is not replaced.
            if( receiver.c().contains( beanDefinition ) ){
                throw new l.b.c.f.b_2("Can't add definition " + beanDefinition + " for scope " + receiver.d()+" as it already exists");
            }
            receiver.c().add( beanDefinition );

            qualifier = null;
            scopeName = receiver.d();
            DEFINITION = l.b.c.e.d_2.Scoped;
            override = false;
            createdAtStart = false;
            beanDefinition = new l.b.c.e.b_2(qualifier, scopeName, Reflection.getOrCreateKotlinClass(SendSlateRouter.class));
            beanDefinition.n(SendSlateSettingsDefinition.INSTANCE);
            beanDefinition.o(DEFINITION);
            receiver.b(beanDefinition, new l.b.c.e.e_2(override, createdAtStart));
            if( receiver.c().contains( beanDefinition ) ){
                throw new l.b.c.f.b_2("Can't add definition " + beanDefinition + " for scope " + receiver.d()+" as it already exists");
            }
            receiver.c().add( beanDefinition );
        } catch (Throwable thrown) {
            // Every failure, including the duplicate error, reaches the caller as the original
            // throwable without wrapping.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public Object invoke(Object o) {
        // An argument that is not an l.b.d.b_2 fails here with ClassCastException. The Unit return
        // satisfies Function1.
        registerDefinitions((l.b.d.b_2) o);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
