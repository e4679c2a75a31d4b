/*
 * Provides a reusable dialog with a title, a message, one text field and positive and negative
 * buttons. Subclasses supply the texts through getDialogParams and act on the entered text in
 * onConfirm. onViewCreated first lets the base class wire the view-model observers. It then fills
 * the views from the parameters and routes both the positive button and the field's right drawable
 * to onConfirm with the field's current content. Views are found through findChildView, which
 * caches each id's lookup until onDestroyView clears the cache. Loading state toggles an overlay,
 * and errors carrying a string resource are shown on the text field instead of going to the base
 * handler.
 */
package app.ui.dialog;

import android.content.ComponentCallbacks;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alratia.as_views.AsEditText;
import com.alratia.core_app.base_view_model.BaseViewModel;
import com.alratia.utils_android.ext.FragmentKt;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.crashreport.CrashReporter;
import app.dialog.LoadingState;
import app.error2.ResourceException;
import app.ui.common.ActionLayouts;
import app.ui.common.DialogResIds;
import app.ui.common.StringIds;
import app.ui.common.ViewIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

/**
 * VM is the view-model type that the base class observes; subclasses must provide both the dialog
 * parameters and the confirm action.
 */
public abstract class BaseEditDialog<VM extends BaseViewModel> extends BaseViewModelDialog<VM> {
    /**
     * Every edit dialog inflates this same layout, so each view id looked up below must exist in
     * it.
     */
    private final int layoutId = ActionLayouts.dialog_edit;

