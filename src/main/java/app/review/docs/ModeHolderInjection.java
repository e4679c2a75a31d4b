/*
 * Lazy initializer for DocumentManagerLauncher. LazyKt.lazy calls invoke once and caches the
 * result, and the launcher passes a null qualifier and null parameters, so the plain ModeHolder
 * definition is used.
 */
package app.review.docs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// Resolves the ModeHolder from the given Koin scope on first access.
public final class ModeHolderInjection extends Lambda implements Function0 {
    final Scope scope;
    final Qualifier qualifier;
    final Function0 parameters;

    public ModeHolderInjection(Scope scope, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        Scope scope = this.scope;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Scope.get is keyed by Kotlin class, hence the Reflection conversion; it throws if the
        // scope has no ModeHolder definition.
        return scope.get(Reflection.getOrCreateKotlinClass(ModeHolder.class), qualifier, parameters);
    }
}
