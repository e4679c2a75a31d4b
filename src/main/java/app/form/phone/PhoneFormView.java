/*
 * Android view for a phone form field that pairs a CountryCodePicker with an edit text and writes
 * every edit into the bound HtmlFormInputItem. Construction inflates the layout, looks up the
 * picker and text views, and builds the PhoneErrorDelegate, so flagPicker is set before any other
 * method reads it. When the input type is applied, setupPhone picks national mode (picker shown,
 * US default, formatted number, filter without '+') for PasswordInputType, or custom mode (picker
 * hidden, full filter) for UrlInputType. Two watchers feed saveNumber: numberWatcher with the raw
 * text and, for text-input items, phoneWatcher with its number, which is also pushed into the
 * picker.
 */
package app.form.phone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ColorIds;
import app.HtmlDimens;
import app.LayoutIds;
import app.ViewIds;
import app.form.ErrorDelegate;
import app.form.HtmlFormInputItem;
import app.form.HtmlFormView;
import app.form.InputType;
import app.html.adapter.HtmlViewParams;
import app.phone.format.PhoneNumberFormatter;
import app.phone.format.UsPhoneTextWatcher;

import com.alratia.utils_android.ext.EditTextKt;
import com.alratia.utils_android.ext.TextChangeWatcher;
import com.alratia.utils_android.ext.ViewExtKt;
import com.hbb20.CountryCodePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;

/**
 * Phone form view UI element.
 * Includes following elements:
 * [CountryCodePicker] for choosing country code.
 * [AppCompatEditText] for input of the phone number.
 * Title, subtitle and error text are shown in separate TextViews;
 * [PhoneErrorDelegate] switches between subtitle and error text and sets the error backgrounds.
 * @see CountryCodePicker
 * @see ErrorDelegate
 */
