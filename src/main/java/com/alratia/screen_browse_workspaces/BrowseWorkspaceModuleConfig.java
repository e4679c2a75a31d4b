/*
 * Fills a Koin module with the two definitions of the workspace browse screen. Koin calls the
 * generic invoke with the module, and invoke forwards it to invoke2. For each of BrowseInteractor
 * and BrowseWorkspaceViewModel, invoke2 creates a bean definition, attaches the matching
 * definition function and the Factory kind, and declares it on the module. The view model bean is
 * then flagged as a view model.
 */
package com.alratia.screen_browse_workspaces;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

final class BrowseWorkspaceModuleConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BrowseWorkspaceModuleConfig INSTANCE = new BrowseWorkspaceModuleConfig();

    BrowseWorkspaceModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke2((org.koin.core.module.Module) o);
        // Returns Unit because the generic Function1 contract needs an object result.
        return Unit.INSTANCE;
    }

    // Registers the interactor and the view model as factory definitions.
    public final void invoke2(org.koin.core.module.Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        BrowseWorkspaceInteractorDefinition interactorDefinition = BrowseWorkspaceInteractorDefinition.INSTANCE;
        org.koin.core.definition.DefinitionFactory definitions = org.koin.core.definition.DefinitionFactory.INSTANCE;
        // Under the Factory kind, Koin runs the definition again on each lookup instead of keeping
        // one instance, and both beans use this kind.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition interactorBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BrowseInteractor.class));
        interactorBean.setDefinition(interactorDefinition);
        interactorBean.setKind(kind);
        receiver.declareDefinition(interactorBean, new org.koin.core.definition.Options(false, false));
        BrowseWorkspaceViewModelDefinition viewModelDefinition = BrowseWorkspaceViewModelDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition viewModelBean = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(BrowseWorkspaceViewModel.class));
        viewModelBean.setDefinition(viewModelDefinition);
        viewModelBean.setKind(kind);
        receiver.declareDefinition(viewModelBean, new org.koin.core.definition.Options(false, false));
        // Marks the view model bean so it can be resolved through Koin's Android view model
        // extensions.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(viewModelBean);
    }
}
