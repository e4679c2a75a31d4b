/*
 * Turns an HtmlMediaElement into field data for an image, Vimeo or YouTube widget, picking the
 * kind from the widget name in the element's config. toUiItem dispatches to one of three private
 * builders. Each builder replaces null text with "" and null flags with false, and passes the
 * template-mode flag through unchanged. The Vimeo and YouTube builders also process the video URL,
 * and any other or missing widget name ends in MediaWidgetException.
 */
package app.document.render;

import com.alratia.api_document_manager.entities.vimeo.Config;
import com.alratia.api_document_manager.entities.vimeo.HtmlMediaElement;
import com.alratia.htmlfield.html_media.image.data.ImageFieldData;
import com.alratia.htmlfield.html_media.vimeo.data.VimeoFieldData;
import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData;

import app.html.adapter.HtmlField;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Optional;

/**
 * Maps media elements (image, vimeo, youtube) to UI models.
 */
public final class HtmlMediaMapper {
    private static final Companion companion = new Companion(null);

    /**
     * Uses the element's image URL as the media source and reads no video fields.
     */
    private ImageFieldData imageToItem(final HtmlMediaElement htmlMediaElement,
                                       final boolean isTemplateMode) {
        return new ImageFieldData(Optional.ofNullable(htmlMediaElement.getId()).orElse(""),
                Optional.ofNullable(htmlMediaElement.getTitle()).orElse(""),
                Optional.ofNullable(htmlMediaElement.getName()).orElse(""),
                Optional.ofNullable(htmlMediaElement.isEnabled()).orElse(false),
                Optional.ofNullable(htmlMediaElement.isVisible()).orElse(false),
                Optional.ofNullable(htmlMediaElement.getImageUrl()).orElse(""),
                isTemplateMode);
    }

    private VimeoFieldData vimeoToItem(final HtmlMediaElement htmlMediaElement,
                                       final boolean isTemplateMode) {
        // The stored URL is not passed on as it is: it goes through the embed URL builder, with ""
        // substituted when the element has no video URL.
        String videoUrl = VimeoUrlBuilder.INSTANCE.buildVimeoEmbedUrl(
                Optional.ofNullable(htmlMediaElement.getVideoUrl()).orElse(""));
        return new VimeoFieldData(Optional.ofNullable(htmlMediaElement.getId()).orElse(""),
                Optional.ofNullable(htmlMediaElement.getTitle()).orElse(""),
                Optional.ofNullable(htmlMediaElement.getName()).orElse(""),
                Optional.ofNullable(htmlMediaElement.isEnabled()).orElse(false),
                Optional.ofNullable(htmlMediaElement.isVisible()).orElse(false),
                videoUrl,
                Optional.ofNullable(htmlMediaElement.getThumbnailUrl()).orElse(""),
                isTemplateMode);
    }

    private YoutubeFieldData youtubeToItem(final HtmlMediaElement htmlMediaElement,
                                           final boolean isTemplateMode) {
        // The raw URL is kept and also fed to the id parser, so the field gets both the link and
        // the id taken from it; a null URL becomes "" before either use.
        final String videoUrl = Optional.ofNullable(htmlMediaElement.getVideoUrl()).orElse("");
        return new YoutubeFieldData(Optional.ofNullable(htmlMediaElement.getId()).orElse(""),
                Optional.ofNullable(htmlMediaElement.getTitle()).orElse(""),
                Optional.ofNullable(htmlMediaElement.getName()).orElse(""),
                Optional.ofNullable(htmlMediaElement.isEnabled()).orElse(false),
                Optional.ofNullable(htmlMediaElement.isVisible()).orElse(false),
                videoUrl,
                YoutubeIdParser.INSTANCE.extractYoutubeId(videoUrl),
                Optional.ofNullable(htmlMediaElement.getThumbnailUrl()).orElse(""),
                isTemplateMode);
    }

    /**
     * Returns the field for the widget named in the config. Throws when the config is null, when
     * its widget name is null, or when the name is not youtube, image or vimeo.
     */
    public HtmlField toUiItem(final HtmlMediaElement element, final boolean isTemplateMode)
            throws MediaWidgetException {
        String widgetName = null;
        Config config = element.getConfig();
        if (config != null) {
            widgetName = config.getWidgetName();
        }
        if (widgetName != null) {
            // Dispatches on the hash code first and then checks equals inside each case, so a
            // different name whose hash matches falls through to the break and on to the
            // exception.
            switch (widgetName.hashCode()) {
                case -991745245:
                    if (widgetName.equals("youtube")) {
                        return this.youtubeToItem(element, isTemplateMode);
                    }
                    break;
                case 100313435:
                    if (widgetName.equals("image")) {
                        return this.imageToItem(element, isTemplateMode);
                    }
                    break;
                case 112211524:
                    if (widgetName.equals("vimeo")) {
                        return this.vimeoToItem(element, isTemplateMode);
                    }
                    break;
            }
        }

        // Every unsupported case ends here; when there is no config or no widget name, the message
        // carries the text null in place of the name.
        throw new MediaWidgetException(widgetName);
    }

    private static final class Companion {


        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
