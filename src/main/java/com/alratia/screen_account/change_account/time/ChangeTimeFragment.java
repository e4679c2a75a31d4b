/*
 * Runs the screen for choosing a time zone and the date and time formats, with ChangeTimeViewModel
 * holding all state. onViewCreated starts loading, then wires the view model's live data to the
 * views: the visible time zone list feeds timeZoneAdapter, the selected formats fill two text
 * views, and a hide-keyboard event closes the keyboard. User input flows back the other way:
 * search text, time zone taps and picks from the format sheet go to the view model, and finishing
 * the edit text saves through saveSettings. Views are looked up through a per-view cache that
 * onDestroyView empties.
 */
package com.alratia.screen_account.change_account.time;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.account.R;
import com.alratia.as_views.AsEditText;
import app.locale.FormatOption;
import app.locale.SelectedFormats;
import com.alratia.screen_account.change_account.ChangeAccountActivity;
import com.alratia.screen_account.change_account.base.EditTextDoneListener;
import com.alratia.screen_account.change_account.time.options.FormatAdapter;
import com.alratia.screen_account.change_account.time.options.ItemAdapter;
import app.dialog.SimpleSheet;
import app.ui.viewmodel.BaseViewModelFragment;
import com.alratia.utils_android.ext.ActivityExtKt;
import com.alratia.utils_android.ext.DialogKt;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.List;

public final class ChangeTimeFragment extends BaseViewModelFragment<ChangeTimeViewModel> implements EditTextDoneListener {
    /**
     * The view model is resolved through Koin on the first getViewModel call, not at construction,
     * because ChangeTimeViewModelInit only runs inside the lazy delegate.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(new ChangeTimeViewModelInit(this, null, null));
    private final int layoutId = R.layout.fragment_change_time;
    private final ItemAdapter timeZoneAdapter = new ItemAdapter();
    /**
     * Maps view ids to the views found for them, for findViewById. The map is created on first use
     * and cleared when the view is destroyed.
     */
    private HashMap viewCache17;

    /**
     * These static helpers let the anonymous listeners below reach the private adapter and the
     * private picker method.
     */
    public static final ItemAdapter getTimeZoneAdapter(ChangeTimeFragment fragment) {
        return fragment.timeZoneAdapter;
    }

    public static final void toggleFormatPicker(ChangeTimeFragment fragment, boolean showDateFormat) {
        fragment.showFormatPicker(showDateFormat);
    }

    /**
     * Opens a SimpleSheet listing either the date formats (when showDateFormat is true) or the
     * time formats, taken from the view model's current lists.
     */
    private final void showFormatPicker(final boolean showDateFormat) {
        final String title = this.getString(showDateFormat ? R.string.title_date_format : R.string.title_time_format);
        ChangeTimeViewModel viewModel = this.getViewModel();
        List<FormatOption.DateTimeOption> dateTimeFormats = showDateFormat ? viewModel.getDateFormats() : viewModel.getTimeFormats();
        final FormatAdapter adapter = new FormatAdapter();
        // The sheet is created before the click listener so the listener can dismiss it after
        // passing the choice to selectFormat. The same flag decides whether the date part or the
        // time part is changed.
        final SimpleSheet sheet = new SimpleSheet(title, false, adapter);
        adapter.setItems(dateTimeFormats);
        adapter.setClickListenerValue(new Function1<FormatOption.DateTimeOption, Unit>() {
            @Override
            public Unit invoke(FormatOption.DateTimeOption format) {
                this.onFormatClicked(format);
                return Unit.INSTANCE;
            }

            public final void onFormatClicked(FormatOption.DateTimeOption format) {
                ChangeTimeFragment.this.getViewModel().selectFormat(format, showDateFormat);
                sheet.dismiss();
            }
        });
        // The sheet is shown with the child fragment manager, so it belongs to this fragment.
        DialogKt.show(sheet, this.getChildFragmentManager());
    }

    @Override
    public ChangeTimeViewModel getViewModel() {
        Lazy delegate = this.viewModel$delegate;
        return (ChangeTimeViewModel)delegate.getValue();
    }

