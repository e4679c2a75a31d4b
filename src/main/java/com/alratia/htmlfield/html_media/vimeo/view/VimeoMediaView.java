/*
 * Form view for a Vimeo field that inflates its layout and finds its title, player and placeholder
 * children lazily. On bind it shows the subtitle, then either loads the video into the embedded
 * VimeoWebPlayer or shows a no-media placeholder. The same player serves as the MediaCallback the
 * base class asks for. resetError clears the player before the base reset runs.
 */
package com.alratia.htmlfield.html_media.vimeo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alratia.htmlfield.html_media.MediaNotUploadedView;
import com.alratia.htmlfield.html_media.base.MediaCallback;
import com.alratia.htmlfield.html_media.base.MediaFieldView;
import com.alratia.htmlfield.html_media.vimeo.data.VimeoFieldData;

import app.field.html.LayoutIds;

import app.html.adapter.HtmlViewParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class VimeoMediaView extends MediaFieldView<VimeoFieldData> {
   /**
    * Each child lookup is deferred to its first access by a finder object, so findViewById only
    * runs once inflation has added the children.
    */
   private final Lazy noMediaPlaceholder$delegate;
   private final Lazy vimeoTitleView$delegate;
   private final Lazy vimeoPlayer$delegate;

   public VimeoMediaView(Context ctx, AttributeSet attrs) {
      super(ctx, attrs);
      // Inflates into this view itself, so the children the finders search for exist before the
      // constructor returns.
      View view = FrameLayout.inflate(this.getContext(), LayoutIds.vimeoFormLayout, this);
      this.setView(view);
      this.vimeoTitleView$delegate = LazyKt.lazy(new VimeoTitleFinder(this));
      this.vimeoPlayer$delegate = LazyKt.lazy(new VimeoPlayerFinder(this));
      this.noMediaPlaceholder$delegate = LazyKt.lazy(new NoMediaPlaceholderFinder(this));
   }

   public VimeoMediaView(Context ctx) {
      this(ctx, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
   }

   public VimeoMediaView(HtmlViewParams params) {
      super(params);
      View view = FrameLayout.inflate(this.getContext(), LayoutIds.vimeoFormLayout, this);
      this.setView(view);
      this.vimeoTitleView$delegate = LazyKt.lazy(new VimeoTitleFinder(this));
      this.vimeoPlayer$delegate = LazyKt.lazy(new VimeoPlayerFinder(this));
      this.noMediaPlaceholder$delegate = LazyKt.lazy(new NoMediaPlaceholderFinder(this));
   }

   /**
    * Bit value 2 in defaultsMask means attrs was left out, so null is used in its place; the
    * one-argument constructor calls this with mask 2.
    */
   public VimeoMediaView(Context context, AttributeSet attrs, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs);
   }

   private final MediaNotUploadedView getNoMediaPlaceholder() {
      Lazy delegate = this.noMediaPlaceholder$delegate;
      return (MediaNotUploadedView)delegate.getValue();
   }

   private final TextView getVimeoTitleTv() {
      Lazy delegate = this.vimeoTitleView$delegate;
      return (TextView)delegate.getValue();
   }

   private final VimeoWebPlayer getVimeoPlayer() {
      Lazy delegate = this.vimeoPlayer$delegate;
      return (VimeoWebPlayer)delegate.getValue();
   }

   /**
    * Visibility 0 is VISIBLE and 8 is GONE, so exactly one of the player and the placeholder is
    * laid out at a time.
    */
   private final void showPlayer(boolean show) {
      VimeoWebPlayer vimeoPlayer = this.getVimeoPlayer();
      vimeoPlayer.setVisibility(show ? 0 : 8);
      MediaNotUploadedView noMediaPlaceholder = this.getNoMediaPlaceholder();
      noMediaPlaceholder.setVisibility(show ? 8 : 0);
   }

   /**
    * Shows the player only when an item is bound and its video URL is non-null and non-empty. For
    * example, a URL of "" or a null item both fall through to the placeholder. The video is loaded
    * before the player is made visible.
    */
   private final void refreshPlayback() {
      VimeoFieldData item = (VimeoFieldData)this.getItem();
      boolean hasVideo = false;
      if (item != null) {
         CharSequence videoUrl = (CharSequence)item.getVideoUrl();
         if (videoUrl != null && videoUrl.length() > 0) {
            hasVideo = true;
         } else {
            hasVideo = false;
         }

         if (hasVideo) {
            item = (VimeoFieldData)this.getItem();
            if (item != null) {
               this.getVimeoPlayer().load(item);
            }

            this.showPlayer(true);
            return;
         }
      }

      this.showPlayer(false);
   }

   /**
    * Clears the player's started flag and its web view before the base error reset.
    */
   @Override
   public void resetError() {
      this.getVimeoPlayer().reset();
      super.resetError();
   }

   @Override
   public MediaCallback<VimeoFieldData> getMediaPlayer() {
      VimeoWebPlayer vimeoPlayer = this.getVimeoPlayer();
      return vimeoPlayer;
   }

   /**
    * refreshPlayback reads the item through getItem rather than from the argument, so it has to
    * run after super.bind.
    */
   @Override
   public void bind(VimeoFieldData item) {
      super.bind(item);
      TextView vimeoTitleTv = this.getVimeoTitleTv();
      vimeoTitleTv.setText((CharSequence)item.getSubtitle());
      vimeoTitleTv = this.getVimeoTitleTv();
      // A blank subtitle, empty or whitespace only, hides the title view with GONE; any other
      // subtitle shows it.
      vimeoTitleTv.setVisibility(!StringsKt.isBlank((CharSequence)item.getSubtitle()) ? 0 : 8);
      this.refreshPlayback();
   }
}
