/*
 * Frame layout that shows one CanvasValue signature as a curve, text or image, with a button to
 * clear it. The constructor inflates the child layout and looks up the children first, so
 * bindItem, clearItem and setEnabled can rely on those references. bindItem stores the item,
 * chooses the background from whether the item can be edited, sets child visibility from the
 * item's flags and hands the value to the matching child. It also wires the clear button to
 * clearSignatureListener behind a 300 ms click guard. clearItem hides the curve, text, image and
 * label children again.
 */
package com.alratia.signature_view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.pagination.ItemBindable;
import app.shape.CanvasValue;
import app.shape.CanvasValue.CurveValue;
import app.shape.CanvasValue.EmptyValue;
import app.shape.CanvasValue.ImageValue;
import app.shape.CanvasValue.TextValue;

import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.alratia.utils_android.ext.ViewGroupExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class SignatureView extends FrameLayout implements ItemBindable<CanvasValue> {
    /**
     * Visibility comes from the item's flags, not its type. isFixed shows the curve view, isLocked
     * shows both label views, isDeletable shows the image view and isVisible shows the text view.
     * The type checks below only decide which child receives new content.
     */
    private final void updateViews(CanvasValue item) {
        SignatureCurveView curveView = this.signatureView;
        // Each child field read is checked and throws UninitializedPropertyAccessException if
        // initViews has not set it.
        if (curveView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureView");
        }

        ViewExtKt.setVisible(curveView, item.isFixed());
        TextView label = this.signatureLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureLabel");
        }

        ViewExtKt.setVisible(label, item.isLocked());
        ImageView labelImage = this.signatureLabelImage;
        if (labelImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureLabelImage");
        }

        ViewExtKt.setVisible(labelImage, item.isLocked());
        ImageView imageView = this.signatureIv;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureIv");
        }

        ViewExtKt.setVisible(imageView, item.isDeletable());
        SignatureTextView textView = this.signatureTv;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureTv");
        }

        ViewExtKt.setVisible(textView, item.isVisible());
        // Only the child matching the item's runtime type gets new content. The other children
        // keep their previous content, and only the flags above decide whether it shows.
        if (item instanceof CurveValue) {
            SignatureCurveView curveTarget = this.signatureView;
            if (curveTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signatureView");
            }

            curveTarget.setSignature(((CurveValue) item));
        } else if (item instanceof TextValue) {
            SignatureTextView textTarget = this.signatureTv;
            if (textTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signatureTv");
            }

            textTarget.setTextValue(((TextValue) item));
        } else if (item instanceof ImageValue) {
            ImageValue imageValue = (ImageValue) item;
            String url = imageValue.getUrl();
            ImageView imageTarget = this.signatureIv;
            if (imageTarget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("signatureIv");
            }

            // A blank URL (empty or whitespace only) makes the image load from its base64 data
            // instead. Both paths pass the same shared placeholder drawable.
            if (StringsKt.isBlank(url)) {
                ImageViewKt.loadImageFromBase64(imageTarget, imageValue.getData(), true, false, this.getPlaceholder());
            } else {
                ImageViewKt.loadImageByUrl(imageTarget, imageValue.getUrl(), true, false, this.getPlaceholder());
            }
        } else if (item instanceof EmptyValue) {
            // An empty value has nothing to show.
        }

    }

    /**
     * The spinner is built on the first request and then shared by every later image load in this
     * view.
     */
    private final CircularProgressDrawable getPlaceholder() {
        return (CircularProgressDrawable) this.placeholder.getValue();
    }

    private final void setSignatureTextColor(int color) {
        TextView label = this.signatureLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureLabel");
        }

        label.setTextColor(color);
        ImageView labelImage = this.signatureLabelImage;
        if (labelImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureLabelImage");
        }

        // MULTIPLY combines the icon's colors with the given color, so the label icon is tinted
        // together with the label text.
        PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
        labelImage.setColorFilter(color, mode);
    }

    private final void updateBackground(boolean enabled) {
        // An editable item gets the active drawable. Any other item gets defaultBackground, which
        // a caller can change with setDefaultBackground before binding. The choice is also kept in
        // currentBackground.
        this.currentBackground = enabled ? SignatureDrawables.BACKGROUND_ACTIVE : this.defaultBackground;
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        view.setBackgroundResource(this.currentBackground);
    }

    private final void initViews() {
        // Inflating with attach set to true adds the layout as a child of this view. Each child is
        // then looked up by id in the returned view, and a missing id fails the non-null check
        // with an exception.
        View view = ViewGroupExtKt.inflate(this, SignatureLayouts.SIGNATURE_VIEW, true);
        this.rootView = view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        View child = view.findViewById(SignatureIds.tv_signature_label);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(R.id.tv_signature_label)");
        this.signatureLabel = ((TextView) child);
        child = view.findViewById(SignatureIds.iv_signature_label_image);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(R.id.iv_signature_label_image)");
        this.signatureLabelImage = ((ImageView) child);
        child = view.findViewById(SignatureIds.signature_curve_view);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(R.id.signature_curve_view)");
        this.signatureView = ((SignatureCurveView) child);
        child = view.findViewById(SignatureIds.tv_signature_text);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(R.id.tv_signature_text)");
        this.signatureTv = ((SignatureTextView) child);
        child = view.findViewById(SignatureIds.iv_signature);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(R.id.iv_signature)");
        this.signatureIv = ((ImageView) child);
        child = view.findViewById(SignatureIds.iv_clear_signature);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(R.id.iv_clear_signature)");
        this.buttonClear = ((ImageView) child);
    }

    public final int getDefaultBackground() {
        return this.defaultBackground;
    }

    public CanvasValue getItem() {
        return this.item;
    }

    /**
     * The stored listener accepts CanvasValue or any supertype, so handing it out as a CanvasValue
     * function holds for every call made with a CanvasValue.
     */
    @SuppressWarnings("unchecked")
    public final Function1<CanvasValue, Unit> getClearSignatureListener() {
        return (Function1<CanvasValue, Unit>) this.clearSignatureListener;
    }

    /**
     * A null listener is rejected. The constructor installs a listener that does nothing, so the
     * clear button always has one to invoke.
     */
    public final void setClearSignatureListener(Function1<? super CanvasValue, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.clearSignatureListener = listener;
    }

    public final void setDefaultBackground(int defaultBackground) {
        this.defaultBackground = defaultBackground;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // A disabled view is drawn at 60% opacity, and the label text and icon switch to the
        // disabled color.
        this.setAlpha(enabled ? 1.0F : 0.6F);
        this.setSignatureTextColor(ContextCompat.getColor(this.getContext(), enabled ? SignatureColors.ENABLED : SignatureColors.DISABLED));
    }

    @Override
    public void setItem(CanvasValue item) {
        this.item = item;
    }

    public void bindItem(final CanvasValue item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ItemBindable.DefaultImpls.setItemDefault(this, item);
        // getCanBeEdited decides the background here. Combined with the EmptyValue check below, it
        // also decides whether the clear button shows.
        this.updateBackground(item.getCanBeEdited());
        this.updateViews(item);
        View clearButton = this.buttonClear;
        if (clearButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonClear");
        }

        // The clear button shows only for an editable item that holds something. An editable
        // EmptyValue keeps the button hidden.
        ViewExtKt.setVisible(clearButton, item.getCanBeEdited() && !(item instanceof EmptyValue));
        clearButton = this.buttonClear;
        if (clearButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonClear");
        }

        // Clicks closer than 300 ms to the previous one are ignored.
        final Ref.LongRef lastClickTime = new Ref.LongRef();
        // The window starts at bind time, so a click within 300 ms of binding is dropped too.
        // Every click, accepted or not, restarts the window, so rapid repeated taps stay ignored
        // until there is a pause longer than 300 ms.
        lastClickTime.element = System.currentTimeMillis();
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Example: after binding at 0 ms, clicks at 200 and 450 ms are ignored (gaps of
                // 200 and 250). A click at 800 ms passes, because 800 - 450 = 350.
                if (System.currentTimeMillis() - lastClickTime.element > 300L) {
                    // The listener receives the item captured by this bind call, not whatever
                    // getItem returns later.
                    SignatureView.this.getClearSignatureListener().invoke(item);
                }

                lastClickTime.element = System.currentTimeMillis();
            }
        });
    }

    public void clearItem() {
        // Hides the content children but leaves the clear button, its click handler and the
        // background as they were.
        ItemBindable.DefaultImpls.clearItem(this);
        SignatureCurveView curveView = this.signatureView;
        if (curveView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureView");
        }

        ViewExtKt.hide(curveView);
        TextView label = this.signatureLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureLabel");
        }

        ViewExtKt.hide(label);
        ImageView labelImage = this.signatureLabelImage;
        if (labelImage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureLabelImage");
        }

        ViewExtKt.hide(labelImage);
        ImageView imageView = this.signatureIv;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureIv");
        }

        ViewExtKt.hide(imageView);
        SignatureTextView textView = this.signatureTv;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("signatureTv");
        }

        ViewExtKt.hide(textView);
    }

    public SignatureView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // initViews must run first, because bindItem, clearItem and setEnabled read the child
        // fields it fills.
        this.initViews();
        this.clearSignatureListener = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return Unit.INSTANCE;
        };
        this.defaultBackground = SignatureDrawables.BACKGROUND_INACTIVE;
        this.placeholder = LazyKt.lazy(new Function0<CircularProgressDrawable>() {
            @Override
            public final CircularProgressDrawable invoke() {
                CircularProgressDrawable progress = new CircularProgressDrawable(context);
                progress.setStyle(0);
                progress.setStrokeWidth(SignatureView.this.getResources().getDimension(SignatureDimens.SPINNER_STROKE_WIDTH));
                // The center radius is half of 16, which is 8 pixels.
                progress.setCenterRadius(16.0F / (float) 2);
                progress.setColorSchemeColors(ViewExtKt.getColor(SignatureView.this, SignatureColors.PLACEHOLDER));
                // The spinner starts animating when it is created, before any image view displays
                // it.
                progress.start();
                return progress;
            }
        });
        // currentBackground starts at the initial drawable, but it is not applied to the root view
        // until bindItem calls updateBackground.
        this.currentBackground = SignatureDrawables.BACKGROUND_INITIAL;
    }

    public SignatureView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public SignatureView(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    private View rootView;
    private CanvasValue item;
    private Function1<? super CanvasValue, Unit> clearSignatureListener;
    private int defaultBackground;
    /**
     * Holds the CircularProgressDrawable without a type argument, so getPlaceholder casts the
     * value back.
     */
    private final Lazy placeholder;
    private int currentBackground;
    private SignatureCurveView signatureView;
    private SignatureTextView signatureTv;
    private ImageView signatureIv;
    private TextView signatureLabel;
    private ImageView signatureLabelImage;
    private ImageView buttonClear;
}
