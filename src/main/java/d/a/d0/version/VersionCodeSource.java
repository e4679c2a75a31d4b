package d.a.d0.version;

import io.reactivex.Observable;

/**
 * Report an Int of the application version code
 */
public interface VersionCodeSource {
    /**
     * Emits the version code as a stream rather than a single read.
     */
    Observable<Integer> observeVersionCode();
}
