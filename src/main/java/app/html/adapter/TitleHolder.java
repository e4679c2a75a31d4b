/*
 * Binds a field's subtitle into a holder's title TextView. The text goes through the holder's
 * formatTitle or is used raw, visibility follows the loading state and blankness, and padding
 * comes from a dimension picked by cell type and sentinel. buildMarkedTitle is a ready-made
 * formatter that prefixes a colored asterisk. Nothing happens when getTitleTv returns null.
 */
package app.html.adapter;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.html.HtmlDimens;
import app.htmltable.item.TableCell;
import com.alratia.utils_android.ext.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public interface TitleHolder {
    SpannableStringBuilder formatTitle(String title);

    TextView getTitleTv();

    public static final class TitleUtil {
        public static SpannableStringBuilder buildMarkedTitle(TitleHolder titleHolder, String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ErrorColor.getErrorColor());
            // The span covers only the two characters of "* " appended after this mark, so the
            // title that follows keeps its default color.
            int length = spannableStringBuilder.length();
            spannableStringBuilder.append("* ");
            spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
            SpannableStringBuilder append = spannableStringBuilder.append(title);
            Intrinsics.checkNotNullExpressionValue(append, "SpannableStringBuilder()\u2026           .append(title)");
            return append;
        }

        private static CharSequence selectTitleText(TitleHolder titleHolder, HtmlField htmlField, String title) {
            // Fields that allow empty values go through formatTitle; all others show the plain
            // title.
            if (htmlField.isEmptyAllowed()) {
                return titleHolder.formatTitle(title);
            }
            return title;
        }

        private static void applyTitlePadding(TitleHolder titleHolder, HtmlFieldSentinel htmlFieldSentinel, HtmlField htmlField) {
            TextView titleTv = titleHolder.getTitleTv();
            if (titleTv != null) {
                // TableCell takes precedence over the sentinel. Otherwise Absent picks its own
                // dimension and every other sentinel uses the default, truncated from float to int
                // and passed as the second padding argument.
                int dimension = (int) ((htmlField instanceof TableCell) ? titleTv.getResources().getDimension(HtmlDimens.tableCellTitle) : htmlFieldSentinel instanceof HtmlFieldSentinel.Absent ? titleTv.getResources().getDimension(HtmlDimens.absentTitle) : titleTv.getResources().getDimension(HtmlDimens.defaultTitle));
                ViewExtKt.updatePaddingDefault(titleTv, 0, dimension, 0, 0, 12, null);
            }
        }

        public static void bindTitle(TitleHolder titleHolder, HtmlField htmlField, HtmlFieldSentinel htmlFieldSentinel) {
            Intrinsics.checkNotNullParameter(htmlField, "htmlFieldData");
            TextView titleTv = titleHolder.getTitleTv();
            if (titleTv != null) {
                // While loading, the title is hidden, but padding is still applied below in both
                // branches.
                if (htmlField.isLoading()) {
                    ViewExtKt.hide(titleTv);
                } else {
                    titleTv.setText(selectTitleText(titleHolder, htmlField, htmlField.getSubtitle()));
                    // A blank subtitle, such as whitespace only, hides the view even though its
                    // text was just set.
                    ViewExtKt.setVisible(titleTv, !kotlin.text.StringsKt.isBlank(htmlField.getSubtitle()));
                }
                applyTitlePadding(titleHolder, htmlFieldSentinel, htmlField);
            }
        }
    }
}
