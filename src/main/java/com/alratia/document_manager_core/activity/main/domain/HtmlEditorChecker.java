package com.alratia.document_manager_core.activity.main.domain;

import app.config.AppSettings;
import app.document.api.DocumentRepository;

import com.alratia.api_document_manager.entities.Attributes;
import com.alratia.api_document_manager.entities.MobileContentVersion;
import com.alratia.api_document_manager.entities.VersionData;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.concurrent.ConcurrentHashMap;

public final class HtmlEditorChecker {
    private final DocumentRepository docManagerApiHelper;
    private final AppSettings applicationConfig;
    /**
     * Keyed by docId and filled only with versions that were present, so documents without a
     * version are fetched again on every call.
     */
    private final ConcurrentHashMap<String, String> versionCache;

    public HtmlEditorChecker(DocumentRepository docManagerApiHelper, AppSettings applicationConfig) {
        this.docManagerApiHelper = docManagerApiHelper;
        this.applicationConfig = applicationConfig;
        versionCache = new ConcurrentHashMap<>();
    }

    private Observable<Boolean> fetchVersionSupported(final String docId) {
        String cachedVersion = versionCache.get(docId);
        if (cachedVersion != null) {
            return Observable.just(supportVersion(cachedVersion));
        }
        // Missing data, attributes or version, and any load error, all count as supported.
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
                // Cached only after a successful load, so concurrent first calls for one docId may
                // each load it.
                versionCache.put(docId, version);
                return supportVersion(version);
            }
        }).onErrorReturn(ErrorToTrue.INSTANCE);
    }

    private boolean supportVersion(String version) {
        // Plain string order, so "1.2" passes when the selected version is "1.3", and an equal
        // string passes too.
        return version.compareTo(applicationConfig.getSelectedVersion()) <= 0;
    }

    public final Observable<Boolean> canHandle(String docId) {
        return fetchVersionSupported(docId);
    }
}
