/*
 * Base holder for media fields. Binding attaches the item to the view, hands the item the view's
 * media player, and routes the view's fullscreen requests to the click listener. Only YouTube
 * field data turns a fullscreen request into an action; requests for any other data are dropped.
 */
package d.a.c0.viewholders;

import app.html.adapter.FieldAction;
import com.alratia.htmlfield.html_media.base.MediaFieldData;
import com.alratia.htmlfield.html_media.base.MediaFieldView;
import com.alratia.htmlfield.html_media.youtube.data.YoutubeFieldData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class MediaPlayerHolder<Data extends MediaFieldData, View extends MediaFieldView<Data>> extends BaseItemViewHolder<Data> {

    private final View mediaView;

    public MediaPlayerHolder(View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        mediaView = containerView;
    }

    public void bind(final Data item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bindItem(item);
        // Runs after bindItem, so the item is already attached to this view when it receives the
        // player the view returns at bind time.
        item.setMediaPlayer(mediaView.getMediaPlayer());
        // Acts on the field data the view passes in, not on the item captured at bind time, and
        // reads the holder's click listener when the request arrives.
        final class FullscreenClickListener extends Lambda<Unit> implements Function1<Data, Unit> {
            FullscreenClickListener() {
                super(1);
            }

            public final void handle(Data fieldData) {
                Intrinsics.checkNotNullParameter(fieldData, "fieldData");
                // For example, Vimeo data fails the instanceof check, gives null and sends
                // nothing.
                YoutubeFieldData youtubeFieldData = fieldData instanceof YoutubeFieldData
                        ? (YoutubeFieldData) fieldData : null;
                if (youtubeFieldData != null) {
                    getClickListener().invoke(new FieldAction.OpenFullscreenYoutube(youtubeFieldData));
                }
            }

            @Override
            public Unit invoke(Data fieldData) {
                handle(fieldData);
                return Unit.INSTANCE;
            }
        }
        // Replaces the fullscreen listener from any earlier bind.
        mediaView.setOnFullscreenClick(new FullscreenClickListener());
    }
}