@SuppressLint("ViewConstructor")
public final class PhoneFormView extends HtmlFormView<HtmlFormInputItem> {
    /**
     * Assigned only in inflateLayout; every read checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    private CountryCodePicker flagPicker;

    /**
     * Both filters share filterChars and differ only in whether '+' is an allowed character.
     */
    private final InputFilter nationalFilter = new InputFilter() {

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned,
                                         int dstart, int dend) {
            return PhoneFormView.filterWith(PhoneFormView.this, start, end, source, PhoneCharacters.getDigitChars());
        }
    };

    private final InputFilter fullFilter = new InputFilter() {

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned spanned,
                                         int dstart, int dend) {
            return PhoneFormView.filterWith(PhoneFormView.this, start, end, source, PhoneCharacters.getPhoneChars());
        }
    };

    /**
     * Receives a number from UsPhoneTextWatcher, copies it into the picker, then stores it in the
     * item the same way numberWatcher does.
     */
    private final UsPhoneTextWatcher phoneWatcher = new UsPhoneTextWatcher(new Function1<String, Unit>() {

        @Override
        public Unit invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "number");
            PhoneFormView.flagPickerOf(PhoneFormView.this).setFullNumber(it);
            updateNumber(PhoneFormView.this, it);
            return Unit.INSTANCE;
        }
    });

    private final TextChangeWatcher numberWatcher = new TextChangeWatcher(new Function1<CharSequence, Unit>() {
        @Override
        public Unit invoke(CharSequence s) {
            updateNumber(PhoneFormView.this, s);
            return Unit.INSTANCE;
        }
    });

    public PhoneFormView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        inflateLayout(LayoutIds.view_html_phone);
    }

    public PhoneFormView(HtmlViewParams htmlViewParams) {
        super(htmlViewParams);
        Intrinsics.checkNotNullParameter(htmlViewParams, "params");
        // Tables use their own layout resource; both layouts must contain the view ids that
        // inflateLayout looks up.
        inflateLayout(htmlViewParams.isTable() ? LayoutIds.view_html_phone_table : LayoutIds.view_html_phone);
    }

    public static final CountryCodePicker flagPickerOf(PhoneFormView htmlPhoneView) {
        CountryCodePicker flagPicker = htmlPhoneView.flagPicker;
        if (flagPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flagPicker");
        }
        return flagPicker;
    }

    public static final void updateNumber(PhoneFormView htmlPhoneView, CharSequence s) {
        htmlPhoneView.saveNumber(s);
    }

    // Returns the formatted number for a source starting with '+', "" to reject
    // a character outside chars, or null to accept the input as it is
    private final String filterChars(int start, int end, CharSequence source, List chars) {
        // A source longer than one character that starts with '+', such as a pasted full number,
        // skips the character check and is replaced by its formatted form; a lone '+' is checked
        // like any other character. This test looks at the whole source, not only the range from
        // start to end.
        if (StringsKt.startsWith(source, "+", false) && source.length() > 1) {
            String formattedNumber = PhoneNumberFormatter.formatNumber(source.toString(), true);
            return formattedNumber;
        }

        int i = start;
        while (i < end) {
            // One character outside the list rejects the whole insertion: typing '+' returns ""
            // under nationalFilter but is accepted under fullFilter.
            if (!(chars.contains(source.charAt(i)))) {
                return "";
            }
            ++i;
        }
        return null;
    }

    private final void inflateLayout(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…).inflate(layoutId, this)");
        setView(view);
        View view1 = getView().findViewById(ViewIds.flag_picker_html_form);
        Intrinsics.checkNotNullExpressionValue(view1, "view.findViewById(R.id.flag_picker_html_form)");
        flagPicker = (CountryCodePicker) view1;
        // A layout lacking the picker id already fails the checkNotNull above; the edit text and
        // text views are cast without such a check.
        setMainEditText((AppCompatEditText) getView().findViewById(ViewIds.edit_text_html_form));
        setTitleTv((TextView) getView().findViewById(ViewIds.title_html_form));
        setSubtitleTv((TextView) getView().findViewById(ViewIds.subtitle_html_form));
        setErrorTv((TextView) getView().findViewById(ViewIds.error_html_form));
        // setupDelegate has to run last, since it reads flagPicker and the text views assigned
        // just above.
        setupDelegate(getView());
    }

    private final void saveNumber(CharSequence s) {
        String changedItem = String.valueOf(s);
        HtmlFormInputItem item = getItem();
        if (item != null) {
            item.setChangedContent(changedItem);
        }

        // With no item bound the text is dropped, but the error is still cleared.
        getErrorDelegate().clearError();
    }

    private final void setDefaultCountry() {
        CountryCodePicker flagPicker = this.flagPicker;
        if (flagPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flagPicker");
        }
        // resetError uses this to return the picker to this country.
        flagPicker.setCountryForNameCode("US");
    }

    private final void setupCustom(HtmlFormInputItem htmlFormItem) {
        getRootView();
        CountryCodePicker flagPicker = this.flagPicker;
        if (flagPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flagPicker");
        }
        ViewExtKt.hide(flagPicker);
        AppCompatEditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // Here the watchers are attached before setText, so writing initialContent fires them
            // and stores it as changedContent; setupNational sets its text before attaching them.
            addTextWatcher();
            setupFilters(fullFilter);
            mainEditText.setBackgroundResource(ColorIds.bg_input_custom);
            mainEditText.setText(htmlFormItem.getInitialContent());
        }
    }

    // Appends inputFilter to the filters the edit text already has
    private final void setupFilters(InputFilter inputFilter) {
        AppCompatEditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            SpreadBuilder spreadBuilder = new SpreadBuilder(2);
            AppCompatEditText mainEditText1 = getMainEditText();
            InputFilter[] filters = mainEditText1 != null ? mainEditText1.getFilters() : null;
            // A null filter array counts as empty, so the new filter then ends up alone in the
            // result.
            if (filters == null) {
                filters = new InputFilter[0];
            }

            spreadBuilder.addSpread(filters);
            spreadBuilder.add(inputFilter);
            mainEditText.setFilters((InputFilter[]) spreadBuilder.toArray(new InputFilter[spreadBuilder.size()]));
        }
    }

    private final void setupNational(HtmlFormInputItem htmlFormItem) {
        CountryCodePicker flagPicker = this.flagPicker;
        if (flagPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flagPicker");
        }
        ViewExtKt.show(flagPicker);
        CountryCodePicker flagPicker1 = this.flagPicker;
        if (flagPicker1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flagPicker");
        }
        Locale us = Locale.US;
        Intrinsics.checkNotNullExpressionValue(us, "Locale.US");
        // The default country comes from Locale.US, whose country code is "US".
        flagPicker1.setDefaultCountryUsingNameCode(us.getCountry());
        AppCompatEditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            setupFilters(nationalFilter);
            mainEditText.setBackgroundResource(ColorIds.bg_input);
            CountryCodePicker flagPicker2 = this.flagPicker;
            if (flagPicker2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("flagPicker");
            }
            // The stored changedContent reaches the picker unformatted; its formatted form then
            // replaces it in both the item and the edit text.
            flagPicker2.setFullNumber(htmlFormItem.getChangedContent());
            String formattedNumber = PhoneNumberFormatter.formatNumber(htmlFormItem.getChangedContent(), true);
            htmlFormItem.setChangedContent(formattedNumber);
            mainEditText.setText(formattedNumber);
            EditTextKt.setCursorToEnd((EditText)mainEditText);
            // Watchers are attached only after the formatted text is in place, so that setText
            // does not feed it back through saveNumber.
            addTextWatcher();
        }
    }

    private final void setupPhone(HtmlFormInputItem htmlFormItem) {
        InputType input = htmlFormItem.getInputParams();
        // Any other input type leaves the picker, filters, watchers and text untouched.
        if (Intrinsics.areEqual(input, InputType.PasswordInputType.INSTANCE)) {
            setupNational(htmlFormItem);
        } else if (Intrinsics.areEqual(input, InputType.UrlInputType.INSTANCE)) {
            setupCustom(htmlFormItem);
        }
    }

    /**
     * Static bridge so the anonymous filters can call the private filterChars.
     */
    public static final String filterWith(PhoneFormView htmlPhoneView, int start, int end, CharSequence source, List list) {
        return htmlPhoneView.filterChars(start, end, source, (List)list);
    }

    @Override
    public void bind(HtmlFormInputItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        CountryCodePicker flagPicker = this.flagPicker;
        if (flagPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flagPicker");
        }
        // On every bind the picker is enabled and dimmed to match the item's interactive state.
        ViewExtKt.setActiveWithAlpha(flagPicker, item.isInteractive());
    }

    @Override
    protected void applyInputType(EditText editText, HtmlFormInputItem htmlFormItem) {
        Intrinsics.checkNotNullParameter(editText, "et");
        Intrinsics.checkNotNullParameter(htmlFormItem, "formItem");
        super.applyInputType(editText, htmlFormItem);
        // Phone setup follows the base input type on each call, and each call also appends another
        // filter through setupFilters.
        setupPhone(htmlFormItem);
    }

    public void setupDelegate(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppCompatEditText mainEditText = getMainEditText();
        TextView subtitleTv = getSubtitleTv();
        CountryCodePicker flagPicker = this.flagPicker;
        if (flagPicker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flagPicker");
        }
        TextView errorTv = getErrorTv();
        // Passing the picker as the flag view makes the error and reset states recolor it as well.
        ErrorDelegate errorDelegate = new PhoneErrorDelegate(mainEditText, subtitleTv, flagPicker, errorTv);
        setErrorDelegate(errorDelegate);
    }

    @Override
    public void resetError() {
        // Puts the picker back to US and detaches the watchers; the error delegate itself is not
        // touched here.
        this.setDefaultCountry();
        if (this.getMainEditText() != null) {
            this.removeTextWatcher();
        }
    }

    @Override
    protected TextChangeWatcher getTextWatcher() {
        return this.numberWatcher;
    }

    @Override
    protected void addTextWatcher() {
        super.addTextWatcher();
        HtmlFormInputItem item = this.getItem();
        boolean isAddWatcher = false;
        // phoneWatcher is attached only for items whose isTextInput is true.
        if (item != null && item.isTextInput()) {
            isAddWatcher = true;
        }

        if (isAddWatcher) {
            EditText mainEditText = this.getMainEditText();
            if (mainEditText != null) {
                mainEditText.addTextChangedListener(this.phoneWatcher);
            }
        }

    }

    @Override
    protected void removeTextWatcher() {
        super.removeTextWatcher();
        EditText mainEditText = this.getMainEditText();
        if (mainEditText != null) {
            // Done whatever isTextInput was; removing a listener that was never added has no
            // effect.
            mainEditText.removeTextChangedListener(this.phoneWatcher);
        }
    }

    @Override
    public void setError(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        super.setError(errorMessage);
        // The message goes both to the base class and to PhoneErrorDelegate.
        getErrorDelegate().setError(errorMessage);
    }

    @Override
    protected void setupContent(HtmlFormInputItem htmlFormItem) {
        // Left empty because setupNational or setupCustom writes the text when the input type is
        // applied.
        Intrinsics.checkNotNullParameter(htmlFormItem, "htmlFormType");
    }

    @Override
    protected void applyDrawablePadding() {
        AppCompatEditText mainEditText = getMainEditText();
        if (mainEditText != null) {
            // getDimension returns pixels as a float, and the cast drops the fraction.
            mainEditText.setCompoundDrawablePadding((int)(this.getResources().getDimension(HtmlDimens.drawable_padding)));
        }
    }
}
