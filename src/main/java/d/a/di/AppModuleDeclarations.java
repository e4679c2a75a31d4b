package d.a.di;

import com.alratia.api_mailer.entities.EncryptedLinkService;

import i.c0.d.a0;
import i.c0.d.k_2;
import i.c0.d.l_2;
import i.w;

final class AppModuleDeclarations extends l_2 implements i.c0.c.l_2 {
    public static final AppModuleDeclarations INSTANCE = new AppModuleDeclarations();

    AppModuleDeclarations() {
        super(1);
    }

    /**
     * Registers EncryptedLinkService with kind Single, built by ApiMailerDefinition. One
     * registration means one definition for that type.
     */
    public final void defineDependencies(l.b.c.i.a module) {
        k_2.e(module, "$receiver");
        ApiMailerDefinition apiMailer = ApiMailerDefinition.INSTANCE;
        l.b.c.e.c_2 options = l.b.c.e.c_2.a;
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Single;
        l.b.c.e.b_2 definition = new l.b.c.e.b_2<>(null, null, a0.b(EncryptedLinkService.class));
        definition.n(apiMailer);
        definition.o(kind);
        module.a(definition, new l.b.c.e.e_2(false, false));
    }

    @Override
    public Object invoke(Object obj) {
        // invoke only casts its argument to the module type and delegates.
        defineDependencies((l.b.c.i.a) obj);
        return w.a;
    }
}
