package app.signature2;

import app.document.api.DocumentRepository;
import app.file.FileConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class UploadSignatureDefinition extends Lambda<SignatureCache> implements Function2<Scope, DefinitionParameters, SignatureCache> {
    public static final UploadSignatureDefinition instance = new UploadSignatureDefinition();

    UploadSignatureDefinition() {
        super(2);
    }

    @Override
    public final SignatureCache g(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        return new SignatureCache((DocumentRepository) $receiver.f(Reflection.b(DocumentRepository.class), null, null),
                (SignatureElementMapper) $receiver.f(Reflection.b(SignatureElementMapper.class), null, null),
                (FileConverter) $receiver.f(Reflection.b(FileConverter.class), null, null));
    }
}
