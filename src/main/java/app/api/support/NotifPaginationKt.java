/*
 * Converts notification pagination to PaginationModel. Each null count becomes 0, totalPages
 * becomes lastPage, and from and to are always set to 0.
 */
package app.api.support;

import com.alratia.apiairslate.models.entities.notifications.NotifPagination;

public final class NotifPaginationKt {
   public static final PaginationModel toLocalPagination(NotifPagination $this$toLocalPagination) {
      Integer total = $this$toLocalPagination.getTotal();
      Integer currentPage = $this$toLocalPagination.getCurrentPage();
      Integer perPage = $this$toLocalPagination.getPerPage();
      Integer totalPages = $this$toLocalPagination.getTotalPages();
      // Example: total 57, currentPage null, perPage 20 and totalPages 3 give (57, 0, 20, 0, 0,
      // 3).
      PaginationModel pagination = new PaginationModel(total != null?total.intValue():0, currentPage != null?currentPage.intValue():0, perPage != null?perPage.intValue():0, 0, 0, totalPages != null?totalPages.intValue():0);
      return pagination;
   }
}
