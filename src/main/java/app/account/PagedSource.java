/*
 * Contract exposing paged items as an RxJava Observable of NavRoute values.
 */
package app.account;

import io.reactivex.Observable;

public interface PagedSource {
    Observable<NavRoute> getPagedItems();
}
