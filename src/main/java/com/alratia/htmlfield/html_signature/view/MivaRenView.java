/*
 * Field view for a MivaRenField. It inflates a layout holding a title, a signature preview, a
 * stamp view and an error text, and builds an ErrorDelegate from the preview and the error text.
 * Both constructors create the lazy scroll view lookup and the no-op select listener before
 * inflating. bind pushes the field's signature data, availability and stamp into the child views,
 * and makes a preview click call the select listener only while the signature data can be edited.
 * Clearing from the preview empties the field's value, rebinds the view and posts the field
 * through HtmlFieldEvents.
 */
package com.alratia.htmlfield.html_signature.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alratia.signature_view.SignatureView;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;

import app.common.html.LayoutIds;
import app.common.html.ViewIds;
import app.html.adapter.HtmlFieldEvents;
import app.html.adapter.HtmlViewParams;
import app.form.ErrorDelegate;
import mivaren.MivaRenField;
import mivaren.MivaRenStamp;
import html.view.BaseHtmlFieldView;
import app.shape.CanvasValue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MivaRenView extends BaseHtmlFieldView<MivaRenField> {

    private SignatureView signatureView;
    private TextView errorTv;
    /**
     * Looked up on the first getScrollableView call and cached afterwards, so creating the lookup
     * before the layout is inflated does not matter.
     */
    private final Lazy<ScrollView> scrollView;
    /**
     * Replaced through the setter; until then preview clicks run NoOpAction and do nothing.
     */
    private Function0<Unit> selectSignatureClickListener;
    private HtmlStampView stampView;

    public MivaRenView(Context context) {
        this(context, null);
    }

    // Gives ScrollViewLookup access to the inflated view.
    public static final View getViewOf(MivaRenView mivaRenView) {
        return mivaRenView.getView();
    }

    public MivaRenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollView = LazyKt.lazy(new ScrollViewLookup(this));
        this.selectSignatureClickListener = NoOpAction.INSTANCE;
        initViews();
    }

    public MivaRenView(HtmlViewParams htmlViewParams) {
        super(htmlViewParams);
        this.scrollView = LazyKt.lazy(new ScrollViewLookup(this));
        this.selectSignatureClickListener = NoOpAction.INSTANCE;
        initViews();
    }

    /**
     * The click handler is set again on every bind and reads the signature data and the listener
     * only when clicked, so a listener set after bind is still the one called.
     */
    @Override
    public void bind(MivaRenField mivaRenField) {
        super.bind(mivaRenField);
        signatureView.bindItem(mivaRenField.getSignatureData());
        signatureView.setEnabled(mivaRenField.isAvailable());
        bindStamp(mivaRenField);
        ViewExtKt.setOnClick(signatureView, it -> {
            if (mivaRenField.getSignatureData().getCanBeEdited()) {
                getSelectSignatureClickListener().invoke();
            }
            return Unit.INSTANCE;
        });
        ViewExtKt.hide(errorTv);
    }

    @Override
    public void resetError() {
        super.resetError();
        getErrorDelegate().clearError();
        // Besides the error, this also empties the stamp texts and the signature preview.
        stampView.clear();
        signatureView.clearItem();
    }

    @Override
    public void setError(String errorMessage) {
        super.setError(errorMessage);
        getErrorDelegate().setError(errorMessage);
    }

    @Override
    public ScrollView getScrollableView() {
        return this.scrollView.getValue();
    }

    /**
     * The preview and the error text must be looked up before the ErrorDelegate is built from
     * them.
     */
    private final void initViews() {
        setView(KeyboardUtils.inflate(this, LayoutIds.view_html_signature, true));
        View view = getView();
        setTitleTv((TextView) view.findViewById(ViewIds.tv_title));
        View signatureSmallView = view.findViewById(ViewIds.signature_small_view);
        this.signatureView = (SignatureView) signatureSmallView;
        View stampContainer = view.findViewById(ViewIds.stamp_view);
        this.stampView = (HtmlStampView) stampContainer;
        View errorView = view.findViewById(ViewIds.tv_error);
        this.errorTv = (TextView) errorView;
        // second constructor argument is left to its default
        setErrorDelegate(new ErrorDelegate(signatureView, null, errorTv, 2, null));
        signatureView.setClearSignatureListener(it -> {
            resetSignature();
            return Unit.INSTANCE;
        });
    }

    public final Function0<Unit> getSelectSignatureClickListener() {
        return this.selectSignatureClickListener;
    }

    public final void setSelectSignatureClickListener(Function0<Unit> function0) {
        this.selectSignatureClickListener = function0;
    }

    /**
     * Does nothing when no field is bound. Otherwise the empty value is stored before bind so the
     * views show the cleared state, and only then is the field posted as an event.
     */
    private final void resetSignature() {
        MivaRenField item = getItem();
        if (item != null) {
            // first constructor argument is left to its default
            item.setValue(new CanvasValue.EmptyValue(null, true, 1, null));
            bind(item);
            HtmlFieldEvents.INSTANCE.post(item);
        }
    }

    private final void bindStamp(MivaRenField mivaRenField) {
        MivaRenStamp signatureStamp = mivaRenField.getSignatureStamp();
        stampView.bind(signatureStamp);
        ViewExtKt.show(stampView);
        // The stamp is bound even when incomplete, but the visibility passed here is false
        // whenever hasMissingFields is true.
        ViewExtKt.setVisible(stampView, !mivaRenField.getSignatureStamp().hasMissingFields());
    }
}
