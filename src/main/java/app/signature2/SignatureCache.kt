/*
 * Keeps signature values from the repository gallery, plus a map from value id to base64 data.
 * loadSignatures fetches only when the list is empty or forced. It maps each resource to a value,
 * and cache() then runs storeBase64 for each value before replacing the list. getSignatureBase64
 * answers from the map, or else loads the list and resolves the matching value. uploadSignature
 * encodes a bitmap, uploads it with its size and emits the response id.
 */
package app.signature2

import android.graphics.Bitmap
import app.document.api.DocumentRepository
import app.file.FileConverter
import app.rx.extensions.RxExtensionsKt
import app.shape.CanvasValue as SignatureValue
import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class SignatureCache(
    private val docManagerApiHelper: DocumentRepository,
    private val signatureMapper: SignatureElementMapper,
    private val base64Converter: FileConverter
) {
    private val signaturesCache = CopyOnWriteArrayList<SignatureValue>()
    /**
     * Keyed by value id; only storeBase64 writes entries here.
     */
    private val base64Cache = ConcurrentHashMap<String, String>()

    private fun cache(signatures: List<SignatureValue>):
            Observable<List<SignatureValue>> {
        // The combined lookups emit only Unit, so CacheResultMapper maps the result back to the
        // original list.
        return RxExtensionsKt.zipObservableToUnit(signatures.map(::storeBase64)) {}
            .map(CacheResultMapper(signatures))
            .doOnNext {
                // The cached list is replaced as a whole, so a forced reload drops earlier entries.
                synchronized(signaturesCache) {
                    signaturesCache.clear()
                    signaturesCache.addAll(signatures)
                }
            }
    }

    private fun loadSignatureBase64(valueId: String): Observable<String> {
        // Reuses the cached list when there is one. An id not found there gives null, and
        // storeBase64 then emits an empty string.
        return loadSignatures(forceUpdate = false)
            .flatMap { storeBase64(FindSignatureById(valueId).apply(it)) }
    }

    fun getSignatureBase64(valueId: String): Observable<String> {
        val cache = base64Cache[valueId]
        // A blank entry counts as missing, so the lookup runs again.
        return if (cache.isNullOrBlank()) {
            loadSignatureBase64(valueId)
        } else {
            Observable.just(cache)
        }
    }

    fun loadSignatures(
        forceUpdate: Boolean,
        prefetchBase64: Boolean = false
    ): Observable<List<SignatureValue>> {
        // An empty gallery leaves the list empty, so every later call fetches again.
        val isEmpty = this.signaturesCache.isEmpty()
        return if (isEmpty || forceUpdate) {
            docManagerApiHelper.getGallery().map {
                it.data?.map { resourceObject ->
                    signatureMapper.createElement(resourceObject, prefetchBase64)
                }.orEmpty()
            }
                .flatMap(::cache)
        } else {
            // Hands out a copy, so a later replacement of the cache doesn't change what callers
            // hold.
            Observable.just(this.signaturesCache.toList())
        }
    }

    fun uploadSignature(signature: Bitmap): Observable<String> {
        return base64Converter.encodeBitmap(signature)
            .flatMap {
                docManagerApiHelper.uploadSignature(signature.width, signature.height, it)
            }
            .map(ResultToBase64)
    }

    // Only image values carry base64 data; any other value resolves to an empty string.
    private fun storeBase64(value: SignatureValue?): Observable<String> {
        return Observable.fromCallable(NeedsBase64Callable(value))
            .flatMap { needToStoreBase64 ->
                needToStoreBase64.takeIf { it }?.let {
                    // The cast holds because NeedsBase64Callable returns true only for image
                    // values.
                    val canvasValue = value as SignatureValue.ImageValue
                    val url = canvasValue.url
                    val canProcessUrl = url.isNotBlank()
                    Observable.just(canProcessUrl).flatMap {
                        // A blank url means the image's inline data is used. Otherwise the url is
                        // converted and its encoded data is used.
                        if (canProcessUrl) {
                            base64Converter.convertUrl(url).map(ConvertedFileToBase64)
                        } else {
                            Observable.just(canvasValue.data)
                        }
                    }.doOnNext { encoded ->
                        base64Cache[value.id] = encoded
                    }
                } ?: Observable.just("")
            }
    }
}
