package app.account;

import f.b.f_2;

public interface PagedSource {
    /**
     * Single method. Implementers return PagedItem values typed through f_2.
     */
    f_2<PagedItem> getPagedItems();
}
