/*
 * Shows a one-button information dialog described by an InfoParams. onViewCreated binds the title,
 * message, message colour, action button, optional image and an optional "Do it later" text once
 * the view exists, fetching views through an id-to-view cache that onDestroyView clears. The
 * action button dismisses and then runs onButtonClick, while the "Do it later" text runs
 * onDoItLaterClick and leaves the dialog open. InfoParams, nested here, is the immutable holder
 * whose secondary constructor fills omitted arguments with defaults.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.common.ActionLayouts;
import app.ui.common.ColorIds;
import app.ui.common.ViewIds;
import app.ui.dialog.BaseDialogFragment;
import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.button.MaterialButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class InfoDialogFragment extends BaseDialogFragment {
    /**
     * Created lazily by _$_findCachedViewById and emptied in onDestroyView, so entries refer only
     * to views of the current hierarchy.
     */
    private HashMap viewCache;
    private final InfoParams params;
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
     * A cache hit returns at once. On a miss it searches the root view and stores the result, even
     * null. When getView() is null (no view yet, or already destroyed) it returns null without
     * caching.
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

    public InfoDialogFragment(InfoParams infoParams) {
        super();
        Intrinsics.checkNotNullParameter(infoParams, "params");
        this.params = infoParams;
        this.layoutRes = ActionLayouts.infoDialog;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        InfoParams infoParams = this.params;
        // The title is set without a null check, so the layout must contain this id.
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.tv_custom_dialog_title);
        textView.setText(infoParams.getTitle());
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.tv_custom_dialog_message);
        // A blank message (empty or whitespace only) hides the message view. The colour and text
        // below are still applied, with no visible effect while the view is hidden.
        if (StringsKt.isBlank(infoParams.getMessage())) {
            ViewExtKt.hide(textView2);
        }
        // messageColor is resolved against the view. When the secondary constructor defaults it
        // through mask bit 16, it is ColorIds.primaryColor.
        textView2.setTextColor(ViewExtKt.getColor(textView2, this.params.getMessageColor()));
        textView2.setText(infoParams.getMessage());
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.btn_action);
        materialButton.setText(infoParams.getButtonTitle());
        // InfoButtonClickListener dismisses first, then invokes onButtonClick.
        materialButton.setOnClickListener(new InfoButtonClickListener(infoParams, this));
        ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.iv_info_dialog_image);
        // An image of 0 means no image, which is also the default under mask bit 1. A non-zero
        // image is loaded without calling show, so the view keeps the visibility the layout gives
        // it.
        if (infoParams.getImage() == 0) {
            ViewExtKt.hide(imageView);
        } else {
            ImageViewKt.loadImage(imageView, infoParams.getImage());
            // ImageSize holds dimension resource ids, converted to pixels for the current density.
            // Without it the layout's size is kept.
            if (infoParams.getImageSize() != null) {
                Intrinsics.checkNotNullExpressionValue(imageView, "this");
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                layoutParams.height = context.getResources().getDimensionPixelSize(infoParams.getImageSize().getHeight());
                Context context2 = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                layoutParams.width = context2.getResources().getDimensionPixelSize(infoParams.getImageSize().getWidth());
            }
        }
        TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.tv_do_it_later);
        // Visibility follows showDoItLaterText, which defaults to false under mask bit 32. The
        // click handler is set either way.
        ViewExtKt.setVisible(textView3, infoParams.getShowDoItLaterText());
        // DoItLaterAction runs onDoItLaterClick but does not dismiss.
        ViewExtKt.setOnClick(textView3, new DoItLaterAction(infoParams));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views after super means a recreated view gets fresh lookups instead
        // of references into the destroyed hierarchy.
        clearViewCache();
    }

    /**
     * Parameters of info dialog
     *
     * @param image           optional image to be shown in the dialog
     * @param imageSize       optional parameters for image size if [image] is set
     * @param title           dialog title
     * @param message         optional dialog message
     * @param messageColor    optional color id for message text color
     * @param showDoItLaterText indicates whether "Do it later" text should be shown
     * @param buttonTitle     title of a button
     * @param onButtonClick   operation to be executed on the button click
     * @param onDoItLaterClick operation to be executed on the "Do it later" text click
     */
    public final static class InfoParams {
        /**
         * image is a drawable id where 0 means none. title and message are text, while buttonTitle
         * is a string resource id passed to setText.
         */
        private final int image;
        private final CharSequence title;
        private final int buttonTitle;
        private final CharSequence message;
        private final int messageColor;
        private final boolean showDoItLaterText;
        private final ImageSize imageSize;
        private final Function0<Unit> onDoItLaterClick;
        /**
         * Non-null after construction: the primary constructor checks both callbacks as well as
         * title and message.
         */
        private final Function0<Unit> onButtonClick;

        public InfoParams(int image, CharSequence title, int buttonTitle, CharSequence message, int messageColor, boolean showDoItLaterText, ImageSize imageSize, Function0<Unit> onDoItLaterClick, Function0<Unit> onButtonClick) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(onDoItLaterClick, "onDoItLaterClick");
            Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
            this.image = image;
            this.title = title;
            this.buttonTitle = buttonTitle;
            this.message = message;
            this.messageColor = messageColor;
            this.showDoItLaterText = showDoItLaterText;
            this.imageSize = imageSize;
            this.onDoItLaterClick = onDoItLaterClick;
            this.onButtonClick = onButtonClick;
        }

        /**
         * Each set bit in mask replaces one argument with its default: 1 gives image 0, 16 gives
         * messageColor primaryColor, 32 gives showDoItLaterText false, 64 gives imageSize null,
         * 128 gives DoItLaterNoOp, and 256 gives ButtonNoOp. title, buttonTitle and message have
         * no bit and are always taken as passed. Example: mask 384 keeps everything except the two
         * callbacks, which become no-ops.
         */
        public InfoParams(int image, CharSequence title, int buttonTitle, CharSequence message, int messageColor, boolean showDoItLaterText, ImageSize imageSize, Function0 onDoItLaterClick, Function0 onButtonClick, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? 0 : image, title, buttonTitle, message, (mask & 16) != 0 ? ColorIds.primaryColor : messageColor, (mask & 32) != 0 ? false : showDoItLaterText, (mask & 64) != 0 ? null : imageSize, (mask & 128) != 0 ? DoItLaterNoOp.INSTANCE : onDoItLaterClick, (mask & 256) != 0 ? ButtonNoOp.INSTANCE : onButtonClick);
        }

        public final int getButtonTitle() {
            return this.buttonTitle;
        }

        public final int getImage() {
            return this.image;
        }

        public final ImageSize getImageSize() {
            return this.imageSize;
        }

        public final CharSequence getMessage() {
            return this.message;
        }

        public final int getMessageColor() {
            return this.messageColor;
        }

        public final Function0<Unit> getOnButtonClick() {
            return this.onButtonClick;
        }

        public final Function0<Unit> getOnDoItLaterClick() {
            return this.onDoItLaterClick;
        }

        public final boolean getShowDoItLaterText() {
            return this.showDoItLaterText;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof InfoParams) {
                    InfoParams infoParams = (InfoParams) obj;
                    // Nullable fields compare through Intrinsics.areEqual (two nulls are equal),
                    // the ints and the boolean by value, and the callbacks by their equals.
                    if (this.image != infoParams.image || !Intrinsics.areEqual(this.title, infoParams.title) || this.buttonTitle != infoParams.buttonTitle || !Intrinsics.areEqual(this.message, infoParams.message) || this.messageColor != infoParams.messageColor || this.showDoItLaterText != infoParams.showDoItLaterText || !Intrinsics.areEqual(this.imageSize, infoParams.imageSize) || !Intrinsics.areEqual(this.onDoItLaterClick, infoParams.onDoItLaterClick) || !Intrinsics.areEqual(this.onButtonClick, infoParams.onButtonClick)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the fields in declaration order with multiplier 31, counting null as 0 and the
         * boolean as 1 or 0; int overflow wraps silently. Example: image 2 starts the sum at 62
         * before title's hash is added.
         */
        @Override
        public int hashCode() {
            int i2 = 0;
            int i4 = this.image * 31;
            CharSequence charSequence = this.title;
            int hashCode = (((i4 + (charSequence != null ? charSequence.hashCode() : 0)) * 31) + this.buttonTitle) * 31;
            CharSequence charSequence2 = this.message;
            int hashCode2 = (((hashCode + (charSequence2 != null ? charSequence2.hashCode() : 0)) * 31) + this.messageColor) * 31;
            int showDoItLater = this.showDoItLaterText ? 1 : 0;
            int i5 = (hashCode2 + showDoItLater) * 31;
            ImageSize imageSize2 = this.imageSize;
            int hashCode3 = (i5 + (imageSize2 != null ? imageSize2.hashCode() : 0)) * 31;
            Function0<Unit> function0 = this.onDoItLaterClick;
            int hashCode4 = (hashCode3 + (function0 != null ? function0.hashCode() : 0)) * 31;
            Function0<Unit> function02 = this.onButtonClick;
            if (function02 != null) {
                i2 = function02.hashCode();
            }
            return hashCode4 + i2;
        }

        @Override
        public String toString() {
            // The label printed is "Params", not the class name, followed by every field.
            return new StringBuilder("Params(image=").append(this.image).append(", title=").append(this.title).append(", buttonTitle=").append(this.buttonTitle).append(", message=").append(this.message).append(", messageColor=").append(this.messageColor).append(", showDoItLaterText=").append(this.showDoItLaterText).append(", imageSize=").append(this.imageSize).append(", onDoItLaterClick=").append(this.onDoItLaterClick).append(", onButtonClick=").append(this.onButtonClick).append(")").toString();
        }
    }
}
