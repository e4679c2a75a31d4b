package app.di.modules;

import com.alratia.document_manager_core.activity.main.save_draft.InputEmailForSaveDraftViewModel;

import i.c0.c.p;
import i.c0.d.k_2;
import i.c0.d.l_2;

/**
 * The view model takes no dependencies. g builds a new one on each call, and it is registered with
 * the Factory kind.
 */
final class InputEmailViewModelFactory extends l_2<InputEmailForSaveDraftViewModel>
        implements p<l.b.c.m.a, l.b.c.j.a, InputEmailForSaveDraftViewModel> {
    @Override
    public final InputEmailForSaveDraftViewModel g(l.b.c.m.a $receiver, l.b.c.j.a it) {
        k_2.e($receiver, "$receiver");
        k_2.e(it, "it");
        return new InputEmailForSaveDraftViewModel();
    }

    InputEmailViewModelFactory() {
        super(2);
    }

    public static final InputEmailViewModelFactory instance = new InputEmailViewModelFactory();
}
