package app.account;

import io.reactivex.Single;

public interface PagedSource {
    /**
     * Single method. Implementers return PagedItem values typed through f_2.
     */
    Single<PagedItem> getPagedItems();
}
