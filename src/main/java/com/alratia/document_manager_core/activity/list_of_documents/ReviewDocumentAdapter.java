/*
 * Binds ReviewDocumentItem values from the DiffAdapter item list to rows that all share one
 * layout. onCreateViewHolder wraps the view returned by KeyboardUtils.inflate in an
 * ItemViewHolder. onBindViewHolder fills in the name, type icon, counts subtitle, status icon and
 * activated state, then calls bindStatus, which may overwrite the subtitle. A row click passes its
 * bound item to the adapter's click listener.
 */
package com.alratia.document_manager_core.activity.list_of_documents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.list.diff.DiffAdapter;
import app.review.docs.ReviewResIds;
import app.review.docs.ReviewStringIds;
import app.review.docs.ReviewViewIds;

import com.alratia.utils_android.ext.ImageViewKt;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;
import com.alratia.utils_android.ext.ViewExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewDocumentAdapter extends DiffAdapter<ReviewDocumentItem, RecyclerView.ViewHolder> {
    /**
     * Holds no state beyond the row view; binding reads its child views through holder.itemView,
     * not through containerView.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final android.view.View containerView;

        public ItemViewHolder(android.view.View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }
    }

    // Shows the review status text (with its color) in the subtitle when the status defines one.
    private final void bindStatus(final android.view.View view, final ReviewDocumentItem item) {
        // Uses the same -1 "no icon" value as onBindViewHolder, so only statuses that have an icon
        // replace the subtitle with a label.
        if (item.getDocumentReviewStatus().getIconRes() != -1) {
            final TextView textView = (TextView) view.findViewById(ReviewViewIds.tv_doc_subtitle);
            ViewExtKt.show(textView);
            textView.setText(item.getDocumentReviewStatus().getLabelRes());
            TextViewKt.setTextResColor(textView, item.getDocumentReviewStatus().getColorRes());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is looked up on every bind and captured by the listener below, so a recycled
        // row reports the item it was last bound to.
        final ReviewDocumentItem reviewDocumentItem = (ReviewDocumentItem) getItems().get(position);
        final android.view.View itemView = holder.itemView;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(android.view.View view) {
                ReviewDocumentAdapter.this.getClickListener().invoke(reviewDocumentItem);
            }
        });
        ((TextView) itemView.findViewById(ReviewViewIds.tv_name)).setText(reviewDocumentItem.getName());
        ImageView imageView = (ImageView) itemView.findViewById(ReviewViewIds.iv_icon);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv_icon");
        // The type icon is chosen from the document type's code.
        ImageViewKt.loadImage(imageView, reviewDocumentItem.getDocumentType().getCode());
        TextView textView = (TextView) itemView.findViewById(ReviewViewIds.tv_doc_subtitle);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_doc_subtitle");
        ViewExtKt.show(textView);
        // getQuantityString picks the plural form from the count and also formats that same count
        // into the text, which is why the count is passed twice.
        String fieldsText = itemView.getResources().getQuantityString(ReviewStringIds.first, reviewDocumentItem.getFillableFieldsCount(), Integer.valueOf(reviewDocumentItem.getFillableFieldsCount()));
        Intrinsics.checkNotNullExpressionValue(fieldsText, "resources.getQuantityStr…item.fillableFieldsCount)");
        String pagesText = itemView.getResources().getQuantityString(ReviewStringIds.second, reviewDocumentItem.getPageCount(), Integer.valueOf(reviewDocumentItem.getPageCount()));
        Intrinsics.checkNotNullExpressionValue(pagesText, "resources.getQuantityStr…ageCount, item.pageCount)");
        String subtitle;
        // With showPages set, the subtitle is the pages text, then " / ", then the fields text;
        // otherwise it shows only the fields text.
        if (reviewDocumentItem.isShowPages()) {
            subtitle = pagesText + " / " + fieldsText;
        } else {
            subtitle = fieldsText;
        }
        TextView textView2 = (TextView) itemView.findViewById(ReviewViewIds.tv_doc_subtitle);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_doc_subtitle");
        textView2.setText(subtitle);
        ((ImageView) itemView.findViewById(ReviewViewIds.iv_status)).setImageResource(reviewDocumentItem.getDocumentReviewStatus().getIconRes() != -1 ? reviewDocumentItem.getDocumentReviewStatus().getIconRes() : 0);
        // Must run after the subtitle text is set, because for a status with an icon it replaces
        // the counts with the status label and colour.
        bindStatus(itemView, reviewDocumentItem);
        // Selection is shown through the view's activated state.
        itemView.setActivated(reviewDocumentItem.isSelected());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ItemViewHolder(KeyboardUtils.inflate(parent, ReviewResIds.fourth, false));
    }
}
