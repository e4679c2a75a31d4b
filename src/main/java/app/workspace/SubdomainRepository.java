/*
 * Finds the organization id of the current workspace by fetching subdomain info from the API
 * helper, keyed by the subdomain the domain holder stores. The last fetched info is kept in memory
 * and reused while its subdomain still matches the stored one. When the stored subdomain differs,
 * a new fetch runs and its result replaces the cache. getOrganizationId builds on getSubdomainInfo
 * and turns a missing organization id into an empty string.
 */
package app.workspace;

import com.alratia.apiairslate.models.entities.SubdomainInfo;
import com.alratia.apiairslate.models.entities.SubdomainMeta;

import app.api.AlratiaApi;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SubdomainRepository implements WorkspaceOrgIdProvider {
    private final AlratiaApi apiHelper;
    private SubdomainInfo subdomainInfo;
    private final WorkspaceDomainHolder workspaceDomainHolder;

    public SubdomainRepository(WorkspaceDomainHolder workspaceDomainHolder, AlratiaApi apiHelper) {
        Intrinsics.checkNotNullParameter(workspaceDomainHolder, "workspaceDomainHolder");
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.workspaceDomainHolder = workspaceDomainHolder;
        this.apiHelper = apiHelper;
    }

    @Override
    public Observable<String> getOrganizationId() {
        // Example: info with no meta, or with meta but no organization id, emits an empty string
        // rather than an error.
        Observable<String> organizationId = getSubdomainInfo().map(SubdomainOrgIdMapper.instance);
        Intrinsics.checkNotNullExpressionValue(organizationId, "getSubdomainInfo().map { it.meta?.organizationId }");
        return organizationId;
    }

    /**
     * Stateless mapper shared through one static instance.
     */
    static final class SubdomainOrgIdMapper<T, R> implements Function<SubdomainInfo, String> {
        public static final SubdomainOrgIdMapper instance = new SubdomainOrgIdMapper();

        SubdomainOrgIdMapper() {
        }

        @Override
        public final String apply(SubdomainInfo subdomainInfo) {
            Intrinsics.checkNotNullParameter(subdomainInfo, "it");
            SubdomainMeta meta = subdomainInfo.getMeta();
            if (meta != null && meta.getOrganizationId() != null) {
                return meta.getOrganizationId();
            }
            return "";
        }
    }

    public Observable<SubdomainInfo> getSubdomainInfo() {
        Observable<SubdomainInfo> observable;
        // Read on every call, so a subdomain changed through the holder takes effect on the next
        // call.
        String subdomain = workspaceDomainHolder.getSubdomain();
        SubdomainInfo cached = this.subdomainInfo;
        // The cached info is reused only while it belongs to the current subdomain.
        if (cached != null && Intrinsics.areEqual(cached != null ? cached.getSubdomain() : null, subdomain)) {
            // Emits the cached object without any network call.
            observable = Observable.just(this.subdomainInfo);
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(subdomainInfo)");
        } else {
            // The cache is written only when the fetch emits. An error leaves the previous cache
            // in place, and if the fetch emits several times the last item wins.
            observable = apiHelper.getSubdomainInfo(subdomain).doOnNext(new Consumer<SubdomainInfo>() {
                @Override
                public final void accept(SubdomainInfo subdomainInfo) {
                    SubdomainRepository.storeSubdomainInfo(SubdomainRepository.this, subdomainInfo);
                }
            });
            Intrinsics.checkNotNullExpressionValue(observable, "apiHelper.getSubdomainIn\u2026this.subdomainInfo = it }");
        }
        return observable;
    }

    /**
     * Static setter that lets the anonymous consumer above write the private cache field.
     */
    public static final void storeSubdomainInfo(SubdomainRepository subdomainRepository, SubdomainInfo subdomainInfo) {
        subdomainRepository.subdomainInfo = subdomainInfo;
    }
}
