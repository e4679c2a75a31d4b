/*
 * Declares insert, which takes a model and emits a single Long asynchronously.
 */
package app.lookup;

import io.reactivex.Single;

public interface IdResolver<T> {
    Single<Long> insert(T model);
}
