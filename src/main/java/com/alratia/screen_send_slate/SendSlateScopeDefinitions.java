/*
 * Fills the ScopeSet passed in by Module.scope with two Scoped entries, SendSlateStore and
 * SendSlateRouter, tied to that set's qualifier. SendSlateModuleDeclaration supplies the set
 * through the module's scope call, reaching registerDefinitions via invoke. Each entry is checked
 * against the set's existing definitions before it is added. Any failure is rethrown unchanged
 * through sneakyThrow.
 */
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
        super(1);
    }

    /**
     * Adds two scoped entries, SendSlateStore and SendSlateRouter, under the scope name from
     * receiver.getQualifier(). Both have a null qualifier.
     */
    public final void registerDefinitions(org.koin.dsl.ScopeSet receiver) {
        // One try around both entries means a failure on the second leaves the first already
        // added. Any Throwable leaves with its original type.
        try {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            org.koin.core.qualifier.Qualifier qualifier = null;
            // The scope name comes from the ScopeSet, so both entries belong to whichever scope
            // Module.scope opened, here the SendSlateActivity type qualifier.
            org.koin.core.qualifier.Qualifier scopeName = receiver.getQualifier();
            org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
            // Kind.Scoped gives one instance per scope instance, created on first get and reused
            // while that scope lives.
            org.koin.core.definition.Kind DEFINITION = org.koin.core.definition.Kind.Scoped;
            boolean override = false;
            boolean createdAtStart = false;
            org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(qualifier, scopeName, Reflection.getOrCreateKotlinClass(SendSlateStore.class));
            beanDefinition.setDefinition(SendSlateRepositoryDefinition.INSTANCE);
            beanDefinition.setKind(DEFINITION);
            receiver.declareDefinition(beanDefinition, new org.koin.core.definition.Options(override, createdAtStart));
            // If an equal entry is already in receiver.getDefinitions(), DefinitionOverrideException
            // is thrown and the existing entry is not replaced.
            if( receiver.getDefinitions().contains( beanDefinition ) ){
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition + " for scope " + receiver.getQualifier()+" as it already exists");
            }
            // The add runs only after the contains check passes, so a duplicate leaves the set
            // unchanged at this step.
            receiver.getDefinitions().add( beanDefinition );

            // The locals are reset to the same values, so the second entry is built exactly like
            // the first apart from its type and instance function.
            qualifier = null;
            scopeName = receiver.getQualifier();
            DEFINITION = org.koin.core.definition.Kind.Scoped;
            override = false;
            createdAtStart = false;
            beanDefinition = new org.koin.core.definition.BeanDefinition(qualifier, scopeName, Reflection.getOrCreateKotlinClass(SendSlateRouter.class));
            // The class named SendSlateSettingsDefinition is what supplies SendSlateRouter.
            beanDefinition.setDefinition(SendSlateSettingsDefinition.INSTANCE);
            beanDefinition.setKind(DEFINITION);
            receiver.declareDefinition(beanDefinition, new org.koin.core.definition.Options(override, createdAtStart));
            if( receiver.getDefinitions().contains( beanDefinition ) ){
                throw new org.koin.core.error.DefinitionOverrideException("Can't add definition " + beanDefinition + " for scope " + receiver.getQualifier()+" as it already exists");
            }
            receiver.getDefinitions().add( beanDefinition );
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself. The throw statement only lets the catch block end
            // in a throw as Java requires.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public Object invoke(Object o) {
        // An argument that is not a ScopeSet fails here with ClassCastException. The Unit return
        // satisfies Function1.
        registerDefinitions((org.koin.dsl.ScopeSet) o);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates as is, without
        // wrapping, even when it is a checked exception.
        throw (T) thrown;
    }
}
