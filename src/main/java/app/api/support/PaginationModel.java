/*
 * Immutable page descriptor of six ints with value equality. Only currentPage and lastPage have
 * getters, so the other four fields matter only to equals, hashCode and toString.
 */
package app.api.support;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaginationModel {
   private final int total;
   private final int currentPage;
   private final int perPage;
   private final int from;
   private final int to;
   private final int lastPage;

   public final int getCurrentPage() {
      return this.currentPage;
   }

   public final int getLastPage() {
      return this.lastPage;
   }

   public PaginationModel(int total, int currentPage, int perPage, int from, int to, int lastPage) {
      this.total = total;
      this.currentPage = currentPage;
      this.perPage = perPage;
      this.from = from;
      this.to = to;
      this.lastPage = lastPage;
   }

   // every value whose bit is set in the mask falls back to 0
   public PaginationModel(int total, int currentPage, int perPage, int from, int to, int lastPage, int mask, DefaultConstructorMarker marker) {
      // Each bit of mask zeroes one argument, from 1 for total up to 32 for lastPage. Example:
      // mask 5 zeroes total and perPage, and mask 63 zeroes all six.
      this((mask & 1) != 0 ? 0 : total, (mask & 2) != 0 ? 0 : currentPage, (mask & 4) != 0 ? 0 : perPage, (mask & 8) != 0 ? 0 : from,
              (mask & 16) != 0 ? 0 : to, (mask & 32) != 0 ? 0 : lastPage);
   }

   public PaginationModel() {
      // Passes mask 63, so every field is 0 regardless of the zeros given.
      this(0, 0, 0, 0, 0, 0, 63, (DefaultConstructorMarker)null);
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PaginationModel) {
            PaginationModel that = (PaginationModel)other;
            if (this.total == that.total && this.currentPage == that.currentPage && this.perPage == that.perPage && this.from == that.from && this.to == that.to && this.lastPage == that.lastPage) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Each field is folded in with factor 31, and int overflow wraps without error. Example: all
      // six fields set to 1 give 29583456.
      return ((((this.total * 31 + this.currentPage) * 31 + this.perPage) * 31 + this.from) * 31 + this.to) * 31 + this.lastPage;
   }

   public String toString() {
      return "PaginationModel(total=" + this.total + ", currentPage=" + this.currentPage + ", perPage=" + this.perPage + ", from=" + this.from + ", to=" + this.to + ", lastPage=" + this.lastPage + ")";
   }
}
