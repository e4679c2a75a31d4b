package app.di.modules;

import app.navigation.UserAdminValidator;
import app.review.docs.FlagHolder;

import i.c0.c.p;
import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;

final class DocumentHandlerFactory extends l_2<UserAdminValidator>
        implements p<l.b.c.m.a, l.b.c.j.a, UserAdminValidator> {
    @Override
    public final UserAdminValidator g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        Object flagHolder = $receiver.f(a0.b(FlagHolder.class), null, null);
        // Creates no new object: UserAdminValidator is the FlagHolder object, so state set through
        // one is visible through the other.
        return (UserAdminValidator)flagHolder;
    }

    DocumentHandlerFactory() {
        super(2);
    }

    public static final DocumentHandlerFactory instance = new DocumentHandlerFactory();
}
