/*
 * Builds a RateUsFeedbackViewModel for Koin from a ReviewService and a UserRepository, both looked
 * up in the resolving scope. RateUsModuleDefinition registers the shared INSTANCE with factory
 * kind, so invoke runs again for every request of that view model.
 */
package app.rateus;

import app.review.ReviewService;
import app.settings.UserRepository;

import com.alratia.screen_rate_us.ui.feedback.RateUsFeedbackViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The factory to create the Rate Us Feedback View Model. Is used by the {@link RateUsModuleDefinition}.
 */
final class RateUsFeedbackViewModelFactory extends Lambda<RateUsFeedbackViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RateUsFeedbackViewModel> {
    public static final RateUsFeedbackViewModelFactory INSTANCE = new RateUsFeedbackViewModelFactory();

    RateUsFeedbackViewModelFactory() {
        // The arity passed to Lambda is 2, matching the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final RateUsFeedbackViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier and no parameters, and neither type is declared by
        // RateUsModuleDefinition, so both must be resolvable from the scope. The parameters
        // argument is only null-checked and never read.
        return new RateUsFeedbackViewModel((ReviewService) $receiver.get(Reflection.getOrCreateKotlinClass(ReviewService.class), null, null),
                (UserRepository) $receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
