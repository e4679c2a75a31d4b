/*
 * Media holder for Vimeo data in a VimeoMediaView; because the base handler acts only on YouTube
 * data, fullscreen requests here send no action.
 */
package d.a.c0.viewholders;

import com.alratia.htmlfield.html_media.vimeo.data.VimeoFieldData;
import com.alratia.htmlfield.html_media.vimeo.view.VimeoMediaView;

import kotlin.jvm.internal.Intrinsics;

public final class VimeoMediaHolder extends MediaPlayerHolder<VimeoFieldData, VimeoMediaView> {
    public VimeoMediaHolder(VimeoMediaView containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
    }
}
