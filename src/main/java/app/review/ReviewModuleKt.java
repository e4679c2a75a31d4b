/*
 * Exposes the review Koin module, built once from ReviewModuleDefinitions when this class
 * initialises.
 */
package app.review;

public final class ReviewModuleKt {
    private static final org.koin.core.module.Module reviewModule = org.koin.dsl.ModuleKt.module(false, false, ReviewModuleDefinitions.INSTANCE);

    public static final org.koin.core.module.Module getReviewModule() {
        return reviewModule;
    }
}
