/*
 * Lazy initializer that finds the scroll view inside the owning OptionView's inflated layout. It
 * must run after inflation, and it gives null if the layout has no such view.
 */
package app.ui.options.view;

import android.widget.ScrollView;

import app.core.html.ViewIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScrollViewLookup extends Lambda<ScrollView> implements Function0<ScrollView> {
    final OptionView optionView;

    @Override
    public final ScrollView invoke() {
        return (ScrollView)OptionView.getViewOf(this.optionView).findViewById(ViewIds.SCROLL_VIEW);
    }

    ScrollViewLookup(OptionView optionView) {
        super(0);
        this.optionView = optionView;
    }
}
