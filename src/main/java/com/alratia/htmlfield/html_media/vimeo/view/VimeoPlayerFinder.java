/*
 * Kotlin function object that VimeoMediaView hands to a lazy delegate. On first use it finds the
 * embedded VimeoWebPlayer child by its view id.
 */
package com.alratia.htmlfield.html_media.vimeo.view;

import app.field.html.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VimeoPlayerFinder extends Lambda<VimeoWebPlayer> implements Function0<VimeoWebPlayer> {
   final VimeoMediaView mediaView;

   @Override
   public final VimeoWebPlayer invoke() {
      return (VimeoWebPlayer)this.mediaView.findViewById(ViewIds.vimeoPlayer);
   }

   VimeoPlayerFinder(VimeoMediaView mediaView) {
      super(0);
      this.mediaView = mediaView;
   }
}