    @Override
    public void onEditTextDone() {
        // Reached through EditTextDoneListener; it sends the selected time zone and formats to be
        // saved.
        this.getViewModel().saveSettings();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity fragmentActivity = this.getActivity();
        // The toolbar title is set only when the host is ChangeAccountActivity; any other host is
        // skipped rather than cast.
        ChangeAccountActivity activity = (ChangeAccountActivity)(!(fragmentActivity instanceof ChangeAccountActivity) ? null : fragmentActivity);
        if (activity != null) {
            activity.setToolbarTitle(this.getString(R.string.title_change_time));
        }

        ChangeTimeViewModel viewModel = this.getViewModel();
        // Starts the request for time settings. The formats and time zones it returns reach this
        // screen through the observers registered below.
        viewModel.loadTimeZones();
        RecyclerView rvTimezones = (RecyclerView)this.findViewById(R.id.rv_timezones);
        RecyclerViewKt.initWithAdapter$default(rvTimezones, this.timeZoneAdapter, null, false, false, 0, 30, null);
        viewModel = this.getViewModel();
        Function1<List<FormatOption.TimeZoneOption>, Unit> timeZonesObserver = new Function1<List<FormatOption.TimeZoneOption>, Unit>() {
            @Override
            public Unit invoke(List<FormatOption.TimeZoneOption> timeZones) {
                this.onTimeZones(timeZones);
                return Unit.INSTANCE;
            }

            public final void onTimeZones(List<FormatOption.TimeZoneOption> timeZones) {
                // Each list the view model publishes replaces the adapter's items.
                ChangeTimeFragment.getTimeZoneAdapter(ChangeTimeFragment.this).setItems(timeZones);
            }
        };
        this.observeData(viewModel.getVisibleItems(), timeZonesObserver);
        viewModel = this.getViewModel();
        Function1<SelectedFormats, Unit> settingsObserver = new Function1<SelectedFormats, Unit>() {
            @Override
            public Unit invoke(SelectedFormats settings) {
                this.onSelected(settings);
                return Unit.INSTANCE;
            }

            // Shows the titles of the chosen date and time formats; these same views open the
            // pickers when tapped.
            public final void onSelected(SelectedFormats it) {
                FormatOption.DateTimeOption selectedDateFormat = it.getDateFormat();
                FormatOption.DateTimeOption selectedTimeFormat = it.getTimeFormat();
                TextView dateFormatView = (TextView)ChangeTimeFragment.this.findViewById(R.id.tv_date_format);
                dateFormatView.setText(selectedDateFormat.getTitle());
                TextView timeFormatView = (TextView)ChangeTimeFragment.this.findViewById(R.id.tv_time_format);
                timeFormatView.setText(selectedTimeFormat.getTitle());
            }
        };
        this.observeData(viewModel.getSettingsData(), settingsObserver);
        AsEditText searchView = (AsEditText)this.findViewById(R.id.et_search);
        searchView.setTextChangeCallback(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String text) {
                this.onSearch(text);
                return Unit.INSTANCE;
            }

            // Each text change goes straight to the view model's search, with no delay or
            // batching.
            public final void onSearch(String text) {
                ChangeTimeFragment.this.getViewModel().search(text);
            }
        });

        this.timeZoneAdapter.setClickListenerValue(new Function1<FormatOption.TimeZoneOption, Unit>() {
            @Override
            public Unit invoke(FormatOption.TimeZoneOption it) {
                this.onTimeZoneClicked(it);
                return Unit.INSTANCE;
            }

            public final void onTimeZoneClicked(FormatOption.TimeZoneOption it) {
                ChangeTimeFragment.this.getViewModel().selectCurrency(it);
            }
        });
        viewModel = this.getViewModel();
        Function1<Unit, Unit> hideKeyboardObserver = new Function1<Unit, Unit>() {
            @Override
            public Unit invoke(Unit event) {
                this.onHide(event);
                return Unit.INSTANCE;
            }

            // getActivity is null once the fragment is detached, so the keyboard is hidden only
            // while the fragment is attached.
            public final void onHide(Unit it) {
                FragmentActivity fragmentActivity = ChangeTimeFragment.this.getActivity();
                if (fragmentActivity != null) {
                    ActivityExtKt.hideKeyboard(fragmentActivity);
                }

            }
        };
        this.observeData(viewModel.getHideKeyboardEvent(), hideKeyboardObserver);
        TextView dateFormatView = (TextView)this.findViewById(R.id.tv_date_format);
        ViewExtKt.setOnClick(dateFormatView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View clicked) {
                this.onClick(clicked);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                // Passing true opens the date format picker; the time format view below passes
                // false.
                ChangeTimeFragment.toggleFormatPicker(ChangeTimeFragment.this, true);
            }
        });
        TextView timeFormatView = (TextView)this.findViewById(R.id.tv_time_format);
        ViewExtKt.setOnClick(timeFormatView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View clicked) {
                this.onClick(clicked);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                ChangeTimeFragment.toggleFormatPicker(ChangeTimeFragment.this, false);
            }
        });
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache17;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    /**
     * Finds a view in this fragment's current view and remembers it by id, so repeat lookups skip
     * the view tree. Returns null while there is no view. A lookup that finds nothing stores null,
     * which reads as a miss, so the next call searches again.
     */
    public View findViewById(int id) {
        if (this.viewCache17 == null) {
            this.viewCache17 = new HashMap();
        }

        View cached = (View)this.viewCache17.get(id);
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            } else {
                cached = root.findViewById(id);
                this.viewCache17.put(id, cached);
                return cached;
            }
        } else {
            return cached;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied here so a view built later for this fragment does not get views
        // from the destroyed one.
        this.clearViewCache();
    }
}
