/*
 * Shows a confirmation dialog built from a ConfirmDialogParams. The constructor stores the params
 * and the layout id, and onViewCreated fills the title, message, two buttons and optional image
 * once the view exists. Views are looked up through a per-fragment id-to-view cache, which
 * onDestroyView empties so that lookups for a new view go back to findViewById. Each button gets a
 * listener that runs one of the params' callbacks and then dismisses the fragment.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.common.ActionLayouts;
import app.ui.common.ViewIds;
import app.ui.dialog.BaseDialogFragment;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * Custom confirmation dialog
 */
public final class ConfirmDialogFragment extends BaseDialogFragment {
    /**
     * Created lazily in _$_findCachedViewById and emptied in onDestroyView. It maps a view id to
     * the view found under the current root.
     */
    private HashMap viewCache;
    private final ConfirmDialogParams params;
    private final int layoutRes;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    /**
     * A cache hit returns at once. On a miss it searches the fragment's root view and stores the
     * result, even null. When getView() is null (no view created yet, or already destroyed) it
     * returns null and caches nothing.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                this.viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public ConfirmDialogFragment(ConfirmDialogParams confirmDialogParams) {
        super();
        Intrinsics.checkNotNullParameter(confirmDialogParams, "params");
        this.params = confirmDialogParams;
        this.layoutRes = ActionLayouts.confirmDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ConfirmDialogParams confirmDialogParams = this.params;
        // The title is set without a null check, so the layout must contain this id or this line
        // throws.
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tv_custom_dialog_title);
        textView.setText(confirmDialogParams.getTitle());
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tv_custom_dialog_message);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_custom_dialog_message");
        textView2.setText(confirmDialogParams.getMessage());
        // The negative button gets ConfirmClickListener, which runs onDecline and then dismisses.
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.btn_negative);
        materialButton.setText(confirmDialogParams.getNegativeButtonTitle());
        materialButton.setOnClickListener(new ConfirmClickListener(confirmDialogParams, this));
        // The positive button gets DeclineClickListener, which runs onConfirm and then dismisses.
        MaterialButton materialButton2 = (MaterialButton) _$_findCachedViewById(ViewIds.btn_positive);
        materialButton2.setText(confirmDialogParams.getPositiveButtonTitle());
        materialButton2.setOnClickListener(new DeclineClickListener(confirmDialogParams, this));
        // When a colour is given, the same value tints both the background and the stroke, so the
        // outline matches the fill. When it is null, the button keeps the layout's styling.
        Integer positiveButtonColor = confirmDialogParams.getPositiveButtonColor();
        if (positiveButtonColor != null) {
            int intValue = positiveButtonColor.intValue();
            ViewExtKt.setBackgroundTint(materialButton2, intValue);
            ViewExtKt.setStrokeColor(materialButton2, intValue);
        }
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.iv_custom_dialog_image);
        Integer image = confirmDialogParams.getImage();
        // A non-null image makes the image view visible and loads it. A null image skips to the
        // end of the method, where the view is hidden instead.
        if (image != null) {
            image.intValue();
            ViewExtKt.show(imageView);
            ImageViewKt.loadImage(imageView, confirmDialogParams.getImage());
            // ImageSize holds dimension resource ids, which are converted to pixels for the
            // current screen density. Without an ImageSize the layout's own size is kept.
            if (confirmDialogParams.getImageSize() != null) {
                Intrinsics.checkNotNullExpressionValue(imageView, "this");
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                layoutParams.height = context.getResources().getDimensionPixelSize(confirmDialogParams.getImageSize().getHeight());
                Context context2 = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                layoutParams.width = context2.getResources().getDimensionPixelSize(confirmDialogParams.getImageSize().getWidth());
                return;
            }
            return;
        }
        // Reached only when the params carry no image.
        ViewExtKt.hide(imageView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops the cached views of the destroyed hierarchy, so a later view
        // gets fresh lookups.
        clearViewCache();
    }
}
