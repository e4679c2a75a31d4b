package app.signature2;

import app.document.api.DocumentRepository;
import app.file.FileConverter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambda that creates a SignatureCache from three dependencies resolved in the
 * calling scope: the document repository, the element mapper and the file converter. Because the
 * cache is registered as a Factory, each lookup constructs a new cache, while the mapper it
 * receives is the shared single instance.
 */
final class UploadSignatureDefinition extends Lambda<SignatureCache> implements Function2<Scope, DefinitionParameters, SignatureCache> {
    public static final UploadSignatureDefinition instance = new UploadSignatureDefinition();

    UploadSignatureDefinition() {
        super(2);
    }

    @Override
    public final SignatureCache invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each of the three lookups throws if its type is not declared in the container.
        return new SignatureCache((DocumentRepository) $receiver.get(Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, null),
                (SignatureElementMapper) $receiver.get(Reflection.getOrCreateKotlinClass(SignatureElementMapper.class), null, null),
                (FileConverter) $receiver.get(Reflection.getOrCreateKotlinClass(FileConverter.class), null, null));
    }
}
