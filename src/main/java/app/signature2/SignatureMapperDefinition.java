/*
 * Koin definition lambda that builds a SignatureElementMapper from the Context resolved in the
 * calling scope. SignatureModuleConfig registers it with Kind.Single, so Koin runs it once and
 * reuses that mapper.
 */
package app.signature2;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SignatureMapperDefinition extends Lambda<SignatureElementMapper> implements Function2<Scope, DefinitionParameters, SignatureElementMapper> {
    public static final SignatureMapperDefinition instance = new SignatureMapperDefinition();

    SignatureMapperDefinition() {
        super(2);
    }

    @Override
    public final SignatureElementMapper invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup throws if no Context is declared in the container.
        return new SignatureElementMapper((Context) $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
