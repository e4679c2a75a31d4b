package app.signature2;

import app.document.api.DocumentRepository;
import app.file.FileConverter;

import i.c0.c.Function2;
import i.c0.d.Intrinsics;
import i.c0.d.Lambda;
import i.c0.d.Reflection;

import l.b.c.j.DefinitionParameters;
import l.b.c.m.Scope;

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
