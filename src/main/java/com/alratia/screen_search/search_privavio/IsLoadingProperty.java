/*
 * Property reference that calls the bound fragment's isLoading() on every get.
 * EndlessScrollFactory passes it to EndlessScrollListener as a Function0, so the listener always
 * sees the current loading flag rather than a saved copy.
 */
package com.alratia.screen_search.search_privavio;

import kotlin.jvm.internal.PropertyReference0Impl;

final class IsLoadingProperty extends PropertyReference0Impl {
    IsLoadingProperty(SearchPrivavioFragment searchPrivavioFragment) {
        super(searchPrivavioFragment, SearchPrivavioFragment.class, "isLoading", "isLoading()Z", 0);
    }

    @Override
    public Object get() {
        return Boolean.valueOf(((SearchPrivavioFragment) this.receiver).isLoading());
    }
}
