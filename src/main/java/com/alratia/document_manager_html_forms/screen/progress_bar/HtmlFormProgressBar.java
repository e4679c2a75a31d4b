/*
 * Turns a list of form fields into a determinate progress bar. setElements keeps the list, builds
 * each field's progress state, sets the maximum to the number of fields counted as progress, and
 * sets the progress to the number of those that are filled. updateProgress repeats the count on
 * the same list, so callers change the fields and then call it.
 */
package com.alratia.document_manager_html_forms.screen.progress_bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import app.html.adapter.HtmlField;
import app.html.adapter.HtmlProgressItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Shows how many of the form's fields that count as progress are filled.
 */
public final class HtmlFormProgressBar extends ProgressBar {

    /**
     * Starts empty, so updateProgress before any setElements sets both maximum and progress to
     * zero.
     */
    private List<? extends HtmlField> elements = java.util.Collections.emptyList();

    public HtmlFormProgressBar(Context context) {
        this(context, null);
    }

    public HtmlFormProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public HtmlFormProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
    }

    public final void setElements(List<? extends HtmlField> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
        int counted = 0;
        int filled = 0;
        for (HtmlField element : elements) {
            HtmlProgressItem state = element.createState();
            if (state.getCountedAsProgress()) {
                counted++;
                if (state.getFilled()) {
                    filled++;
                }
            }
        }
        // The maximum is set before the progress because ProgressBar clamps progress to its
        // current maximum. For example, 4 fields with 3 counted and 2 of those filled give 2 of 3;
        // with none counted both values are 0.
        setMax(counted);
        setProgress(filled);
    }

    /**
     * Counts the elements of the last setElements call again, so changes made to them since show.
     */
    public final void updateProgress() {
        setElements(this.elements);
    }
}
