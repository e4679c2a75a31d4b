/*
 * Shows one verification stamp as three text lines: the verifier name formatted into the
 * verified_by string, the stamp's date text and its signature id. The layout is inflated into this
 * FrameLayout once at construction. bind fills the texts from a MivaRenStamp, clear empties them
 * and re-enables the view, and a disabled view is dimmed.
 */
package com.alratia.htmlfield.html_signature.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alratia.utils_android.ext.KeyboardUtils;

import app.common.html.LayoutIds;
import app.common.html.StringIds;
import app.common.html.ViewIds;
import mivaren.MivaRenStamp;
import app.pagination.ItemBindable;

public final class HtmlStampView extends FrameLayout implements ItemBindable<MivaRenStamp> {

    private TextView verifierNameTv;
    private TextView verificationDateTv;
    private TextView verificationIdTv;
    private MivaRenStamp stampItem;

    public HtmlStampView(Context context) {
        this(context, null);
    }

    public HtmlStampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // The third argument attaches the inflated layout to this view; the three casts throw if
        // those ids are not TextViews.
        View view = KeyboardUtils.inflate(this, LayoutIds.view_html_stamp, true);
        View nameView = view.findViewById(ViewIds.tv_verifier_name);
        verifierNameTv = (TextView) nameView;
        View timeView = view.findViewById(ViewIds.tv_stamp_time);
        verificationDateTv = (TextView) timeView;
        View idView = view.findViewById(ViewIds.tv_stamp_id);
        verificationIdTv = (TextView) idView;
    }

    /**
     * Also forces the enabled state back on, so a stamp dimmed earlier returns to full opacity.
     */
    public void clear() {
        ItemBindable.DefaultImpls.clearItem(this);
        setEnabled(true);
        verifierNameTv.setText("");
        verificationDateTv.setText("");
        verificationIdTv.setText("");
    }

    /**
     * Dims by alpha only: 1.0 when enabled, 0.6 when disabled.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        float alpha = 1.0f;
        if (!enabled) {
            alpha = 0.6f;
        }
        setAlpha(alpha);
    }

    public MivaRenStamp getItem() {
        return stampItem;
    }

    @Override
    public void setItem(MivaRenStamp item) {
        this.stampItem = item;
    }

    /**
     * The item must be non-null, since its getters are read directly.
     */
    public void bind(MivaRenStamp item) {
        ItemBindable.DefaultImpls.setItemDefault(this, item);
        verifierNameTv.setText(getResources().getString(StringIds.verified_by, item.getVerifierName()));
        verificationDateTv.setText(item.getDateText());
        verificationIdTv.setText(item.getSignatureId());
    }
}
