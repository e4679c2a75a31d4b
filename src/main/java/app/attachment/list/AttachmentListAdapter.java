/*
 * RecyclerView adapter that shows a list of Attachment rows. submitList replaces the backing list
 * in place and dispatches the changes computed by AttachmentDiffCallback. Each view holder binds
 * the icon and name, wires three debounced buttons, and then lets the state drive visibility,
 * title dimming, the progress bar and the error text. The more button hands the Attachment to
 * itemClickCallback. Refresh and cancel send Reload or CancelUpload actions that carry the item
 * and the adapter's HtmlAttachmentUiItem. Click handlers read the callbacks through getters when
 * clicked, so callbacks set after binding still take effect, and until then the no-op defaults
 * swallow clicks.
 */
package app.attachment.list;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.html.LayoutIds;
import app.core.html.ResColor;
import app.core.html.ViewIds;
import app.form.ErrorDelegate;
import app.html.adapter.FieldAction;
import app.rx.extensions.CollectionExtensionsKt;

import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.ViewExtKt;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentListAdapter
        extends RecyclerView.Adapter<AttachmentListAdapter.AttachmentViewHolder> {

    /**
     * Passed with every refresh or cancel action, so the receiver knows which form item the
     * attachment belongs to.
     */
    private final HtmlAttachmentUiItem data;
    /**
     * The adapter owns this list. submitList rewrites it in place, and the diff callback reads it
     * as the new list.
     */
    private final List<Attachment> items = new ArrayList<>();

    @NotNull
    private Function1<? super FieldAction.AttachmentAction, Unit> actionCallback = NoOpActionHandler.INSTANCE;

    @NotNull
    private Function1<? super Attachment, Unit> itemClickCallback = NoOpItemHandler.INSTANCE;

    public AttachmentListAdapter(HtmlAttachmentUiItem data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @NonNull
    @Override
    public AttachmentListAdapter.AttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        return new AttachmentViewHolder(KeyboardUtils.inflate(parent, LayoutIds.attachmentItem, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(items.get(position));
    }

    @NotNull
    public final Function1<FieldAction.AttachmentAction, Unit> getActionCallback() {
        // The stored callback is declared with a wildcard and is exposed as the exact function
        // type through an unchecked cast.
        return (Function1<FieldAction.AttachmentAction, Unit>) actionCallback;
    }

    @NotNull
    public final Function1<Attachment, Unit> getItemClickCallback() {
        return (Function1<Attachment, Unit>) itemClickCallback;
    }

    public final void setActionCallback(@NotNull Function1<? super FieldAction.AttachmentAction, Unit> actionCallback) {
        Intrinsics.checkNotNullParameter(actionCallback, "<set-?>");
        this.actionCallback = actionCallback;
    }

    public final void setItemClickCallback(@NotNull Function1<? super Attachment, Unit> itemClickCallback) {
        Intrinsics.checkNotNullParameter(itemClickCallback, "<set-?>");
        this.itemClickCallback = itemClickCallback;
    }

    public final void submitList(@NotNull final List<Attachment> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "new");
        // The old contents are snapshotted before items is rewritten in place. Without the copy,
        // the diff would compare the new list with itself and report no change.
        final List<Attachment> old = CollectionsKt.toMutableList(this.items);
        CollectionExtensionsKt.clearAndAddAll(this.items, newItems);
        // Move detection is off, so a reordered item is dispatched as a removal plus an insertion.
        // The diff runs synchronously on the calling thread.
        DiffUtil.DiffResult details = DiffUtil.calculateDiff(new AttachmentDiffCallback(old, this.items), false);
        details.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final View itemView;

        @NotNull
        private final ErrorDelegate stateController;

        @NotNull
        private final ImageView fileTypeIcon;

        @NotNull
        private final TextView fileTitle;

        @NotNull
        private final TextView errorText;

        @NotNull
        private final TextView subtitleText;

        @NotNull
        private final LinearProgressIndicator progressIndicator;

        @NotNull
        private final ImageView moreButton;

        @NotNull
        private final ImageView refreshButton;

        @NotNull
        private final ImageView cancelButton;

        @NotNull
        private final View errorContainer;

        /**
         * Child views are looked up once per holder and reused for every item bound into it.
         */
        public AttachmentViewHolder(@NotNull final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            itemView = view;
            fileTypeIcon = view.findViewById(ViewIds.fileTypeIcon);
            fileTitle = view.findViewById(ViewIds.fileTitle);
            errorText = view.findViewById(ViewIds.errorTv);
            subtitleText = view.findViewById(ViewIds.subtitle);
            progressIndicator = view.findViewById(ViewIds.progressIndicator);
            moreButton = view.findViewById(ViewIds.iconMore);
            refreshButton = view.findViewById(ViewIds.iconRefresh);
            cancelButton = view.findViewById(ViewIds.iconCancel);
            errorContainer = view.findViewById(ViewIds.errorContainer);
            // Error text shown through this delegate goes into errorTv inside errorContainer.
            // Clearing it is repeated for every non-error state, so a recycled row drops an old
            // error.
            stateController = new ErrorDelegate(errorContainer, null, errorText);

        }

        private final void bindState(AttachmentState state) {
            ImageView iconRefresh = refreshButton;
            Intrinsics.checkNotNullExpressionValue(iconRefresh, "iconRefresh");
            // Flags per state: uploading shows cancel only, error shows refresh and cancel,
            // completed and idle show more only.
            ViewExtKt.setVisible(iconRefresh, state.getCanRefresh());

            ImageView iconCancel = cancelButton;
            Intrinsics.checkNotNullExpressionValue(iconCancel, "iconCancel");
            ViewExtKt.setVisible(iconCancel, state.getCanCancel());

            ImageView iconMore = moreButton;
            Intrinsics.checkNotNullExpressionValue(iconMore, "iconMore");
            ViewExtKt.setVisible(iconMore, state.getCanShowMore());

            TextView fileTitle = AttachmentListAdapter.AttachmentViewHolder.this.fileTitle;
            Intrinsics.checkNotNullExpressionValue(fileTitle, "fileTitle");
            // The alpha argument is left to its default (mask bit 2)
            ViewExtKt.setActive$default(fileTitle, !state.getDimsTitle(), 0.0F, 2, null);

            if (state instanceof AttachmentState.UploadingState) {
                stateController.clearError();
                int color = ViewExtKt.getColor(itemView, ResColor.uploadingColor);
                LinearProgressIndicator resource = progressIndicator;
                // The bar is drawn as indeterminate, so the upload progress value held in the
                // state is not displayed.
                resource.show();
                resource.setIndicatorColor(color);
                resource.setIndeterminate(true);
                resource.show();

            } else if (state instanceof AttachmentState.ErrorState) {
                progressIndicator.hide();
                ErrorDelegate errorDelegate = stateController;
                TextView errorBody = errorText;
                Intrinsics.checkNotNullExpressionValue(errorBody, "errorTv");
                Resources res = errorBody.getResources();
                AttachmentState.ErrorState errorState = (AttachmentState.ErrorState) state;
                // The error code is used as a string resource id. A code that is not a valid
                // string resource makes getString throw Resources.NotFoundException.
                errorDelegate.setError(res.getString(errorState.getErrorCode()));
            } else if (state instanceof AttachmentState.CompletedState) {
                int color = ContextCompat.getColor(itemView.getContext(), ResColor.completedColor);
                stateController.clearError();
                LinearProgressIndicator resource = progressIndicator;

                resource.show();
                resource.setIndicatorColor(color);
                // The bar is filled to 100 with animation in the completed colour and then asked
                // to hide.
                resource.setProgressCompat(100, true);
                resource.hide();

            } else {
                // Reached for IdleState and any other state: no error text and no progress bar.
                stateController.clearError();
                progressIndicator.hide();
            }
        }

        @SuppressLint("SetTextI18n")
        public final void bind( final Attachment item) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullExpressionValue(fileTypeIcon, "fileTypeIcon");
            ImageViewKt.loadImage(fileTypeIcon, item.getType().getTypeId());
            Intrinsics.checkNotNullExpressionValue(fileTitle, "fileTitle");
            fileTitle.setText(item.getFileName());

            final ImageView moreButton = AttachmentListAdapter.AttachmentViewHolder.this.moreButton;
            Intrinsics.checkNotNullExpressionValue(moreButton, "iconMore");

            // Clicks that follow the previous one within 300 ms are ignored
            LongRef lastClickMore = new LongRef();
            lastClickMore.element = System.currentTimeMillis();
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (System.currentTimeMillis() - lastClickMore.element > 300L) {
                        // The callback is looked up at click time, so one set after binding is
                        // used.
                        getItemClickCallback().invoke(item);
                    }
                    lastClickMore.element = System.currentTimeMillis();
                }
            });
            ImageView refreshButton = AttachmentListAdapter.AttachmentViewHolder.this.refreshButton;
            Intrinsics.checkNotNullExpressionValue(refreshButton, "iconRefresh");

            // Each button keeps its own timestamp, so a tap on refresh does not delay cancel.
            LongRef lastClickRefresh = new LongRef();
            lastClickRefresh.element = System.currentTimeMillis();
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (System.currentTimeMillis() - lastClickRefresh.element > 300L) {
                        // The item is the one captured at bind time. Rebinding the holder installs
                        // a new listener with the new item.
                        getActionCallback().invoke(new FieldAction.AttachmentAction.Reload(item, data));
                    }
                    lastClickRefresh.element = System.currentTimeMillis();
                }
            });
            ImageView cancelButton = AttachmentListAdapter.AttachmentViewHolder.this.cancelButton;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "iconCancel");

            LongRef lastClickCancel = new LongRef();
            lastClickCancel.element = System.currentTimeMillis();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (System.currentTimeMillis() - lastClickCancel.element > 300L) {
                        getActionCallback().invoke(new FieldAction.AttachmentAction.CancelUpload(item, data));
                    }
                    lastClickCancel.element = System.currentTimeMillis();
                }
            });
            // Runs after the listeners are set, and decides which of the three buttons are visible
            // at all.
            bindState(item.getState());
        }
    }
}
