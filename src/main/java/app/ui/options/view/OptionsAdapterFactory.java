package app.ui.options.view;

import app.ui.options.adapter.OptionsAdapter;

import i.c0.c.Function0;
import i.c0.d.Lambda;

/**
 * Lazy initializer: each OptionView gets its own adapter, created on first use.
 */
final class OptionsAdapterFactory extends Lambda implements Function0<OptionsAdapter> {
    public static final OptionsAdapterFactory INSTANCE = new OptionsAdapterFactory();

    @Override
    public final OptionsAdapter invoke() {
        return new OptionsAdapter();
    }

    OptionsAdapterFactory() {
        super(0);
    }
}
