/*
 * Turns a query map into a request for available organizations. It reaches the handler's API
 * helper through the captured switch action and maps each response to its organization list for
 * OrganizationLauncherStep.
 */
package app.auth.sso;

import com.alratia.apiairslate.models.entities.organizations.AvailableOrganization;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

final class OrganizationsQueryMapper<T, R> implements Function<Map<String, String>, ObservableSource<? extends List<AvailableOrganization>>> {
    final SubDomainSwitchAction switchAction;

    OrganizationsQueryMapper(SubDomainSwitchAction switchAction) {
        this.switchAction = switchAction;
    }

    /**
     * The query comes from SubDomainSwitchAction and is built from the target subdomain; nothing
     * here filters or checks the returned list.
     */
    public final ObservableSource<? extends List<AvailableOrganization>> apply(Map<String, String> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        Observable<List<AvailableOrganization>> result = this.switchAction.organizationLinkHandler.getApiHelper().getAvailableOrganizations(query).map(OrganizationsExtractor.INSTANCE);
        return result;
    }
}
