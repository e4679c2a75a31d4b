/*
 * Answers whether a document's content version is no newer than the version selected in app
 * settings. canHandle fetches the version through DocumentRepository, caches the version string
 * per document id, and compares it part by part with the selected version. A missing version or
 * any fetch error yields true. Only the version string is cached, so a later change to the
 * selected version still applies to cached documents.
 */
package com.alratia.document_manager_core.activity.main.domain;

import app.config.AppSettings;
import app.document.api.DocumentRepository;

import com.alratia.api_document_manager.entities.Attributes;
import com.alratia.api_document_manager.entities.MobileContentVersion;
import com.alratia.api_document_manager.entities.VersionData;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;

public final class HtmlEditorChecker {
    private final DocumentRepository docManagerApiHelper;
    private final AppSettings applicationConfig;
    private final ConcurrentHashMap<String, String> versionCache;

    public HtmlEditorChecker(DocumentRepository docManagerApiHelper, AppSettings applicationConfig) {
        this.docManagerApiHelper = docManagerApiHelper;
        this.applicationConfig = applicationConfig;
        versionCache = new ConcurrentHashMap<>();
    }

    private Observable<Boolean> fetchVersionSupported(final String docId) {
        // A cache hit skips the fetch and computes the answer immediately, when this method is
        // called rather than when the Observable is subscribed.
        String cachedVersion = versionCache.get(docId);
        if (cachedVersion != null) {
            return Observable.just(supportVersion(cachedVersion));
        }
        return docManagerApiHelper.getMobileContentVersion(docId).map(new Function<MobileContentVersion, Boolean>() {
            @Override
            public final Boolean apply(MobileContentVersion it) {
                VersionData data = it.getData();
                Attributes attributes;
                String version;
                if (data != null && (attributes = data.getAttributes()) != null) {
                    version = attributes.getVersion();
                } else {
                    version = null;
                }
                // Content without a version is treated as supported
                if (version == null) {
                    return true;
                }
                // A version is cached only after a successful fetch that returned one. Documents
                // without a version, or whose fetch failed, are asked again on the next call.
                versionCache.put(docId, version);
                return supportVersion(version);
            }
        }).onErrorReturn(ErrorToTrue.INSTANCE);
    }

    private boolean supportVersion(String version) {
        // Dot-separated parts compared in order, numerically where both are numbers, so "1.2"
        // passes when the selected version is "1.3", and an equal version passes too.
        return compareVersions(version, applicationConfig.getSelectedVersion()) <= 0;
    }

    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Missing parts count as "0", so "1.2" and "1.2.0" compare equal. All-digit parts compare
        // as numbers of any length, so "1.10" is newer than "1.9". Other parts compare as strings,
        // so "2a" sorts before "3".
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c = x.matches("\\d+") && y.matches("\\d+")
                    ? new BigInteger(x).compareTo(new BigInteger(y)) : x.compareTo(y);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public final Observable<Boolean> canHandle(String docId) {
        return fetchVersionSupported(docId);
    }
}
