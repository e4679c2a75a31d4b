/*
 * Base form field that shows the chosen option of an HtmlChoiceUiItem in a text view and opens a
 * picker sheet of its active options when that view is tapped. Subclasses must inflate their
 * layout and call setDropDownTv before bind or showSelection runs, because both throw
 * UninitializedPropertyAccessException while dropDownTv is null. bind shows the first selected
 * active option or the hint, hands the active options to a shared, lazily built adapter and wires
 * the tap to showPicker. A pick from the sheet goes through onOptionSelected, which rewrites the
 * selection flags, updates the shown label and posts the item to HtmlFieldEvents.
 */
package app.dropdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.choice.ChoiceUiOption;
import app.dialog.SimpleSheet;
import app.html.R;
import app.html.adapter.HtmlFieldEvents;
import app.html.adapter.HtmlViewParams;
import app.html.choice.HtmlChoiceUiItem;

import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.ViewExtKt;

import html.view.BaseHtmlFieldView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class DropDownView extends BaseHtmlFieldView<HtmlChoiceUiItem> {

    /**
     * Built on the first getAdapter call and reused by every picker this view opens, so showPicker
     * replaces its click listener each time.
     */
    private final Lazy adapter = LazyKt.lazy(new Function0<DropDownAdapter>() {
        @Override
        public DropDownAdapter invoke() {
            return new DropDownAdapter();
        }
    });
    /**
     * The lookup runs once, on the first getScrollableView call, and its result is then cached, so
     * setView must already have happened by then.
     */
    private final Lazy scrollView = LazyKt.lazy(new Function0<ScrollView>() {
        @Override
        public ScrollView invoke() {
            return (ScrollView) DropDownView.this.getView().findViewById(R.id.scroll_view);
        }
    });

    public DropDownView(Context ctx) {
        // Goes through the default-arguments constructor, which ends in the two-argument one with
        // null attrs.
        this(ctx, null, 2, null);
    }

    public DropDownView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    // Default-arguments constructor: bit 2 of the mask means attrs was omitted.
    public DropDownView(Context ctx, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(ctx, (mask & 2) != 0 ? null : attrs);
    }

    public DropDownView(HtmlViewParams params) {
        super(params);
    }

    @Override
    public void resetError() {
    }

    @Override
    public void setFieldVisible(boolean updatedVisible) {
        HtmlChoiceUiItem item = getItem();
        if (item != null) {

            bind(item);
        }
    }

    protected final DropDownAdapter getAdapter() {
        return (DropDownAdapter) adapter.getValue();
    }

    protected final TextView getDropDownTv() {
        // dropDownTv is set by a subclass's initViews through setDropDownTv; reading it earlier
        // fails here instead of returning null.
        TextView textView = this.dropDownTv;
        if (textView == null) {
            throw new UninitializedPropertyAccessException("dropDownTv");
        }
        return textView;
    }

    @Override
    public ScrollView getScrollableView() {
        return (ScrollView) scrollView.getValue();
    }

    @Override
    public void bind(HtmlChoiceUiItem item) {
        ChoiceUiOption selected;
        super.bind(item);
        Iterator<ChoiceUiOption> iterator = item.getActiveOptions().iterator();

        // Finds the first active option with isSelected set, or null if there is none, then runs
        // the body once and returns. With active options [A, B selected, C selected], B is shown.
        while(true) {
            if (iterator.hasNext()) {
                selected = iterator.next();
                if (!selected.isSelected()) {
                    continue;
                }
            } else {
                selected = null;
            }

            // A null option makes showSelection fall back to the item's hint.
            this.showSelection(selected);
            this.getAdapter().setItems(item.getActiveOptions());
            TextView dropDownTv = this.dropDownTv;
            if (dropDownTv == null) {
                throw new UninitializedPropertyAccessException("dropDownTv");
            }

            // Replaces any earlier tap handler on each bind, so repeated binds don't stack
            // pickers.
            ViewExtKt.setOnClick(dropDownTv, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    DropDownView.this.showPicker();
                    return Unit.INSTANCE;
                }
            });
            TextView textView = this.dropDownTv;

            if (textView == null) {
                throw new UninitializedPropertyAccessException("dropDownTv");
            }

            // Items that are not interactive render the selector as inactive; the tap handler is
            // still attached.
            ViewExtKt.setActiveWithAlpha(textView, item.isInteractive());
            return;
        }
    }

    // Marks only the picked option as selected, shows it and reports the change.
    private void onOptionSelected(ChoiceUiOption option) {
        HtmlChoiceUiItem item = getItem();
        if (item != null) {
            // Flags are rewritten across all options, not just the active ones. Keys are compared
            // with Intrinsics.areEqual, so equal keys, or two null keys, count as a match; picking
            // key "b" from a, b, c leaves only b selected.
            Iterable<ChoiceUiOption> options = item.getOptions();
            if (options != null) {
                for (ChoiceUiOption other : options) {
                    other.setSelected(Intrinsics.areEqual(option.getKey(), other.getKey()));
                }
            }
        }
        this.showSelection(option);
        // Posted after the flags and label change, so listeners see the new selection.
        HtmlFieldEvents.INSTANCE.post(getItem());
    }

    /**
     * A null option or an empty label shows the item's hint instead; with no bound item the text
     * becomes null.
     */
    public void showSelection(ChoiceUiOption option) {
        String empty = null;
        CharSequence label;
        if (option != null) {
            label = option.getLabel();
        } else {
            label = null;
        }

        if (label == null || label.length() == 0) {
            TextView textView = this.dropDownTv;
            if (textView == null) {
                throw new UninitializedPropertyAccessException("dropDownTv");
            }

            HtmlChoiceUiItem item = this.getItem();
            textView.setText(item != null ? item.getHint() : empty);
        } else {
            TextView textView = this.dropDownTv;
            if (textView == null) {
                throw new UninitializedPropertyAccessException("dropDownTv");
            }

            textView.setText(option != null ? option.getLabel() : empty);
        }
    }

    private void showPicker() {
        final SimpleSheet sheet = new SimpleSheet<>(null, false, this.getAdapter());
        // The listener closes over this sheet: it dismisses the sheet first, then applies the
        // pick.
        this.getAdapter().setClickListener(new Function1<ChoiceUiOption, Unit>() {
            @Override
            public Unit invoke(ChoiceUiOption item) {
                Intrinsics.checkNotNullParameter(item, "item");
                sheet.dismiss();
                DropDownView.this.onOptionSelected(item);
                return Unit.INSTANCE;
            }
        });

        // Without a FragmentActivity no sheet is shown, although the adapter's listener has
        // already been replaced.
        FragmentActivity activity = ViewExtKt.getActivity(this);
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                DialogKt.show(sheet, manager);
            }

        }
    }

    protected final void setDropDownTv(TextView dropDownTv) {
        // Rejects null, so once set, dropDownTv can never go back to null through this setter.
        Intrinsics.checkNotNullParameter(dropDownTv, "<set-?>");
        this.dropDownTv = dropDownTv;
    }

    protected TextView dropDownTv;
}
