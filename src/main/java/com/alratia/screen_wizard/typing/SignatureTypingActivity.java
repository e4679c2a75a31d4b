/*
 * Lets the user type a signature, previews it in a script font, and saves the rendered preview as
 * a bitmap through the view model. Typing updates the preview text and colour. The save button
 * renders the preview, checks the typed text and the bitmap, then either saves or shows a toast. A
 * one-row list offers the no-signature-needed flow, which navigates elsewhere, and an OK result
 * for request code 904 is forwarded so this screen finishes with that result.
 */
package com.alratia.screen_wizard.typing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.as_views.AsEditText;
import com.alratia.screen_wizard.base.SignatureBaseCreationActivity;
import com.alratia.signature_view.font.FontCache;
import com.alratia.signature_view.font.SignatureFont;
import com.alratia.utils_android.ext.RecyclerViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import app.account.NavRoute;
import app.error2.ToastKt;
import app.core.wizard.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SignatureTypingActivity extends SignatureBaseCreationActivity<SignatureTypingViewModel> {

    private final int layoutId = R.layout.activity_signature_typing;

    /**
     * Koin resolution waits until getViewModel is first called.
     */
    private final Lazy<ViewModel> viewModelLazy = LazyKt.lazy(new SignatureTypingActivity$ViewModelLoader(this, null, null));

    private final SignatureFlowAdapter flowAdapter;

    /**
     * Lazy so that each resource is looked up once, at first use, when the activity can read
     * resources; calling getString or getColor in the constructor would be too early.
     */
    private final Lazy<String> exampleText;

    private final Lazy<Integer> textColor;

    private final Lazy<Integer> placeholderColor;

    public SignatureTypingActivity() {
        SignatureFlowAdapter adapter = new SignatureFlowAdapter(flow -> {
            onAddFlowClicked(flow);
            return Unit.INSTANCE;
        });
        // Only the no-need flow is listed, and it is also the only flow that onAddFlowClicked
        // reacts to.
        adapter.setItems(CollectionsKt.listOf(SignatureAddFlow.NoNeedFlow.INSTANCE));
        flowAdapter = adapter;
        exampleText = LazyKt.lazy(() -> getString(R.string.signature_typing_preview_example_text));
        textColor = LazyKt.lazy(() -> getColor(R.color.black));
        placeholderColor = LazyKt.lazy(() -> getColor(R.color.gray));
    }

    private int getPlaceholderColor() {
        return placeholderColor.getValue();
    }

    private int getTextColor() {
        return textColor.getValue();
    }

    private String getExampleText() {
        return exampleText.getValue();
    }

    private void setupViews() {
        Toolbar toolbar = findViewById(R.id.tb_signature_typing);
        setupToolbar(toolbar, true, getString(R.string.signature_drawn_dialog_title));

        AppCompatTextView fontedText = findViewById(R.id.tv_fonted_text);
        // The preview uses the Jellyka CuttyCupcakes font, looked up by its display name, so the
        // saved bitmap shows the typed text in that font.
        fontedText.setTypeface(new FontCache(this).loadTypeface(SignatureFont.Jellyka_CuttyCupcakes.getDisplayName()));

        AsEditText typedSignature = findViewById(R.id.et_typed_signature);
        // Each text change re-renders the preview through onTextChange.
        typedSignature.setTextChangeCallback(newText -> {
            onTextChange((String) newText);
            return Unit.INSTANCE;
        });
        typedSignature.setMaxLength(75);

        MaterialButton saveButton = findViewById(R.id.btn_save_typed_signature);
        ViewExtKt.setOnDebouncedClickListener(saveButton, view -> {
            saveSignature();
            return Unit.INSTANCE;
        });

        RecyclerView flowList = findViewById(R.id.rv_signature_adding_flow);
        // Attaches the adapter that holds the single no-need row.
        RecyclerViewKt.setUp(flowList, flowAdapter, null, false, false, 0, 30, null);
    }

    /**
     * Any other flow type falls through and does nothing.
     */
    private void onAddFlowClicked(SignatureAddFlow flow) {
        if (flow instanceof SignatureAddFlow.NoNeedFlow) {
            navigate(new NavRoute.SignatureDrawerRoute("no need", 0, 2, null));
        }
    }

    private void saveSignature() {
        String typedText = ((AsEditText) findViewById(R.id.et_typed_signature)).getContent();
        AppCompatTextView fontedText = findViewById(R.id.tv_fonted_text);
        // The preview is rendered before the text is checked; once the field has been cleared it
        // holds the example text, and the blank check below keeps that from being saved.
        Bitmap bitmap = ViewExtKt.toBitmap(fontedText);
        Bitmap resultBmp;
        if (bitmap != null) {
            // White is passed as the background colour for the saved image.
            resultBmp = ViewExtKt.withBackground(bitmap, getColor(R.color.white), 0, 2, null);
        } else {
            resultBmp = null;
        }

        String message;
        // The blank check comes first, so whitespace-only text such as "  " shows the blank-text
        // error even when a bitmap was produced.
        if (StringsKt.isBlank(typedText)) {
            message = getString(R.string.signature_error_blank_signature_text);
        } else {
            if (resultBmp != null) {
                // On success the method returns here, so no toast is shown.
                getViewModel().saveSignature(resultBmp);
                return;
            }
            message = getString(R.string.signature_error_empty_signature_bitmap);
        }
        ToastKt.showToast$default(this, message, 0, 2, null);
    }

    private void onTextChange(String newText) {
        // isBlank covers both empty and whitespace-only text; for example "  " shows the example
        // text in gray, while "abc" shows itself in black.
        String displayText = StringsKt.isBlank(newText) ? getExampleText() : newText;
        int color = StringsKt.isBlank(newText) ? getPlaceholderColor() : getTextColor();
        AppCompatTextView fontedText = findViewById(R.id.tv_fonted_text);
        fontedText.setText(displayText);
        fontedText.setTextColor(color);
    }

    @Override
    protected SignatureTypingViewModel getViewModel() {
        return (SignatureTypingViewModel) viewModelLazy.getValue();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 904 is forwarded, and its Intent data is passed as is
        // into the finish route.
        if (requestCode == 904 && resultCode == Activity.RESULT_OK) {
            navigate(new NavRoute.FinishWithOkResultRoute(data));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews looks views up by id, so it runs after super.onCreate.
        setupViews();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }
}
