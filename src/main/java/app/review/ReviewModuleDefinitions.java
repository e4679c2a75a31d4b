package app.review;

import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;
import i.w;

import l.b.c.e.d_2;
import l.b.c.e.e_2;

/**
 * Module body for the review feature. It runs once, when ReviewModuleKt builds its module.
 */
final class ReviewModuleDefinitions extends l_2 implements i.c0.c.l_2 {
    public static final ReviewModuleDefinitions INSTANCE = new ReviewModuleDefinitions();

    ReviewModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        defineModule((l.b.c.i.a) module);
        // The returned value is not used; defining the module is the only effect.
        return w.a;
    }

    public final void defineModule(l.b.c.i.a module) {
        k_2.e(module, "$receiver");
        ReviewServiceDefinition reviewServiceDefinition = ReviewServiceDefinition.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        // ReviewService is registered with kind Single and no qualifier, and its instances come
        // from ReviewServiceDefinition.
        d_2 kind = d_2.Single;
        l.b.c.e.b_2 beanDefinition = new l.b.c.e.b_2<>(null, null, a0.b(ReviewService.class));
        beanDefinition.n(reviewServiceDefinition);
        beanDefinition.o(kind);
        module.a(beanDefinition, new e_2(false, false));
    }
}
