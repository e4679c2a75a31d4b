/*
 * Acts as a map step that replaces each Unit from the login check with whether the held subdomain
 * differs from the link's subdomain, evaluated anew for every emission.
 */
package app.auth.sso;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class SubDomainChangeFilter<T, R> implements Function<Unit, Boolean> {
    final SubDomainChangedCheck subDomainChanged;

    SubDomainChangeFilter(SubDomainChangedCheck subDomainChanged) {
        this.subDomainChanged = subDomainChanged;
    }

    public final Boolean apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.subDomainChanged.isSubDomainChanged();
    }
}
