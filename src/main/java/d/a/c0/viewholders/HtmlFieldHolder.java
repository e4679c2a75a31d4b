/*
 * Holds an ImageFieldView for image field data. Binding and unbinding come entirely from the base
 * holder, and no click listener is installed.
 */
package d.a.c0.viewholders;

import com.alratia.htmlfield.html_media.image.data.ImageFieldData;
import com.alratia.htmlfield.html_media.image.view.ImageFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlFieldHolder extends BaseItemViewHolder<ImageFieldData> {
    public HtmlFieldHolder(ImageFieldView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
    }
}
