/*
 * Shows one phone-number field, prefilled from the launching intent, and returns the number as an
 * OK result once it passes validation. onCreate reads the title and previous-number extras, sets
 * up the toolbar, fills the field through showInitialNumber, and wires the save button to
 * onSaveClick. The field is filled without a plus sign. getFullPhoneNumber adds one back before
 * validation, and the result carries both that form and a digits-only form. Every view lookup goes
 * through findViewCached, which stores views in a map it creates on first use.
 */
package com.alratia.android.screen_phone_input;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.alratia.as_views.AsEditText;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import app.account.NavRoute;
import app.file.StringUtilsKt;
import app.phone.format.PhoneNumberFormatter;
import app.phone.format.UsPhoneTextWatcher;
import app.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class PhoneInputActivity extends BaseActivity {
    /**
     * Set once in the constructor and returned by getLayoutId; no other code here changes it.
     */
    private final int layoutResId;
    /**
     * Created on first use by findViewCached; its keys are boxed view ids.
     */
    private HashMap _$_findViewCache;

    public PhoneInputActivity() {
        this.layoutResId = PhoneInputLayoutIds.phoneInputLayout;
    }

    private final String getFullPhoneNumber() {
        // Example: field content "15551234567" gives "+15551234567".
        return "+" + ((AsEditText) this.findViewCached(PhoneInputViewIds.phoneInput)).getContent();
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    private final void onSaveClick(View view) {
        String phone = this.getFullPhoneNumber();
        // Both forms come from the same plus-prefixed string, but only the prefixed one is
        // validated.
        String pureNumber = PhoneNumberFormatter.stripNonDigits(phone);

        if (StringUtilsKt.isValidPhoneNumber(phone)) {
            Intent intent = new Intent();
            // Callers must read these exact keys from the returned intent: the first holds the
            // plus-prefixed number, the second the stripNonDigits form.
            intent.putExtra("asd;lfkjlkhjoi-98", phone);
            intent.putExtra("sjdoe8jvndjsviwe", pureNumber);
            NavRoute.FinishWithOkResultRoute route = new NavRoute.FinishWithOkResultRoute(intent);
            this.navigate((NavRoute)route);
        } else {
            AsEditText asEditText = (AsEditText)this.findViewCached(PhoneInputViewIds.phoneInput);
            // On failure the screen stays open and the field shows the invalidPhoneErrorMessage
            // string.
            asEditText.setError(this.getString(PhoneInputStringIds.invalidPhoneErrorMessage));
        }

    }

    private final String stripPlusPrefix(String str) {
        // Removes every plus anywhere in the string, e.g. "+1555" becomes "1555" and "1+2" becomes
        // "12".
        return StringsKt.replace(str, "+", "", false);
    }

    private final void showInitialNumber(String oldPhone) {
        AsEditText asEditText = (AsEditText)this.findViewCached(PhoneInputViewIds.phoneInput);
        // A blank or whitespace-only number falls back to "1", so an empty extra shows "1" in the
        // field.
        String text = StringsKt.isBlank(oldPhone) ? "1" : oldPhone;

        asEditText.setContent(this.stripPlusPrefix(text));
        asEditText.showKeyboardDeferred();
        asEditText.requestFocus();

        // Keeps the country picker in sync with the typed number
        asEditText.addTextWatcher(new UsPhoneTextWatcher(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String number) {
                Intrinsics.checkNotNullParameter(number, "number");
                // Looked up on every callback; after the first hit, findViewCached returns the
                // stored view.
                CountryCodePicker countryCodePicker = (CountryCodePicker) PhoneInputActivity.this.findViewCached(PhoneInputViewIds.country_picker_change_phone);
                countryCodePicker.setFullNumber(number);
                return Unit.INSTANCE;
            }
        }));
    }

    // Caches view lookups by id
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A null result is stored too, but get then returns null again, so a missing id is looked
        // up anew on every call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The key must equal the one PhoneInputLauncher.createIntent writes; a missing extra
        // becomes an empty title.
        String extraTitle = this.getIntent().getStringExtra("U2839728YWH29HECSU");
        String titleStr = extraTitle != null ? extraTitle : "";

        Toolbar toolbar = (Toolbar)this.findViewCached(PhoneInputViewIds.toolbar);
        // Throws if the layout lacks the toolbar view, before setupToolbar runs.
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        this.setupToolbar(toolbar, true, titleStr);

        // Null becomes "" here and then "1" in showInitialNumber.
        String oldPhone = this.getIntent().getStringExtra("asdfjsfkl;jwoieiwoow22");
        oldPhone = oldPhone != null ? oldPhone : "";
        this.showInitialNumber(oldPhone);

        MaterialButton saveButton = (MaterialButton)this.findViewCached(PhoneInputViewIds.btn_save_account);
        Intrinsics.checkNotNullExpressionValue(saveButton, "btn_save_account");
        // Clicks go to onSaveClick; a null view argument would make the check below throw.
        ViewExtKt.setOnClick((View)saveButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View p1) {
                Intrinsics.checkNotNullParameter(p1, "p1");
                PhoneInputActivity.this.onSaveClick(p1);
                return Unit.INSTANCE;
            }
        });
    }
}
