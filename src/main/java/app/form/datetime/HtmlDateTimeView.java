/*
 * Renders an HtmlDateTimeUiItem into the main edit text of the shared form input view and rewrites
 * the text from the item's time on every setupContent call.
 */
package app.form.datetime;

import android.annotation.SuppressLint;
import android.widget.EditText;

import app.datetime.DateTimeUtilsKt;
import app.form.HtmlFormInputView;
import app.html.adapter.HtmlViewParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * Date field: the text is not typed but shows the picked time in the item's format. A tap goes to
 * the holder's click listener, which opens the picker.
 */
@SuppressLint("ViewConstructor")
public final class HtmlDateTimeView extends HtmlFormInputView<HtmlDateTimeUiItem> {

    public HtmlDateTimeView(HtmlViewParams params) {
        super(params);
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    protected void setupContent(HtmlDateTimeUiItem item) {
        Intrinsics.checkNotNullParameter(item, "htmlFormType");
        EditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // The field is not focusable, so a tap never places a cursor in the text or opens the
            // keyboard.
            mainEditText.setFocusable(false);
            // A null time empties the text. Otherwise mask 4 leaves the third argument of
            // formatDate at its default.
            Long time = item.getTime();
            // The date is shown in UTC, as the min and max texts of the item's errors are.
            mainEditText.setText(time != null ? DateTimeUtilsKt.formatDate$default(time.longValue(), item.getDateFormat(), null, 4, null) : "");
        }
    }
}
