/*
 * Shows support-ticket problems in a RecyclerView and highlights the one the user last tapped.
 * Lists arrive through submitProblems, which passes them to the DiffAdapter base through setItems.
 * onCreateViewHolder inflates one row layout, and onBindViewHolder binds the item at that
 * position. All holders share the selectedProblem field: binding compares each item's id with it
 * to pick the text colour and drawable, and a tap stores the tapped item there before the base
 * adapter's click listener receives it.
 */
package com.alratia.screen_contact_us;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alratia.apiairslate.models.entities.support_ticket.SupportTicketProblem;
import com.alratia.utils_android.ext.KeyboardUtils;
import com.alratia.utils_android.ext.TextViewKt;

import app.list.diff.DiffAdapter;

import java.util.List;

public final class ProblemListAdapter extends DiffAdapter<SupportTicketProblem, ProblemListAdapter.ProblemViewHolder> {

    /**
     * The current selection, or null when nothing has been tapped yet, in which case no row is
     * highlighted.
     */
    @Nullable
    private SupportTicketProblem selectedProblem;

    @Override
    public void onBindViewHolder(@NonNull ProblemViewHolder holder, int position) {
        holder.bind(getItems().get(position));
    }

    @NonNull
    @Override
    public ProblemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProblemViewHolder(KeyboardUtils.inflate(parent, ContactUsLayouts.secondLayoutResId, false));
    }

    public final void submitProblems(@NonNull List<SupportTicketProblem> items) {
        setItems(items);
    }

    public final class ProblemViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public ProblemViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        public final void bind(@NonNull SupportTicketProblem item) {
            TextView textView = getContainerView().findViewById(ContactUsIds.problemNameViewId);
            if (textView != null) {
                // Matching uses ids, not references, so a freshly submitted list that holds an
                // equal-id item still shows it as selected.
                boolean isSelected = selectedProblem != null && item.getId() == selectedProblem.getId();
                textView.setText(item.getName());
                textView.setTextColor(textView.getResources().getColor(isSelected ? ContactUsColors.buttonColorResId : ContactUsColors.titleColorResId));
                // A selected row gets the icon resource, and any other row passes -1 in that
                // argument.
                TextViewKt.setDrawableResources$default(textView, 0, isSelected ? ContactUsDrawables.iconResId : -1, 1, null);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The tapped item becomes the shared selection first, and then the item
                        // itself goes to the click listener held by the base adapter.
                        selectedProblem = item;
                        getClickListener().invoke(item);
                    }
                });
            }
        }

        public View getContainerView() {
            return containerView;
        }
    }
}
