/*
 * Holds one pending date field until a time is chosen. takeDateField writes the time into the
 * field, empties the slot and returns the field, so a second call without a new setDateField
 * returns null and sets nothing.
 */
package table.model;

import app.form.datetime.HtmlDateTimeUiItem;

import kotlin.jvm.internal.Intrinsics;

public final class DateFieldSlot {

    private HtmlDateTimeUiItem dateField;

    public final void setDateField(HtmlDateTimeUiItem dateField) {
        Intrinsics.checkNotNullParameter(dateField, "dateField");
        this.dateField = dateField;
    }

    public final HtmlDateTimeUiItem takeDateField(long time) {
        HtmlDateTimeUiItem answer = this.dateField;
        if (answer != null) {
            answer.setTime(time);
        }
        this.dateField = null;
        return answer;
    }
}
