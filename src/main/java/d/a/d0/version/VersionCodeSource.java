package d.a.d0.version;

import f.b.f_2;

/**
 * Report an Int of the application version code
 */
public interface VersionCodeSource {
    /**
     * Emits the version code as a stream rather than a single read.
     */
    f_2<Integer> observeVersionCode();
}
