/*
 * Each helper turns a Single into an Observable and swaps its error for the result of
 * ApiErrorHandler.handle. The other helpers build on handleErrors.
 */
package app.api.error

import com.github.jasminb.jsonapi.JSONAPIDocument
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Repositories pass each request through these helpers, so every failure reaches the screens as
 * one of the typed errors of [ApiErrorHandler].
 */
abstract class BaseRepository(private val errorHandler: ApiErrorHandler) {

    fun <T> handleErrors(request: Single<T>): Observable<T> = request.toObservable()
        .onErrorResumeNext(Function { Observable.error<T>(errorHandler.handle(it, true)) })

    /**
     * Passes false, so a 403 is never re-checked as a workspace error.
     */
    fun <T> handleErrorsWithoutAuth(request: Single<T>): Observable<T> = request.toObservable()
        .onErrorResumeNext(Function { Observable.error<T>(errorHandler.handle(it, false)) })

    /**
     * Unwraps the data of the JSON:API document once error mapping is in place.
     */
    fun <T> handleDataErrors(request: Single<JSONAPIDocument<T>>): Observable<T> =
        handleErrors(request).map { it.get() }

    fun handleBooleanResponse(request: Single<Response<ResponseBody>>): Observable<Boolean> = handleErrors(request)
        .map {
            // An error status arrives here as a normal Response, so it is turned into a typed
            // error by hand. Throwing inside map ends the stream with that error.
            if (!it.isSuccessful) {
                throw errorHandler.parseError(it, true)
            }
            true
        }

    fun <T> callApi(request: Single<T>): Observable<T> = handleErrors(request)

    /**
     * JvmName keeps these extensions from clashing with the member functions that have the same
     * JVM signature.
     */
    @JvmName("handleDataErrorsOf")
    fun <T> Single<JSONAPIDocument<T>>.handleDataErrors(): Observable<T> = handleDataErrors(this)

    @JvmName("handleBooleanResponseOf")
    fun Single<Response<ResponseBody>>.handleBooleanResponse(): Observable<Boolean> =
        handleBooleanResponse(this)
}
