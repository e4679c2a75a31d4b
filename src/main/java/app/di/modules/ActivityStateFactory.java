/*
 * Koin definition function that creates a new ReviewDocumentsNavigator, using nothing from the
 * scope or parameters. ModuleDefinition registers it as a single, so it runs at most once per
 * container.
 */
package app.di.modules;

import app.review.docs.ReviewDocumentsNavigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityStateFactory extends Lambda<ReviewDocumentsNavigator>
        implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ReviewDocumentsNavigator> {
    @Override
    public final ReviewDocumentsNavigator invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ReviewDocumentsNavigator();
    }

    ActivityStateFactory() {
        // Arity 2 matches the scope and parameters taken by invoke.
        super(2);
    }

    public static final ActivityStateFactory instance = new ActivityStateFactory();
}
