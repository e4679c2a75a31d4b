/*
 * For each Boolean from SubDomainChangeFilter, either runs the organization switch or passes
 * straight through with a single Unit, so a link to the current subdomain makes no organization
 * query.
 */
package app.auth.sso;

import app.rx.extensions.RxExtensionsKt;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class SubDomainSwitchChain<T, R> implements Function<Boolean, ObservableSource<? extends Unit>> {
    final SubDomainSwitchAction switchAction;

    SubDomainSwitchChain(SubDomainSwitchAction switchAction) {
        this.switchAction = switchAction;
    }

    public final ObservableSource<? extends Unit> apply(Boolean needToChangeSubDomain) {
        ObservableSource result;
        Intrinsics.checkNotNullParameter(needToChangeSubDomain, "needToChangeSubDomain");
        if (needToChangeSubDomain) {
            // A new switch stream is built for every true value.
            result = this.switchAction.invoke();
        } else {
            result = RxExtensionsKt.fromValue(Unit.INSTANCE);
        }

        return result;
    }
}
