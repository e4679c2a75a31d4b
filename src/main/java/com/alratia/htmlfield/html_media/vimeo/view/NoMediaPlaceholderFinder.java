/*
 * Kotlin function object that VimeoMediaView hands to a lazy delegate. On first use it finds the
 * no-media placeholder inside that view, which is after the constructor has inflated the layout.
 */
package com.alratia.htmlfield.html_media.vimeo.view;

import com.alratia.htmlfield.html_media.MediaNotUploadedView;

import app.field.html.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoMediaPlaceholderFinder extends Lambda<MediaNotUploadedView> implements Function0<MediaNotUploadedView> {
   final VimeoMediaView mediaView;

   @Override
   public final MediaNotUploadedView invoke() {
      return (MediaNotUploadedView)this.mediaView.findViewById(ViewIds.noMediaPlaceholder);
   }

   NoMediaPlaceholderFinder(VimeoMediaView mediaView) {
      super(0);
      this.mediaView = mediaView;
   }
}
