package app.signature2;

import android.content.Context;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.j.DefinitionParameters;
import l.b.c.m.Scope;

final class SignatureMapperDefinition extends Lambda<SignatureElementMapper> implements Function2<Scope, DefinitionParameters, SignatureElementMapper> {
    public static final SignatureMapperDefinition instance = new SignatureMapperDefinition();

    SignatureMapperDefinition() {
        super(2);
    }

    @Override
    public final SignatureElementMapper g(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        return new SignatureElementMapper((Context) $receiver.f(Reflection.b(Context.class), null, null));
    }
}
