/*
 * Lazy factory for the multi-line view's text watcher. When the view's params report the Ignored
 * mode, it returns a watcher that waits for 600 ms without changes before storing the text and
 * refreshing. Otherwise, including when params is null, it returns a watcher that stores each
 * change at once without refreshing.
 */
package app.form.multiline;

import app.html.adapter.HtmlFieldSentinel;
import app.html.adapter.HtmlViewParams;

import com.alratia.utils_android.ext.SimpleTextWithDebounceWatcher;
import com.alratia.utils_android.ext.TextChangeWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TextWatcherProvider extends Lambda<TextChangeWatcher> implements Function0<TextChangeWatcher> {
    final MultilineFormInputView view;

    TextWatcherProvider(MultilineFormInputView view) {
        super(0);
        this.view = view;
    }

    @Override
    public final TextChangeWatcher invoke() {
        HtmlViewParams params = MultilineFormInputView.accessParams(view);
        return (params != null ? params.getMode() : null) instanceof HtmlFieldSentinel.Ignored
                ? new SimpleTextWithDebounceWatcher(600L, new ItemTextApplier(this))
                : new TextChangeWatcher(new ItemTextSetter(this));
    }
}
