/*
 * Callback run with new text that clears any shown error and stores the text as the item's changed
 * content, without refreshing the view. TextWatcherProvider uses it with the immediate watcher.
 */
package app.form.multiline;

import app.form.HtmlFormInputItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemTextSetter extends Lambda<Unit> implements Function1<String, Unit> {
    final TextWatcherProvider provider;

    ItemTextSetter(TextWatcherProvider provider) {
        super(1);
        this.provider = provider;
    }

    public final void applyTextOnly(String it) {
        // Clearing first means an edit removes an earlier validation error even when no item is
        // bound.
        MultilineFormInputView.accessErrorDelegate(provider.view).clearError();
        HtmlFormInputItem item = provider.view.getItem();
        if (item != null) {
            item.setChangedContent(it);
        }
    }

    @Override
    public Unit invoke(String it) {
        applyTextOnly(it);
        return Unit.INSTANCE;
    }
}
