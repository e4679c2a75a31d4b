package app.di.modules;

import app.review.docs.ReviewDocumentsNavigator;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * The navigator has no dependencies. Unlike the view models registered around it, it uses the
 * Single kind.
 */
final class ActivityStateFactory extends l_2<ReviewDocumentsNavigator>
        implements p<l.b.c.m.a, l.b.c.j.a, ReviewDocumentsNavigator> {
    @Override
    public final ReviewDocumentsNavigator g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        return new ReviewDocumentsNavigator();
    }

    ActivityStateFactory() {
        super(2);
    }

    public static final ActivityStateFactory instance = new ActivityStateFactory();
}
