/*
 * Koin builder for SharePublicLinkViewModel. Each invoke builds a new view model around the
 * AlratiaApi found in the calling scope, and the definition parameters are not used. Registered as
 * the definition's builder by SharePublicLinkModuleConfig.
 */
package com.alratia.screen_share_public_link;

import app.api.AlratiaApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

final class SharePublicLinkViewModelCreator extends Lambda<SharePublicLinkViewModel>
        implements Function2<Scope, DefinitionParameters, SharePublicLinkViewModel> {

    public static final SharePublicLinkViewModelCreator INSTANCE = new SharePublicLinkViewModelCreator();

    SharePublicLinkViewModelCreator() {
        super(2);
    }

    @Override
    public final SharePublicLinkViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Unlike the privavio creator, this lookup is qualified: only an AlratiaApi declared under
        // the name "flows_screen_api_helper" matches, not an unqualified one.
        StringQualifier qualifier = QualifierKt.named("flows_screen_api_helper");
        // scope.get is called with null parameters, so the AlratiaApi definition receives none.
        AlratiaApi apiHelper = (AlratiaApi) scope.get(
                Reflection.getOrCreateKotlinClass(AlratiaApi.class),
                qualifier,
                null);
        return new SharePublicLinkViewModel(apiHelper);
    }
}
