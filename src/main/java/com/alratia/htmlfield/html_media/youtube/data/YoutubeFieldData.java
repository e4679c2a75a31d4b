/*
 * Holds one YouTube field's values: the key, two labels, the read-only flag, the original link,
 * the video id and the thumbnail URL, plus a mutable progress value. Apart from the selected flag
 * and progress, every field is set at construction. Equality and hashing come from the
 * MediaFieldData base, so none of these fields affect them.
 */
package com.alratia.htmlfield.html_media.youtube.data;

import com.alratia.htmlfield.html_media.base.MediaFieldData;

import kotlin.Pair;

public final class YoutubeFieldData extends MediaFieldData {
   private final String id;
   private final String title;
   private final String name;
   private final boolean initialAvailability;
   private final boolean initialVisibility;
   private final String originalLink;
   private final String videoId;
   private final String thumbnailUrl;
   private final boolean readOnly;
   private final String caption;
   private boolean visible;
   private final int maxLength;
   /**
    * Starts at 0 and changes only through setProgress, which applies no range check.
    */
   private float progress;
   private boolean focused;
   private boolean highlighted;

   /**
    * The base receives visibility before availability. Caption is always empty and the type id is
    * always 16, whatever arguments are passed.
    */
   public YoutubeFieldData(String id, String title, String name, boolean initialAvailability, boolean initialVisibility, String originalLink, String videoId, String thumbnailUrl, boolean readOnly) {
      super(initialVisibility, initialAvailability);
      this.id = id;
      this.title = title;
      this.name = name;
      this.initialAvailability = initialAvailability;
      this.initialVisibility = initialVisibility;
      this.originalLink = originalLink;
      this.videoId = videoId;
      this.thumbnailUrl = thumbnailUrl;
      this.readOnly = readOnly;
      this.caption = "";
      this.visible = true;
      this.maxLength = 16;
   }

   public final String getVideoId() {
      return this.videoId;
   }

   /**
    * Returns the name argument, while getSubtitle returns the title argument, the same split as in
    * VimeoFieldData.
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

   @Override
   public boolean equals(Object other) {
      return super.equals(other);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

   /**
    * Backed by visible, which starts true and changes only through setSelected.
    */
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
    * Constant 16, where VimeoFieldData returns 15.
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

   public final float getProgress() {
      return this.progress;
   }

   public final void setProgress(float progress) {
      this.progress = progress;
   }

   /**
    * The "title=" part comes from getSubtitle and the "name=" part from getTitle, matching the
    * getters above.
    */
   @Override
   public String toString() {
      return "HtmlYoutubeFieldData(id=" + this.getKey() + ", title=" + this.getSubtitle() + ", name=" + this.getTitle() + ", initialAvailability=" + this.initialAvailability + ", initialVisibility=" + this.initialVisibility + ", originalLink=" + this.originalLink + ", videoId=" + this.videoId + ", thumbnailUrl=" + this.thumbnailUrl + ", isReadOnly=" + this.isReadOnly() + ")";
   }
}
