/*
 * Embedded Vimeo player made of a WebView with a thumbnail laid over it. load points the web view
 * at the video URL and shows the thumbnail. The first touch on the thumbnail hides it and passes
 * that touch through to the page. onRelease pauses the web view and brings the thumbnail back. The
 * playbackStarted flag, cleared by reset, decides whether a later thumbnail touch only resumes
 * playback.
 */
package com.alratia.htmlfield.html_media.vimeo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alratia.htmlfield.html_media.ThumbnailView;
import com.alratia.htmlfield.html_media.base.MediaCallback;
import com.alratia.htmlfield.html_media.vimeo.data.VimeoFieldData;
import com.alratia.utils_android.ext.ViewExtKt;

import app.field.html.LayoutIds;
import app.field.html.ViewIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VimeoWebPlayer extends FrameLayout implements MediaCallback<VimeoFieldData> {
   private final Lazy vimeoWebView$delegate;
   private final Lazy thumbnailView$delegate;
   private boolean playbackStarted;

   public VimeoWebPlayer(Context ctx, AttributeSet attrs) {
      super(ctx, attrs);
      // These lookups are created before inflation but run only on first access, which happens
      // after the inflate call below.
      this.vimeoWebView$delegate = LazyKt.lazy((Function0)(new Function0<WebView>() {
         @Override
         public WebView invoke() {
            return (WebView)VimeoWebPlayer.this.findViewById(ViewIds.vimeoWebView);
         }
      }));
      this.thumbnailView$delegate = LazyKt.lazy((Function0)(new Function0<ThumbnailView>() {
         @Override
         public ThumbnailView invoke() {
            return (ThumbnailView)VimeoWebPlayer.this.findViewById(ViewIds.thumbnailView);
         }
      }));
      FrameLayout.inflate(this.getContext(), LayoutIds.vimeoPlayerLayout, this);
      // Clips the web view's drawing to its outline.
      this.getVimeoWv().setClipToOutline(true);
      Function2<View, MotionEvent, Boolean> touchHandler = new Function2<View, MotionEvent, Boolean>() {
         @Override
         public Boolean invoke(View view, MotionEvent event) {
            return VimeoWebPlayer.access$onThumbnailTouch(VimeoWebPlayer.this, view, event);
         }
      };
      this.getThumbnail().setOnTouchListener(new ThumbnailTouchListener(touchHandler));
      this.setupWebView();
   }

   public VimeoWebPlayer(Context context, AttributeSet attrs, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs);
   }

   /**
    * Static helpers through which the anonymous classes reach the private web view getter and the
    * touch handler.
    */
   public static final WebView access$getVimeoWv$p(VimeoWebPlayer player) {
      return player.getVimeoWv();
   }

   public static final boolean access$onThumbnailTouch(VimeoWebPlayer player, View view, MotionEvent event) {
      return player.onThumbnailTouch(view, event);
   }

   @SuppressLint("SetJavaScriptEnabled")
   private final void setupWebView() {
      this.getVimeoWv().setWebViewClient((WebViewClient)(new WebViewClient() {
         // Blocks navigation away from the loaded player page.
         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return true;
         }

         // Resumes the web view each time a page finishes loading.
         @Override
         public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            VimeoWebPlayer.access$getVimeoWv$p(VimeoWebPlayer.this).onResume();
         }
      }));
      WebSettings settings = this.getVimeoWv().getSettings();
      // Enables JavaScript for pages loaded here; the matching lint warning is suppressed on the
      // method.
      settings.setJavaScriptEnabled(true);
   }

   // The first touch hides the thumbnail and forwards the touch to the web view; later touches resume playback.
   private final boolean onThumbnailTouch(View view, MotionEvent event) {
      // Stays false on every path, so the touch is never reported as consumed. When the thumbnail
      // is already hidden, nothing else happens.
      boolean handled = false;
      boolean thumbnailVisible = false;
      ThumbnailView thumbnail = this.getThumbnail();
      if (thumbnail.getVisibility() == 0) {
         thumbnailVisible = true;
      } else {
         thumbnailVisible = false;
      }

      if (thumbnailVisible) {
         if (this.playbackStarted) {
            this.resume();
         } else {
            this.playbackStarted = true;
            ThumbnailView currentThumbnail = this.getThumbnail();
            currentThumbnail.setVisibility(8);
            // Dispatches the same event to the web view so that the first touch reaches the page
            // under the thumbnail.
            this.getVimeoWv().dispatchTouchEvent(event);
         }
      }

      return handled;
   }

   private final ThumbnailView getThumbnail() {
      Lazy delegate = this.thumbnailView$delegate;
      return (ThumbnailView)delegate.getValue();
   }

   private final WebView getVimeoWv() {
      Lazy delegate = this.vimeoWebView$delegate;
      return (WebView)delegate.getValue();
   }

   /**
    * Acts only after playback has started: it pauses the web view and shows the thumbnail, so the
    * next thumbnail touch takes the resume path.
    */
   @Override
   public void onRelease() {
      if (this.playbackStarted) {
         this.getVimeoWv().onPause();
         ThumbnailView thumbnail = this.getThumbnail();
         thumbnail.setVisibility(0);
      }

   }

   /**
    * Starts loading the URL, sets the thumbnail image and shows the thumbnail. playbackStarted is
    * left unchanged, so only reset brings back the first-touch path.
    */
   public void load(VimeoFieldData data) {
      this.getVimeoWv().loadUrl(data.getVideoUrl());
      this.getThumbnail().setImageUrl(data.getThumbnailUrl());
      ThumbnailView thumbnail = this.getThumbnail();
      thumbnail.setVisibility(0);
   }

   /**
    * Clearing the flag makes the next thumbnail touch hide the thumbnail and forward the event
    * again. The web view itself is reset through the shared extension.
    */
   public void reset() {
      this.playbackStarted = false;
      WebView vimeoWv = this.getVimeoWv();
      ViewExtKt.reset(vimeoWv);
   }

   /**
    * Resumes the web view and hides the thumbnail; thumbnail touches reach this once playback has
    * started.
    */
   public void resume() {
      this.getVimeoWv().onResume();
      ThumbnailView thumbnail = this.getThumbnail();
      thumbnail.setVisibility(8);
   }

   /**
    * Passes mask 2, so the delegating constructor uses null attributes.
    */
   public VimeoWebPlayer(Context ctx) {
      this(ctx, (AttributeSet)null, 2, (DefaultConstructorMarker)null);
   }
}
