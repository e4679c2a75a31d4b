/*
 * Supplies a base URL asynchronously as a single-value RxJava stream.
 */
package app.api;

public interface BaseUrlProvider {

    io.reactivex.Single<String> getBaseUrl();
}
