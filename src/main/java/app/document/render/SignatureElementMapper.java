/*
 * Builds the signature field model from a signature element. It turns the element's default value
 * into a canvas value through the path builder, and copies the stamp's date-time and verification
 * details into a stamp model. Whether the canvas is editable is decided here and passed to the
 * builder before the field is built.
 */
package app.document.render;

import com.alratia.api_document_manager.entities.signature.MivaRenElement;
import com.alratia.api_document_manager.entities.signature.SignatureDateTime;
import com.alratia.api_document_manager.entities.signature.SignatureStamp;
import com.alratia.api_document_manager.entities.signature.SignatureVerification;

import mivaren.MivaRenField;
import mivaren.MivaRenStamp;
import app.shape.CanvasValue;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;

/**
 * Maps signature elements to UI models.
 */
public final class SignatureElementMapper {
    /**
     * Converts the element's stored default into a CanvasValue, with output that depends on the
     * editability flag worked out on each call.
     */
    private final SignaturePathBuilder subtypeMapper;

    /**
     * The builder is kept for the mapper's lifetime and used on every toSignatureItem call.
     */
    public SignatureElementMapper(final SignaturePathBuilder subtypeMapper) {
        this.subtypeMapper = subtypeMapper;
    }

    public MivaRenField toSignatureItem(final MivaRenElement item,
                                              boolean isTemplateMode) {
        // The canvas is editable only outside template mode, when no stamp is present and the
        // element is explicitly enabled; a stamped signature stays read-only even when it is
        // enabled.
        boolean isEditable =
                !isTemplateMode && item.getStamp() == null && Intrinsics.areEqual(item
                        .isEnabled(), true);
        CanvasValue defaultValue = this.subtypeMapper.convert(item.getDefaultValue(), isEditable);
        // Each stamp text is read on its own chain from the stamp to its date-time or
        // verification. A missing link at any level, or a null value, gives "", so an unstamped
        // element gets a stamp of six empty strings.
        return new MivaRenField(
                Optional.ofNullable(item.getId()).orElse(""),
                Optional.ofNullable(item.getTitle()).orElse(""),
                Optional.ofNullable(item.getName()).orElse(""),
                Optional.ofNullable(item.getPlaceHolder()).orElse(""),
                Optional.ofNullable(item.isRequired()).orElse(false),
                Optional.ofNullable(item.isEnabled()).orElse(false),
                Optional.ofNullable(item.isVisible()).orElse(false),
                0,
                false,
                new MivaRenStamp(
                        Optional.ofNullable(item.getStamp())
                                .map(SignatureStamp::getDateTime)
                                .map(SignatureDateTime::getFormat)
                                .orElse(""),
                        Optional.ofNullable(item.getStamp())
                                .map(SignatureStamp::getDateTime)
                                .map(SignatureDateTime::getText)
                                .orElse(""),
                        Optional.ofNullable(item.getStamp())
                                .map(SignatureStamp::getDateTime)
                                .map(SignatureDateTime::getUtcTime)
                                .orElse(""),
                        Optional.ofNullable(item.getStamp())
                                .map(SignatureStamp::getVerification)
                                .map(SignatureVerification::getSignatureId)
                                .orElse(""),
                        Optional.ofNullable(item.getStamp())
                                .map(SignatureStamp::getVerification)
                                .map(SignatureVerification::getVerifier)
                                .orElse(""),
                        Optional.ofNullable(item.getStamp())
                                .map(SignatureStamp::getVerification)
                                .map(SignatureVerification::getVerifierName)
                                .orElse("")
                ),
                false,
                null,
                isTemplateMode,
                defaultValue,
                3200,
                null);
    }
}
