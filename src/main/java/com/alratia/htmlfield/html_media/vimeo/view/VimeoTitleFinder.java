/*
 * Kotlin function object that VimeoMediaView hands to a lazy delegate. On first use it finds the
 * TextView that shows the field's subtitle.
 */
package com.alratia.htmlfield.html_media.vimeo.view;

import android.widget.TextView;

import app.field.html.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VimeoTitleFinder extends Lambda<TextView> implements Function0<TextView> {
   final VimeoMediaView mediaView;

   @Override
   public final TextView invoke() {
      return (TextView)this.mediaView.findViewById(ViewIds.vimeoTitleView);
   }

   VimeoTitleFinder(VimeoMediaView mediaView) {
      super(0);
      this.mediaView = mediaView;
   }
}
