/*
 * Builds a heading item from the heading element, the form style and a field, attaching a logo
 * whenever a URL is found. Alignment always comes from the style's logo, while the URL is taken
 * from the heading's logo first and the style's logo second. fieldCount only decides whether the
 * heading reports that it has fields.
 */
package app.document.render;

import com.alratia.api_document_manager.entities.HtmlFormHeading;
import com.alratia.api_document_manager.entities.HtmlFormStyle;
import com.alratia.api_document_manager.entities.Logo;

import app.html.adapter.HtmlField;
import app.html.model.Alignment;
import app.html.model.HtmlHeadingUiItem;
import app.html.model.ImageInfo;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class HeadingUiMapper {
    /**
     * Builds the form heading item. An existing HtmlHeadingUiItem is updated in place and returned.
     * Any other field yields a new heading keyed by that field's key, or by "" when the field is
     * null.
     */
    public static final HtmlHeadingUiItem toHeadingUi(HtmlFormHeading htmlFormHeading, HtmlField htmlField, int fieldCount, HtmlFormStyle htmlFormStyle) {
        Pair<String, String> texts;
        String url;
        Alignment.Companion companion = Alignment.Companion;
        ImageInfo imageInfo = null;
        Logo styleLogo;
        String alignmentName;
        if (htmlFormStyle != null && (styleLogo = htmlFormStyle.getLogo()) != null) {
            alignmentName = styleLogo.getAlignment();
        } else {
            alignmentName = null;
        }
        // A missing style logo or alignment is looked up as "", so alignment is resolved even when
        // the URL comes from the heading.
        Alignment alignment = companion.fromName(alignmentName == null ? "" : alignmentName);
        Logo logo;
        // The heading's own logo wins over the style's logo
        if (htmlFormHeading == null || (logo = htmlFormHeading.getLogo()) == null || (url = logo.getImageUrl()) == null) {
            if (htmlFormStyle != null) {
                logo = htmlFormStyle.getLogo();
                if (logo != null) {
                    url = logo.getImageUrl();
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
        }
        // Without a URL from either source the logo stays null, and an existing item's logo is
        // then cleared to null as well.
        if (url != null) {
            imageInfo = new ImageInfo(url, alignment);
        }
        if (htmlField instanceof HtmlHeadingUiItem) {
            HtmlHeadingUiItem headingUiItem = (HtmlHeadingUiItem) htmlField;
            // Example: fieldCount 0 sets hasFields false, and any positive count sets it true.
            headingUiItem.setHasFields(fieldCount > 0);
            headingUiItem.setLogo(imageInfo);
            return headingUiItem;
        }
        if ((htmlField instanceof HtmlHeadingUiItem) && htmlField.isEnabledAll()) {
            texts = TuplesKt.to(htmlField.getSubtitle(), ((HtmlHeadingUiItem) htmlField).getDescription());
        } else {
            texts = TuplesKt.to("", "");
        }
        String subtitle = texts.component1();
        String description = texts.component2();
        String key = htmlField != null ? htmlField.getKey() : null;
        if (key == null) {
            key = "";
        }
        // The third argument is always "" and the three flags after it are fixed true.
        return new HtmlHeadingUiItem(key, subtitle, "", true, true, true, description, imageInfo, fieldCount > 0);
    }
}
