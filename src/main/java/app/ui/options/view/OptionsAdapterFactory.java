/*
 * Shared lazy initializer for OptionView's adapter. Each call builds a new OptionsAdapter, and
 * each view's lazy delegate keeps its first one, so every view has its own adapter.
 */
package app.ui.options.view;

import app.ui.options.adapter.OptionsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OptionsAdapterFactory extends Lambda<OptionsAdapter> implements Function0<OptionsAdapter> {
    public static final OptionsAdapterFactory INSTANCE = new OptionsAdapterFactory();

    @Override
    public final OptionsAdapter invoke() {
        return new OptionsAdapter();
    }

    OptionsAdapterFactory() {
        super(0);
    }
}
