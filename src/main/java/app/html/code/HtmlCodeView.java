/*
 * Renders an HtmlCodeUiItem: a WebView shows the item's HTML, and a MediaNotUploadedView
 * placeholder takes its place when the snippet is blank. Every constructor path ends in initViews,
 * which inflates the layout into this view and looks up both children. bind depends on both having
 * been found.
 */
package app.html.code;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.alratia.htmlfield.html_media.MediaNotUploadedView;

import app.html.R;
import app.html.adapter.HtmlViewParams;
import html.view.BaseHtmlFieldView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class HtmlCodeView extends BaseHtmlFieldView<HtmlCodeUiItem> {

    /**
     * Set once by initViews; if it is still null, bind throws an uninitialized-property exception
     * that names the field.
     */
    private WebView webView;

    private MediaNotUploadedView placeholder;

    public HtmlCodeView(Context context) {
        // Mask 2 selects null for attrs, so this matches calling the two-argument constructor with
        // null.
        this(context, null, 2, null);
    }

    public HtmlCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public HtmlCodeView(Context context, AttributeSet attrs, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 2 passes null whatever attrs holds, while mask 0 passes attrs through.
        this(context, (defaultsMask & 2) != 0 ? null : attrs);
    }

    public HtmlCodeView(HtmlViewParams params) {
        super(params);
        Intrinsics.checkNotNullParameter(params, "params");
        initViews();
    }

    private void initViews() {
        // Inflating with this as the parent attaches the layout to this view; setView stores the
        // view that inflate returns.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.html_code_layout, this);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont\u2026t.html_code_layout, this)");
        setView(view);

        View findViewById = getView().findViewById(R.id.webView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.webView)");
        webView = (WebView) findViewById;

        View findViewById2 = getView().findViewById(R.id.no_media_placeholder);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.no_media_placeholder)");
        this.placeholder = (MediaNotUploadedView) findViewById2;
    }

    @Override
    public void bind(HtmlCodeUiItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        // Whitespace-only snippets count as absent; for example "  \n" shows the placeholder.
        boolean isContentPresent = !StringsKt.isBlank(item.getHtmlCode());
        WebView webView2 = this.webView;
        if (webView2 != null) {
            // 0 is VISIBLE and 8 is GONE, so only one of the web view and the placeholder takes up
            // space.
            webView2.setVisibility(isContentPresent ? 0 : 8);
            MediaNotUploadedView placeHolderView = this.placeholder;
            if (placeHolderView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("placeholder");
            }
            placeHolderView.setVisibility(!isContentPresent ? 0 : 8);
            if (isContentPresent) {
                // Keeps inline images within the width of the web view.
                final String STYLE_TO_HANDLE_IMAGES = "<style>img{display: inline;height: auto;max-width: 100%;}</style>";
                // Drops the '#' in front of hex colour codes.
                final String value = new Regex("#([a-fA-F0-9]{6}|[a-fA-F0-9]{3})").replace(item.getHtmlCode(), StripHashes.instance);
                // The style block goes ahead of the snippet, so its image rule applies to every
                // img in it. Example: <p style="color:#ff0000">x</p> loads as the style block
                // followed by <p style="color:ff0000">x</p>.
                final StringBuilder stringBuilder = new StringBuilder()
                        .append(STYLE_TO_HANDLE_IMAGES)
                        .append(value);
                WebView webView3 = this.webView;
                if (webView3 != null) {
                    // Loads the page as a data string of type text/html in UTF-8, replacing any
                    // page left from an earlier bind.
                    webView3.loadData(stringBuilder.toString(), "text/html", "UTF-8");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
            }
            // A blank snippet returns here without loading anything, so the hidden web view keeps
            // its previous page.
            return;
        }
        // Reached only when webView is null; the helper throws, so throw null never runs.
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }
}
