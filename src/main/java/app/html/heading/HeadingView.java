/*
 * Renders an HtmlHeadingUiItem as a title, a description and an optional logo. initViews inflates
 * the heading layout into this view and stores the three child views. bind then sets the whole
 * view's visibility and fills each text view, hiding it when its text is blank. Last, it positions
 * the logo and shows or hides it. bind relies on initViews having run in the constructor, since
 * the description and logo fields are set nowhere else.
 */
package app.html.heading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import app.html.R;
import app.html.adapter.HtmlViewParams;
import app.html.model.HtmlHeadingUiItem;
import app.html.model.ImageInfo;
import html.view.BaseHtmlFieldView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class HeadingView extends BaseHtmlFieldView<HtmlHeadingUiItem> {

    private TextView descriptionTv;
    private ImageView logoIv;

    public HeadingView(Context context) {
        // Mask 2 makes attrs null, which matches the two-argument constructor called with null.
        this(context, null, 2, null);
    }

    public HeadingView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.initViews();
    }

    public HeadingView(Context context, AttributeSet attrs, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs);
    }

    public HeadingView(HtmlViewParams params) {
        super(params);
        Intrinsics.checkNotNullParameter(params, "params");
        this.initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.form_heading_layout, this);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont\u2026orm_heading_layout, this)");
        this.setView(view);
        // The title view goes to the base class through setTitleTv, while this class keeps the
        // description and logo views in its own fields.
        this.setTitleTv((TextView) this.findViewById(R.id.tv_title));
        View descriptionView = this.findViewById(R.id.tv_description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "findViewById(R.id.tv_description)");
        this.descriptionTv = (TextView) descriptionView;
        View logoView = this.findViewById(R.id.iv_html_start_screen_logo);
        Intrinsics.checkNotNullExpressionValue(logoView, "findViewById(R.id.iv_html_start_screen_logo)");
        this.logoIv = (ImageView) logoView;
    }

    /**
     * A logo is loaded only when the item has one; otherwise the image keeps whatever it last
     * showed and is hidden by the final setVisible.
     */
    private void setupHeadingLogo(HtmlHeadingUiItem data) {
        ImageView logo = this.logoIv;
        if (logo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logoIv");
        }
        ImageInfo logoInfo;
        if (data.hasLogo()) {
            logoInfo = data.getLogo();
            // hasLogo has just confirmed logo is non-null, so this check passes unless setLogo
            // runs between the two calls.
            Intrinsics.checkNotNull(logoInfo);
            ImageViewKt.loadImageByUrl$default(logo, logoInfo.getUrl(), false, false, (android.graphics.drawable.Drawable) null, 14, (Object) null);
            ViewGroup.LayoutParams layoutParams = logo.getLayoutParams();
            ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams
                    ? (ConstraintLayout.LayoutParams) layoutParams : null;
            // The bias is set only when the layout params are ConstraintLayout's; under any other
            // params the logo stays where the layout put it. Example: CENTER gives a bias of 0.5,
            // midway between the logo's constraints.
            if (constraintParams != null) {
                // Position the logo horizontally according to its alignment.
                constraintParams.horizontalBias = logoInfo.getAlignment().getFraction();
                // Setting the params again makes the view pick up the changed bias.
                logo.setLayoutParams(constraintParams);
            }
        }

        // Runs whether or not a logo exists, so rebinding an item without a logo hides the image
        // left by an earlier item.
        ViewExtKt.setVisible(logo, data.hasLogo());
    }

    @Override
    public void bind(HtmlHeadingUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        // The whole heading is GONE (8) when isEnabledAll is false, though the children below are
        // still filled.
        this.setVisibility(item.isEnabledAll() ? 0 : 8);
        TextView titleTv = this.getTitleTv();
        // getTitleTv can be null here; the title is then skipped rather than throwing.
        if (titleTv != null) {
            titleTv.setText((CharSequence) item.getTitle());
            ViewExtKt.setVisible(titleTv, !StringsKt.isBlank(item.getTitle()));
        }
        TextView descriptionTv = this.descriptionTv;
        if (descriptionTv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTv");
        }
        descriptionTv.setText((CharSequence) item.getDescription());
        // A blank description hides its view, so a heading with only a title shows just the title
        // line.
        ViewExtKt.setVisible(descriptionTv, !StringsKt.isBlank(item.getDescription()));
        this.setupHeadingLogo(item);
    }
}
