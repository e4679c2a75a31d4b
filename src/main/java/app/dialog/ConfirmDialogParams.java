/*
 * Immutable value holder for everything ConfirmDialogFragment shows and calls: image, optional
 * image size, title and button-title resource ids, message text, optional positive-button colour,
 * and two callbacks. The primary constructor rejects a null message or callback. A second
 * constructor follows the Kotlin default-argument convention and substitutes shared no-op
 * callbacks for omitted ones. equals, hashCode and toString all cover every field, so two params
 * are equal only when their callbacks are also equal.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters of confirmation dialog
 *
 * @param image optional image to be shown in the dialog
 * @param imageSize optional parameters for image size if [image] is set
 * @param title title of the dialog
 * @param message text that will be shown in it as dialog's main content
 * @param positiveButtonTitle title of the positive button
 * @param positiveButtonColor color id of the positive button background
 * @param negativeButtonTitle title of the negative button
 * @param onConfirm operation to be performed when the positive button is pressed
 * @param onDecline operation to be performed when the decline button is pressed
 */
public final class ConfirmDialogParams {
    private final Integer image;
    private final ImageSize imageSize;
    private final int title;
    private final CharSequence message;
    private final int positiveButtonTitle;
    private final Integer positiveButtonColor;
    private final int negativeButtonTitle;
    /**
     * Both callbacks are non-null after construction, so the fragment's listeners invoke them
     * without checks.
     */
    private final Function0<Unit> onConfirm;
    private final Function0<Unit> onDecline;

    public ConfirmDialogParams(Integer image,
                               ImageSize imageSize,
                               int title,
                               CharSequence message,
                               int positiveButtonTitle,
                               Integer positiveButtonColor,
                               int negativeButtonTitle,
                               Function0<Unit> onConfirm,
                               Function0<Unit> onDecline) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDecline, "onDecline");
        this.image = image;
        this.imageSize = imageSize;
        this.title = title;
        this.message = message;
        this.positiveButtonTitle = positiveButtonTitle;
        this.positiveButtonColor = positiveButtonColor;
        this.negativeButtonTitle = negativeButtonTitle;
        this.onConfirm = onConfirm;
        this.onDecline = onDecline;
    }

    /**
     * Bit 128 in mask marks onConfirm as omitted and bit 256 marks onDecline; no other bit is read
     * here, so the remaining arguments are always used as passed. Example: mask 384 (128 + 256)
     * yields ConfirmNoOp and DeclineNoOp.
     */
    public ConfirmDialogParams(Integer image, ImageSize imageSize, int title, CharSequence message, int positiveButtonTitle, Integer positiveButtonColor, int negativeButtonTitle, Function0 onConfirm, Function0 onDecline, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(image, imageSize, title, message, positiveButtonTitle, positiveButtonColor, negativeButtonTitle, (mask & 128) != 0 ? ConfirmNoOp.INSTANCE : onConfirm, (mask & 256) != 0 ? DeclineNoOp.INSTANCE : onDecline);
    }

    public final Integer getImage() {
        return this.image;
    }

    public final ImageSize getImageSize() {
        return this.imageSize;
    }

    public final CharSequence getMessage() {
        return this.message;
    }

    public final int getNegativeButtonTitle() {
        return this.negativeButtonTitle;
    }

    public final Function0<Unit> getOnConfirm() {
        return this.onConfirm;
    }

    public final Function0<Unit> getOnDecline() {
        return this.onDecline;
    }

    public final Integer getPositiveButtonColor() {
        return this.positiveButtonColor;
    }

    public final int getPositiveButtonTitle() {
        return this.positiveButtonTitle;
    }

    public final int getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfirmDialogParams) {
                ConfirmDialogParams confirmDialogParams = (ConfirmDialogParams) obj;
                // Nullable fields go through Intrinsics.areEqual, which treats two nulls as equal;
                // the int ids compare by value.
                if (!Intrinsics.areEqual(this.image, confirmDialogParams.image) || !Intrinsics.areEqual(this.imageSize, confirmDialogParams.imageSize) || this.title != confirmDialogParams.title || !Intrinsics.areEqual(this.message, confirmDialogParams.message) || this.positiveButtonTitle != confirmDialogParams.positiveButtonTitle || !Intrinsics.areEqual(this.positiveButtonColor, confirmDialogParams.positiveButtonColor) || this.negativeButtonTitle != confirmDialogParams.negativeButtonTitle || !Intrinsics.areEqual(this.onConfirm, confirmDialogParams.onConfirm) || !Intrinsics.areEqual(this.onDecline, confirmDialogParams.onDecline)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, using 0 for a null field; int
        // overflow wraps silently. It hashes exactly the fields equals compares, so equal params
        // hash alike.
        Integer image = this.image;
        int hashCode = (image != null ? image.hashCode() : 0) * 31;
        ImageSize imageSize = this.imageSize;
        int hashCode2 = ((hashCode + (imageSize != null ? imageSize.hashCode() : 0)) * 31 + this.title) * 31;
        CharSequence message = this.message;
        int hashCode3 = ((hashCode2 + (message != null ? message.hashCode() : 0)) * 31 + this.positiveButtonTitle) * 31;
        Integer positiveButtonColor = this.positiveButtonColor;
        int hashCode4 = ((hashCode3 + (positiveButtonColor != null ? positiveButtonColor.hashCode() : 0)) * 31 + this.negativeButtonTitle) * 31;
        Function0<Unit> onConfirm = this.onConfirm;
        int hashCode5 = (hashCode4 + (onConfirm != null ? onConfirm.hashCode() : 0)) * 31;
        Function0<Unit> onDecline = this.onDecline;
        return hashCode5 + (onDecline != null ? onDecline.hashCode() : 0);
    }

    /**
     * Callbacks print through their own toString.
     */
    @Override
    public String toString() {
        return new StringBuilder("ConfirmDialogParams(image=").append(this.image).append(", imageSize=").append(this.imageSize).append(", title=").append(this.title).append(", message=").append(this.message).append(", positiveButtonTitle=").append(this.positiveButtonTitle).append(", positiveButtonColor=").append(this.positiveButtonColor).append(", negativeButtonTitle=").append(this.negativeButtonTitle).append(", onConfirm=").append(this.onConfirm).append(", onDecline=").append(this.onDecline).append(")").toString();
    }
}
