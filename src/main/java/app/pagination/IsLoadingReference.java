/*
 * Lets a PaginationHost's isLoading state be read through a no-argument property reference. Each
 * get asks the host again, so the value is never cached.
 */
package app.pagination;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Reference adapter for isLoading property.
 */
final class IsLoadingReference extends PropertyReference0Impl {
    IsLoadingReference(PaginationHost $receiver) {
        super($receiver, PaginationHost.class, "isLoading", "isLoading()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((PaginationHost) receiver).isLoading());
    }
}
