package com.alratia.screen_browse_workspaces;

import i.w;
import i.c0.d.a0;
import i.c0.d.k_2;

/**
 * Configures the module by registering this screen's interactor and view model.
 */
final class BrowseWorkspaceModuleConfig extends i.c0.d.l_2 implements i.c0.c.l_2 {
    public static final BrowseWorkspaceModuleConfig INSTANCE = new BrowseWorkspaceModuleConfig();

    BrowseWorkspaceModuleConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke2((l.b.c.i.a) o);
        return w.a;
    }

    // Registers the interactor and the view model as factory definitions.
    public final void invoke2(l.b.c.i.a receiver) {
        k_2.e(receiver, "$receiver");
        // The interactor is registered before the view model, which needs a BrowseInteractor to be
        // built.
        BrowseWorkspaceInteractorDefinition interactorDefinition = BrowseWorkspaceInteractorDefinition.INSTANCE;
        l.b.c.e.c_2 definitions = l.b.c.e.c_2.a;
        // Both beans share this one kind value.
        l.b.c.e.d_2 kind = l.b.c.e.d_2.Factory;
        l.b.c.e.b_2 interactorBean = new l.b.c.e.b_2<>(null, null, a0.b(BrowseInteractor.class));
        interactorBean.n(interactorDefinition);
        interactorBean.o(kind);
        receiver.a(interactorBean, new l.b.c.e.e_2(false, false, 1, null));
        BrowseWorkspaceViewModelDefinition viewModelDefinition = BrowseWorkspaceViewModelDefinition.INSTANCE;
        l.b.c.e.b_2 viewModelBean = new l.b.c.e.b_2<>(null, null, a0.b(BrowseWorkspaceViewModel.class));
        viewModelBean.n(viewModelDefinition);
        viewModelBean.o(kind);
        receiver.a(viewModelBean, new l.b.c.e.e_2(false, false, 1, null));
        // Only the view model bean gets this extra call; the interactor bean does not.
        l.b.b.a.c.a.a(viewModelBean);
    }
}
