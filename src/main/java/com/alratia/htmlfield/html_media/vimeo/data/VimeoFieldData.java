/*
 * Holds one Vimeo field's values: the key, two labels, the read-only flag, and the video and
 * thumbnail URLs that VimeoMediaView and VimeoWebPlayer read when binding and loading. Everything
 * is set at construction except the selected flag. Equality and hashing come from the
 * MediaFieldData base.
 */
package com.alratia.htmlfield.html_media.vimeo.data;

import com.alratia.htmlfield.html_media.base.MediaFieldData;

import kotlin.Pair;

public final class VimeoFieldData extends MediaFieldData {
   private final String id;
   private final String title;
   private final String name;
   private final boolean initialAvailability;
   private final boolean initialVisibility;
   private final String videoUrl;
   private final String thumbnailUrl;
   private final boolean readOnly;
   private final String caption;
   /**
    * Starts true and is the only field setSelected changes; isSelected reads it back.
    */
   private boolean visible;
   private final int maxLength;
   private boolean focused;
   private boolean highlighted;

   /**
    * Passes the two initial flags to the base with visibility first. Caption is always the empty
    * string and the type id is always 15, whatever the caller passes.
    */
   public VimeoFieldData(String id, String title, String name, boolean initialAvailability, boolean initialVisibility, String videoUrl, String thumbnailUrl, boolean readOnly) {
      super(initialVisibility, initialAvailability);
      this.id = id;
      this.title = title;
      this.name = name;
      this.initialAvailability = initialAvailability;
      this.initialVisibility = initialVisibility;
      this.videoUrl = videoUrl;
      this.thumbnailUrl = thumbnailUrl;
      this.readOnly = readOnly;
      this.caption = "";
      this.visible = true;
      this.maxLength = 15;
   }

   public final String getVideoUrl() {
      return this.videoUrl;
   }

   /**
    * Returns the name argument, while getSubtitle returns the title argument; VimeoMediaView shows
    * the subtitle as its heading text.
    */
   @Override
   public String getTitle() {
      return this.name;
   }

   public final String getThumbnailUrl() {
      return this.thumbnailUrl;
   }

   @Override
   public boolean isReadOnly() {
      return this.readOnly;
   }

   @Override
   public String getKey() {
      return this.id;
   }

   @Override
   public boolean isEnabledValue() {
      return true;
   }

   @Override
   public Pair<String, Object> getItems() {
      return null;
   }

   /**
    * Delegates to the base, so none of the fields declared here, the URLs included, take part in
    * equality or hashing.
    */
   @Override
   public boolean equals(Object other) {
      return super.equals(other);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   @Override
   public boolean isSelected() {
      return this.visible;
   }

   @Override
   public void setSelected(boolean value) {
      this.visible = value;
   }

   @Override
   public String getHint() {
      return this.caption;
   }

   @Override
   public String getSubtitle() {
      return this.title;
   }

   /**
    * Returns the constant 15 set in the constructor; YoutubeFieldData returns 16 from the same
    * method.
    */
   @Override
   public int getTypeId() {
      return this.maxLength;
   }

   @Override
   public boolean isEmptyAllowed() {
      return this.focused;
   }

   @Override
   public boolean isLoading() {
      return this.highlighted;
   }

   /**
    * Built from the getters, so the "title=" part shows the title argument and the "name=" part
    * shows the name argument.
    */
   @Override
   public String toString() {
      return "HtmlVimeoFieldData(id=" + getKey() + ", title=" + getSubtitle() + ", name=" + getTitle() + ", initialAvailability=" + this.initialAvailability + ", initialVisibility=" + this.initialVisibility + ", videUrl=" + this.videoUrl + ", thumbnailUrl=" + this.thumbnailUrl + ", isReadOnly=" + this.isReadOnly() + ")";
   }
}