    /**
     * Resolves the CrashReporter from the Koin root scope on first access and reuses it
     * afterwards; no qualifier or parameters are passed.
     */
    private final Lazy viewModel2 = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            ComponentCallbacks callbacks = BaseEditDialog.this;
            Qualifier qualifier = null;
            Function0 parameters = null;
            return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(CrashReporter.class), qualifier, parameters);
        }
    });

    /**
     * Read during onViewCreated, where it is called twice (once for the texts, once for the
     * prefilled text), so it should give the same values on each call.
     */
    public abstract EditDialogParams getDialogParams();

    /**
     * Shows the overlay and starts the animation; the LoadingState is only null-checked and does
     * not change what is shown.
     */
    @Override
    public void onLoadingShown(LoadingState mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        FrameLayout loading_view = (FrameLayout) findChildView(ViewIds.loading_view);
        Intrinsics.checkNotNullExpressionValue(loading_view, "loading_view");
        ViewExtKt.setVisible(loading_view, true);
        ImageView iv_animation = (ImageView) findChildView(ViewIds.iv_animation);
        Intrinsics.checkNotNullExpressionValue(iv_animation, "iv_animation");
        // The image is loaded as a GIF from the reference given by StringIds.appName.
        ImageViewKt.loadImageAsGif(iv_animation, StringIds.appName);
    }

    /**
     * Only hides the overlay; the animation image is left as it was loaded.
     */
    @Override
    public void onLoadingHidden() {
        FrameLayout loading_view = (FrameLayout) findChildView(ViewIds.loading_view);
        Intrinsics.checkNotNullExpressionValue(loading_view, "loading_view");
        ViewExtKt.setVisible(loading_view, false);
    }

    @Override
    public CrashReporter getErrorReporter() {
        return (CrashReporter) viewModel2.getValue();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    private HashMap _$_findViewCache4;

    /**
     * Returns the view with the given id from the current root and caches it in _$_findViewCache4.
     * Returns null when the fragment has no view yet or after its view is destroyed. A lookup that
     * finds nothing stores null, which reads as a miss, so that id is looked up again on the next
     * call.
     */
    public View findChildView(int id) {
        if (_$_findViewCache4 == null) {
            _$_findViewCache4 = new HashMap();
        }
        View view = (View) _$_findViewCache4.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache4.put(id, view);
        }
        return view;
    }

    /**
     * Drops all cached views but keeps the map itself for reuse.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = _$_findViewCache4;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing after the base teardown keeps findChildView from handing out views of the
        // destroyed hierarchy if the view is created again.
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Called with the field's content from both the positive button and the field's right
     * drawable. The dialog is not dismissed at that point, so subclasses decide when to close.
     */
    public abstract void onConfirm(String text);

    /**
     * Resolves the string resource and shows it as the text field's error.
     */
    public void showErrorResource(int errorRes) {
        String errorText = getString(errorRes);
        Intrinsics.checkNotNullExpressionValue(errorText, "getString(errorRes)");
        showInlineError(errorText);
    }

    /**
     * A ResourceException's message resource is shown on the text field as its error; any other
     * error goes to the base handler.
     */
    @Override
    public void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error instanceof ResourceException) {
            ((AsEditText) findChildView(ViewIds.edit_text)).setError(getString(((ResourceException) error).getMessageRes()));
        } else {
            super.onError(error);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The base dismissal runs first, then the soft keyboard is hidden for this fragment.
        super.onDismiss(dialogInterface);
        FragmentKt.hideKeyboard(this);
    }

    /**
     * Looks the field up directly rather than through the cache. It does nothing when the root
     * view or the field is absent, so it can be called after the view is gone.
     */
    public void showInlineError(String error) {
        AsEditText asEditText;
        Intrinsics.checkNotNullParameter(error, "error");
        View rootView = getView();
        if (!(rootView == null || (asEditText = (AsEditText) rootView.findViewById(ViewIds.edit_text)) == null)) {
            asEditText.setError(error);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base call comes first, so the view-model observers are registered before the views
        // are filled.
        super.onViewCreated(view, bundle);
        EditDialogParams dialogParams = getDialogParams();
        ((TextView) findChildView(ViewIds.tv_message)).setText(dialogParams.getMessage());
        ((TextView) findChildView(ViewIds.tv_title)).setText(dialogParams.getTitle());
        // The positive button sends the current text to onConfirm; the negative button only
        // dismisses.
        Button button = (MaterialButton) findChildView(ViewIds.btn_positive);
        ViewExtKt.setOnClick(button, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                onConfirm(((AsEditText) findChildView(ViewIds.edit_text)).getContent());
                return Unit.INSTANCE;
            }
        });
        button.setText(dialogParams.getPositiveButtonTitle());
        Button button2 = (MaterialButton) findChildView(ViewIds.btn_negative);
        ViewExtKt.setOnClick(button2, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                dismiss();
                return Unit.INSTANCE;
            }
        });
        button2.setText(dialogParams.getNegativeButtonTitle());
        AsEditText asEditText = (AsEditText) findChildView(ViewIds.edit_text);
        // The hint is a string resource id, so it is resolved before being set.
        String hintText = getString(dialogParams.getHint());
        Intrinsics.checkNotNullExpressionValue(hintText, "getString(hint)");
        asEditText.setEtHint(hintText);
        // Tapping the field's right drawable confirms in the same way as the positive button.
        asEditText.addRightDrawableListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onConfirm(((AsEditText) findChildView(ViewIds.edit_text)).getContent());
                return Unit.INSTANCE;
            }
        });
        // The prefilled text is set last, after the listeners; it is null when built through the
        // mask constructor with bit 32 set.
        asEditText.setContent(getDialogParams().getPrefilledText());
    }

    /**
     * Immutable set of texts for the dialog. Every field except prefilledText is a string resource
     * id, and equality and hashing cover all six fields.
     */
    public static final class EditDialogParams {
        private final int message;
        private final int title;
        private final int hint;
        private final int positiveButtonTitle;
        private final int negativeButtonTitle;
        private final String prefilledText;

        public EditDialogParams(int message, int title, int hint, int positiveButtonTitle, int negativeButtonTitle, String prefilledText) {
            this.message = message;
            this.title = title;
            this.hint = hint;
            this.positiveButtonTitle = positiveButtonTitle;
            this.negativeButtonTitle = negativeButtonTitle;
            this.prefilledText = prefilledText;
        }

        public final int getMessage() {
            return this.message;
        }

        public final int getTitle() {
            return this.title;
        }

        public final int getHint() {
            return this.hint;
        }

        public final int getPositiveButtonTitle() {
            return this.positiveButtonTitle;
        }

        public final int getNegativeButtonTitle() {
            return this.negativeButtonTitle;
        }

        public final String getPrefilledText() {
            return this.prefilledText;
        }

        /**
         * Fills defaults from the mask bits: bit 8 gives the default positive title, bit 16 the
         * default negative title and bit 32 a null prefilled text. Message, title and hint are
         * always taken as passed. For example, mask 24 replaces both button titles with the
         * defaults and keeps the given prefilled text.
         */
        public EditDialogParams(int message, int title, int hint, int positiveButtonTitle, int negativeButtonTitle, String prefilledText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(message, title, hint, (mask & 8) != 0 ? DialogResIds.default_positive_title : positiveButtonTitle, (mask & 16) != 0 ? DialogResIds.default_negative_title : negativeButtonTitle, (mask & 32) != 0 ? null : prefilledText);
        }

        public int hashCode() {
            // Folds the five ids with multiplier 31 and adds the prefilled text's hash, or 0 for
            // null, so equal objects hash the same.
            int result = ((((((((this.message * 31) + this.title) * 31) + this.hint) * 31) + this.positiveButtonTitle) * 31) + this.negativeButtonTitle) * 31;
            String text = this.prefilledText;
            return result + (text != null ? text.hashCode() : 0);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof EditDialogParams) {
                    EditDialogParams editDialogParams = (EditDialogParams) obj;
                    // prefilledText is compared with null-aware equality, so two null texts count
                    // as equal.
                    if (this.message == editDialogParams.message && this.title == editDialogParams.title && this.hint == editDialogParams.hint && this.positiveButtonTitle == editDialogParams.positiveButtonTitle && this.negativeButtonTitle == editDialogParams.negativeButtonTitle && Intrinsics.areEqual(this.prefilledText, editDialogParams.prefilledText)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public String toString() {
            return "EditDialogParams(message=" + this.message + ", title=" + this.title + ", hint=" + this.hint + ", positiveButtonTitle=" + this.positiveButtonTitle + ", negativeButtonTitle=" + this.negativeButtonTitle + ", prefilledText=" + this.prefilledText + ")";
        }
    }
}
