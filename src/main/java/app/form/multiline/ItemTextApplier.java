/*
 * Callback run with new text: it clears any shown error, stores the text as the item's changed
 * content and then refreshes the view. TextWatcherProvider uses it behind the 600 ms debounced
 * watcher.
 */
package app.form.multiline;

import app.form.HtmlFormInputItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemTextApplier extends Lambda<Unit> implements Function1<String, Unit> {
    final TextWatcherProvider provider;

    ItemTextApplier(TextWatcherProvider provider) {
        super(1);
        this.provider = provider;
    }

    public final void applyText(String it) {
        MultilineFormInputView.accessErrorDelegate(provider.view).clearError();
        HtmlFormInputItem item = provider.view.getItem();
        // With no bound item the text is dropped, but the refresh below still runs.
        if (item != null) {
            item.setChangedContent(it);
        }
        MultilineFormInputView.accessRefresh(provider.view);
    }

    @Override
    public Unit invoke(String it) {
        applyText(it);
        return Unit.INSTANCE;
    }
}
